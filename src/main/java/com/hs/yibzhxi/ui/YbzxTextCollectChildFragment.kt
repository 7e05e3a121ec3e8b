/*
 * Shows one saved translation, a CollectEntity passed in through the fragment arguments, and lets
 * a tap switch between two layouts. initView fills both layouts' texts from the entity and picks
 * the visible layout from isReverse. Each tap on containerLayout flips isReverse on that same
 * entity object and swaps which layout shows.
 */
package com.hs.yibzhxi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.hs.yibzhxi.databinding.YbzxFragmentTextCollectChildBinding
import com.hs.yibzhxi.network.yzm.data.CollectEntity
import com.mm.pp.vv.ui.utils.CMBaseFragment

class YbzxTextCollectChildFragment : CMBaseFragment() {

    companion object {
        /**
         * The entity travels in the arguments bundle and is read back with getSerializable, so it
         * has to be Serializable.
         */
        fun newInstance(entity: CollectEntity): YbzxTextCollectChildFragment {
            val fragment = YbzxTextCollectChildFragment()
            fragment.arguments = bundleOf("entity" to entity)
            return fragment
        }

    }

    private lateinit var binding: YbzxFragmentTextCollectChildBinding

    /**
     * This is resolved once, on first use. If the arguments lack the entity, casting null to the
     * non-null CollectEntity throws.
     */
    private val entity by lazy {
        arguments?.getSerializable("entity") as CollectEntity
    }

    /**
     * After each toggle exactly one of style1Layout and style2Layout is visible: style2Layout when
     * reversed, style1Layout otherwise.
     */
    private fun clickChange(v: View?) {
        entity?.let {
            it.isReverse = !it.isReverse
            binding.style1Layout.visibility = if (it.isReverse) View.GONE else View.VISIBLE
            binding.style2Layout.visibility = if (it.isReverse) View.VISIBLE else View.GONE
        }
    }

    private fun bindEvents() {
        binding.containerLayout.setOnClickListener(::clickChange)
    }

    private fun initData() {
        entity?.also {
            binding.text1.text = it.original
            // text1 and text2 both show the original text, one in each layout, so either layout
            // can show it.
            binding.text2.text = it.original
            binding.translationText.text = it.target

            binding.style1Layout.visibility = if (it.isReverse) View.GONE else View.VISIBLE
            binding.style2Layout.visibility = if (it.isReverse) View.VISIBLE else View.GONE
        }
    }

    /**
     * initData runs before bindEvents, so no tap can toggle the layouts before they hold their
     * texts. binding must already be set by onCreateView, because reading a lateinit before
     * assignment throws.
     */
    override fun initView() {
        super.initView()
        initData()
        bindEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YbzxFragmentTextCollectChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
