/*
 * Shows the answer to one of three help questions. initView reads the index argument, sets the
 * title from a three-entry list and makes only the matching answer view visible. The back icon
 * returns through the navigator, and the setting text opens the system's app-details screen for
 * this package.
 */
package com.hs.yibzhxi.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.hs.yibzhxi.databinding.YbzxHomeQuestionDetailFragmentBinding
import com.mm.pp.vv.ui.utils.CMBaseFragment

/** The answer to help question "index" (0 to 2). */
@Route(path = "/module_flavors/home_question_detail")
class YbzxHomeQuestionDetailFragment : CMBaseFragment() {

    /**
     * Set in onCreateView; initView reads it, so initView must run after onCreateView.
     */
    private lateinit var binding: YbzxHomeQuestionDetailFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YbzxHomeQuestionDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // index must be 0, 1 or 2, because it indexes two three-entry lists and the title lookup
        // throws for any other value; a missing argument gives 0.
        val index = arguments?.getInt("index") ?: 0
        binding.titleText.text = listOf("拍照翻译", "权限问题", "翻译记录")[index]
        listOf(binding.question1Scroll, binding.question2Layout, binding.question3Scroll).forEachIndexed { i, answer ->
            answer.visibility = if (i == index) View.VISIBLE else View.GONE
        }
        binding.backIcon.setOnClickListener { navigator.navigateBack() }
        binding.settingText.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
        }
    }
}
