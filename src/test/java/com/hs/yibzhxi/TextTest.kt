/*
 * Covers text translation, the language selector and the collection. Each test logs in and opens
 * the text tab of the home; translate types into the page, commits and waits for the server's
 * answer, which is the input behind a language prefix. Language choices and collected entries are
 * checked across launch, which restarts the activity while stored state stays.
 */
package com.hs.yibzhxi

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hs.yibzhxi.manager.CollectStore
import com.hs.yibzhxi.ui.YbzxLanguageSelectedFragment
import com.hs.yibzhxi.ui.YbzxTextCollectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Text translation, the language selector and the collection. */
@RunWith(RobolectricTestRunner::class)
class TextTest : AppTest() {

    private fun openTextTab(): View = openTab(R.id.tv_tab_text, "tab2").requireView()

    private fun translate(page: View, text: String) {
        type(R.id.et_original, text, page)
        click(R.id.tv_commit, page)
        // The translation counts as done once the shown text ends with the input.
        waitFor("the translation of $text") { textOf(R.id.tv_translation, page).endsWith(text) }
    }

    private fun collect(page: View, text: String) {
        translate(page, text)
        // Collecting right after translating collects that text.
        click(R.id.iv_collect, page)
    }

    /** The original text on the collection pager's current page. */
    private fun pageText(): String? {
        val pager = view<ViewPager2>(R.id.view_pager2)
        // ViewPager2's only child is its RecyclerView, and the holder at the current item is the
        // visible page, or null if it is not bound.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        return page?.findViewById<TextView>(R.id.tv_text1)?.text?.toString()
    }

    /**
     * The icon is identified by the resource id its drawable was created from.
     */
    private fun iconOf(page: View) = shadowOf((page.findViewById<ImageView>(R.id.iv_collect)).drawable).createdFromResId

    @Test
    fun translatesTypedTextAndListsIt() {
        launch()
        login("13600000003")
        val page = openTextTab()
        // With the field empty, commit only shows a toast.
        click(R.id.tv_commit, page)
        assertEquals("请输入文字", toast())
        translate(page, "你好")
        assertEquals("[en] 你好", textOf(R.id.tv_translation, page))
        // The history entry may appear after the translation, so the test waits for it.
        waitFor("the history entry") { listCount(R.id.rv_history, page) == 1 }
        assertEquals(View.GONE, page.findViewById<View>(R.id.v_nodata).visibility)
    }

    @Test
    fun chosenLanguagesChangeLabelsAndRequestAndSurviveRestart() {
        launch()
        login("13600000004")
        var page = openTextTab()
        click(R.id.layout_origin, page)
        assertTrue(top() is YbzxLanguageSelectedFragment)
        // Four languages are offered, and the search term narrows the list to one.
        assertEquals(4, listCount(R.id.rv_language))
        type(R.id.et_search, "英")
        assertEquals(1, listCount(R.id.rv_language))
        // The first filtered row sets the origin, and the target list's first row sets the target,
        // which swaps the two labels.
        clickRow(R.id.rv_language, 0)
        click(R.id.layout_target, page)
        clickRow(R.id.rv_language, 0)
        assertEquals("英语", textOf(R.id.tv_origin, page))
        assertEquals("中文", textOf(R.id.tv_target, page))
        // With the languages swapped, the translation carries the other prefix.
        translate(page, "hello")
        assertEquals("[zh] hello", textOf(R.id.tv_translation, page))

        // After a restart the chosen origin is still shown, and after the swap button and a second
        // restart the swapped origin is still shown.
        launch()
        page = openTextTab()
        assertEquals("英语", textOf(R.id.tv_origin, page))
        click(R.id.iv_change, page)
        assertEquals("中文", textOf(R.id.tv_origin, page))
        launch()
        assertEquals("中文", textOf(R.id.tv_origin, openTextTab()))
    }

    @Test
    fun collectionShowsSwitchesAndDeletes() {
        launch()
        login("13600000005")
        val page = openTextTab()
        // Collecting switches the page's collect icon to the collected drawable.
        collect(page, "早上好")
        assertEquals(R.drawable.ybzx_ic_collected, iconOf(page))
        collect(page, "晚安")
        collect(page, "谢谢")

        click(R.id.iv_collect_list, page)
        assertTrue(top() is YbzxTextCollectFragment)
        // The collection opens on the first of the three entries, in the second style.
        assertEquals("1/3", textOf(R.id.tv_index))
        assertEquals(View.VISIBLE, view<View>(R.id.layout_style2).visibility)
        assertEquals(3, listCount(R.id.layout_style2))
        click(R.id.iv_change_style)
        assertEquals(View.VISIBLE, view<View>(R.id.layout_style1).visibility)
        assertEquals(View.GONE, view<View>(R.id.layout_style2).visibility)

        // This jumps to the second entry without animation; deleting it moves the third entry into
        // that position, so the index reads 2/2.
        view<ViewPager2>(R.id.view_pager2).setCurrentItem(1, false)
        idle()
        assertEquals("2/3", textOf(R.id.tv_index))
        click(R.id.iv_delete)
        waitFor("the next entry on the deleted one's page") { pageText() == "谢谢" }
        assertEquals("2/2", textOf(R.id.tv_index))
        // Deleting the last page leaves only the remaining entry, at 1/1.
        click(R.id.iv_delete)
        waitFor("the index to follow the delete") { textOf(R.id.tv_index) == "1/1" }
        // Only the first collected text is left in the store.
        assertEquals(listOf("早上好"), CollectStore.getCollectList().map { it.original })
        click(R.id.iv_back)
        // Back on the text page the icon shows uncollected, because the shown translation's entry
        // was deleted.
        assertEquals(R.drawable.ybzx_ic_uncollected, iconOf(page))

        // The remaining entry is still stored after a restart.
        launch()
        assertEquals(1, CollectStore.getCollectList().size)
    }
}
