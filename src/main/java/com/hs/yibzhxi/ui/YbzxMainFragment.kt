/*
 * Runs the home screen's tabs by hand. Tab buttons and home entries call showTab, which marks the
 * selected button, switches between the home panel and the fl_tab container, and shows the page
 * for tabs 1 to 3 through the child fragment manager. Each page is added once and afterwards only
 * hidden and shown, so it keeps its state. CMTabJumpEvent lets other code pick a tab by index,
 * while the talk, history and help entries leave through the navigator.
 */
package com.hs.yibzhxi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.hs.yibzhxi.R
import com.hs.yibzhxi.ui.usercenter.YbzxUserCenterFragment
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent

/**
 * The home: tab 0 lists the entries, tab 1 is photo translation, tab 2 text translation and tab 3
 * the user centre. A tab's page is made the first time it is shown.
 */
@Route(path = "/module_flavors/main")
class YbzxMainFragment : CMBaseFragment() {

    /**
     * Order matters: an id's position in this array is the index showTab receives when that button
     * is tapped.
     */
    private val tabIds = intArrayOf(R.id.tv_tab_home, R.id.tv_tab_photo, R.id.tv_tab_text, R.id.tv_tab_mine)
    /**
     * Held as a field, so when the view is rebuilt, initView reopens the last tab shown.
     */
    private var currentTab = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ybzx_main_fragment, container, false)

    override fun initView() {
        super.initView()
        val view = requireView()
        tabIds.forEachIndexed { index, id -> view.findViewById<View>(id).setOnClickListener { showTab(index) } }
        view.findViewById<View>(R.id.tv_text_entry).setOnClickListener { showTab(2) }
        view.findViewById<View>(R.id.tv_photo_entry).setOnClickListener { showTab(1) }
        view.findViewById<View>(R.id.tv_talk_entry).setOnClickListener { navigator.navigate("/module_flavors/talk") }
        view.findViewById<View>(R.id.tv_history_entry).setOnClickListener { navigator.navigate("/module_flavors/translation_history") }
        view.findViewById<View>(R.id.tv_help_entry).setOnClickListener { navigator.navigate("/module_flavors/home_question") }
        // Each event value is passed to showTab as a tab index.
        CMTabJumpEvent.observe(viewLifecycleOwner) { showTab(it) }
        showTab(currentTab)
    }

    private fun showTab(index: Int) {
        currentTab = index
        val view = requireView()
        tabIds.forEachIndexed { i, id -> view.findViewById<View>(id).isSelected = i == index }
        view.findViewById<View>(R.id.v_home).visibility = if (index == 0) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.fl_tab).visibility = if (index == 0) View.GONE else View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        // Every child page is hidden first, so at most one is visible after the commit, and tab 0
        // shows none.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        if (index > 0) {
            val page = childFragmentManager.findFragmentByTag("tab$index")
            // The tag tab$index is how a later call finds the page. For example, showing tab 2
            // twice adds YbzxTextFragment once and then only shows it.
            if (page == null) transaction.add(R.id.fl_tab, createTab(index), "tab$index") else transaction.show(page)
        }
        transaction.commit()
    }

    /**
     * Any index other than 1 or 2 gets the user centre; showTab asks only for indexes above 0.
     */
    private fun createTab(index: Int): Fragment = when (index) {
        1 -> YbzxTakePictureFragment()
        2 -> YbzxTextFragment()
        else -> YbzxUserCenterFragment()
    }
}
