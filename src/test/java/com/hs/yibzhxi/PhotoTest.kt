/*
 * Each test logs in with its own phone number and opens the photo tab of the home. The first two
 * tests check that a picture from the camera or the gallery reaches the result page, gets
 * translated with the matching translate type, and is listed in the tab's history, from which it
 * reopens; the third checks the camera permission flow. The picker library keeps static state,
 * which firstPickerOfTheRun resets, and translated holds the server's lock so that the loading
 * view can be observed before the answer arrives.
 */
package com.hs.yibzhxi

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import com.hs.yibzhxi.manager.LanguageCategoryStore
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel
import com.hs.yibzhxi.ui.YbzxTakePhotoTranslationFragment
import com.hs.yibzhxi.ui.YbzxTakePhotoTranslationResultFragment
import com.hs.yibzhxi.ui.YbzxTakePictureFragment
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Photo translation: the entry page, the camera, the gallery and the result page. */
@RunWith(RobolectricTestRunner::class)
class PhotoTest : AppTest() {

    private fun openPhotoTab() = openTab(R.id.tv_tab_photo, "tab1") as YbzxTakePictureFragment

    /**
     * Permissions are granted on the application shadow, so checks the app makes afterwards see
     * them as held.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * Makes the next picker the first of a run: no image engine set yet, and no recent tap for the
     * library's guard against double taps, which goes by the wall clock.
     */
    private fun firstPickerOfTheRun() {
        // Both values are static, so without this reset a picker opened earlier in the run would
        // carry over into this one.
        PictureSelectionConfig.imageEngine = null
        // Reflection writes the private static field, and zero makes the next tap count as far
        // from any earlier one.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Does what opens the result page, which shows its loading view while the server holds back its
     * answer, then waits for the translated picture on the translated tab.
     */
    private fun translated(action: () -> Unit): YbzxTakePhotoTranslationResultFragment {
        // While the action runs, this block holds the server's monitor, so the loading view must
        // still be visible inside it; once the block ends the answer goes through and the loading
        // view must be gone.
        synchronized(server) {
            action()
            waitFor("the result page") { top() is YbzxTakePhotoTranslationResultFragment }
            assertEquals(View.VISIBLE, view<View>(R.id.v_loading).visibility)
        }
        val result = top() as YbzxTakePhotoTranslationResultFragment
        waitFor("the translated picture") { view<View>(R.id.tv_translated).isSelected }
        assertEquals(View.GONE, view<View>(R.id.v_loading).visibility)
        return result
    }

    @Test
    fun cameraPhotoIsTranslatedAndListed() {
        launch()
        login("13500000006")
        grant(Manifest.permission.CAMERA)
        val entry = openPhotoTab()
        // There is no idle here, only the pending transaction, so the camera page is in front but
        // the camera is not yet ready when the shutter is clicked.
        view<View>(R.id.tv_take_picture, entry.requireView()).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        click(R.id.iv_take_photo) // before the camera is ready: nothing happens
        assertTrue(top() is YbzxTakePhotoTranslationFragment)
        // The target label starts at the default language.
        assertEquals("英语", textOf(R.id.tv_language))
        firstPickerOfTheRun()
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(R.id.iv_gallery)
        // The gallery button starts the library's selector activity; it is only recorded as
        // started, not run, so the camera page stays in front.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // With the camera now ready, the shutter opens the result page, and a camera photo gives
        // translate type 1.
        val result = translated { click(R.id.iv_take_photo) }
        assertEquals("1", result.translateType)
        click(R.id.tv_target_language)
        // Choosing the third language row changes the target label and sends the picture again, so
        // the loading view shows until the new answer arrives.
        clickRow(R.id.rv_language, 2)
        assertEquals("日语", textOf(R.id.tv_target_language))
        waitFor("the picture sent again") { view<View>(R.id.v_loading).visibility == View.GONE }

        click(R.id.iv_back)
        // Two entries are listed: the first translation and the one after the target changed.
        waitFor("both entries in the list") { listCount(R.id.rv_history, entry.requireView()) == 2 }
        assertEquals(View.GONE, entry.requireView().findViewById<View>(R.id.ll_empty).visibility)

        // Opening a saved entry gives the result page a history model, shows the translated state
        // at once and hides the retake button.
        clickRow(R.id.rv_history, 0, entry.requireView())
        val saved = top() as YbzxTakePhotoTranslationResultFragment
        assertTrue(saved.historyModel != null)
        assertTrue(view<View>(R.id.tv_translated).isSelected)
        assertEquals(View.GONE, view<View>(R.id.tv_retake).visibility)

        click(R.id.iv_back)
        // The entry page's translate link switches the home to the text tab.
        click(R.id.tv_tab_translate, entry.requireView())
        assertTrue(top().requireView().findViewById<View>(R.id.tv_tab_text).isSelected)
    }

    @Test
    fun galleryPictureIsTranslatedAsTypeThree() {
        launch()
        login("13500000007")
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val entry = openPhotoTab()
        // A real 400 by 300 PNG is written, because the picked media is read from its
        // compressPath.
        val picture = File(activity.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { compressPath = picture.absolutePath }
        // A target kept from when more languages were offered.
        LanguageCategoryStore.takePhotoTargetLanguageCategory = YbzxLanguageCategoryModel("法语", "fra", "Français")
        firstPickerOfTheRun()
        val result = translated {
            click(R.id.tv_pick_picture, entry.requireView())
            // The picker is never run; the test calls the result listener that the tap registered,
            // as the library would once a picture is chosen.
            PictureSelectionConfig.listener.onResult(listOf(media))
        }
        // A gallery picture gives translate type 3.
        assertEquals("3", result.translateType)

        click(R.id.iv_back)
        waitFor("the entry in the list") { listCount(R.id.rv_history, entry.requireView()) == 1 }
        clickRow(R.id.rv_history, 0, entry.requireView())
        assertTrue(view<View>(R.id.tv_translated).isSelected)
        assertEquals("", textOf(R.id.tv_target_language))
    }

    @Test
    fun cameraWithoutPermissionExplainsAndAsksThenToasts() {
        launch()
        login("13500000008")
        val entry = openPhotoTab()
        click(R.id.tv_take_picture, entry.requireView())
        // Before the request, the app shows a dialog explaining the camera permission, and it
        // stays open while the request is pending.
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(tips.isShowing)
        assertEquals("相机权限申请说明:", tips.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // The denial is delivered by hand with request code 1003, and the explanation dialog must
        // close when it arrives.
        entry.onRequestPermissionsResult(1003, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(!tips.isShowing)
        // A second tap after the denial only shows a toast, and the camera page never opens.
        click(R.id.tv_take_picture, entry.requireView())
        assertEquals("使用此功能前需要您先授相机权限。", toast())
        assertTrue(top() !is YbzxTakePhotoTranslationFragment)
    }
}
