/*
 * Checks the first screen after launch, then checks that each home entry opens its page. Text,
 * photo and mine are tabs of the main fragment, so they are checked on its child fragment manager.
 * Talk, history and help are pages pushed on top and left again with the back key.
 */
package com.hs.yibzhxi

import android.graphics.Bitmap
import android.graphics.Canvas
import com.hs.yibzhxi.ui.YbzxHomeQuestionFragment
import com.hs.yibzhxi.ui.YbzxMainFragment
import com.hs.yibzhxi.ui.YbzxTakePictureFragment
import com.hs.yibzhxi.ui.YbzxTalkFragment
import com.hs.yibzhxi.ui.YbzxTextFragment
import com.hs.yibzhxi.ui.YbzxTranslationHistoryFragment
import com.hs.yibzhxi.ui.usercenter.YbzxUserCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /** The start: the home screen, saved as target/screen.png (the README's start command). */
    @Test
    fun startShowsHome() {
        launch()
        assertTrue(top() is YbzxMainFragment)
        assertEquals("文本翻译", textOf(R.id.tv_text_entry))
        // The whole window is drawn into a bitmap of its own size.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun homeOpensEachEntry() {
        launch()
        val main = top()
        // The text entry switches the main fragment's tab instead of pushing a page.
        click(R.id.tv_text_entry)
        assertTrue(main.childFragmentManager.findFragmentByTag("tab2") is YbzxTextFragment)
        click(R.id.tv_tab_mine, main.requireView())
        assertTrue(main.childFragmentManager.findFragmentByTag("tab3") is YbzxUserCenterFragment)
        // The test returns to the home tab, because the remaining entries are on it.
        click(R.id.tv_tab_home, main.requireView())
        click(R.id.tv_talk_entry)
        assertTrue(top() is YbzxTalkFragment)
        // Back goes through the dispatcher and returns to the main fragment, whose view the next
        // click looks up.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.tv_history_entry)
        assertTrue(top() is YbzxTranslationHistoryFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.tv_help_entry)
        assertTrue(top() is YbzxHomeQuestionFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.tv_photo_entry)
        assertTrue(main.childFragmentManager.findFragmentByTag("tab1") is YbzxTakePictureFragment)
    }
}
