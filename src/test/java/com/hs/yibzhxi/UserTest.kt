/*
 * Robolectric tests that work the user-centre tab, the login page, the policy and about pages, the
 * information lists and the feedback screens through AppTest's helpers. They assert on view text,
 * toasts, the fragment on top and the activities started. Each test starts with launch(), and most
 * reach the centre through openUserCentre. The login and feedback tests also depend on the shared
 * server's state, such as the last SMS code or the feedback kept per account, and use waitFor
 * wherever the answer arrives later.
 */
package com.hs.yibzhxi

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import com.android.ui.common.usercenter.CMFeedbackRecordFragment
import com.android.ui.common.usercenter.CMInformationCollectionFragment
import com.hs.yibzhxi.ui.usercenter.YbzxFeedbackFragment
import com.hs.yibzhxi.ui.usercenter.YbzxFeedbackRecordDetailFragment
import com.hs.yibzhxi.ui.usercenter.YbzxInformationDetailFragment
import com.hs.yibzhxi.ui.YbzxLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login, the user centre and its pages, feedback. */
@RunWith(RobolectricTestRunner::class)
class UserTest : AppTest() {

    /**
     * Returns the root view of the mine tab's fragment (tag "tab3"). Tests keep this view and
     * assert on it after other navigation, so the centre must update these same views in place.
     */
    private fun openUserCentre(): android.view.View = openTab(R.id.tv_tab_mine, "tab3").requireView()

    @Test
    fun loginShowsMaskedPhoneAndLogoutReturnsToPrompt() {
        launch()
        var centre = openUserCentre()
        assertEquals("请登录", textOf(R.id.tv_phone, centre))
        click(R.id.v_login, centre)
        assertTrue(top() is YbzxLoginFragment)
        login("13812345678")
        centre = openUserCentre()
        // The middle four digits are masked, so 13812345678 reads 138****5678.
        assertEquals("138****5678", textOf(R.id.tv_phone, centre))
        // The masked number still shows after a fresh launch, so the login must outlive the
        // activity.
        launch()
        centre = openUserCentre()
        assertEquals("138****5678", textOf(R.id.tv_phone, centre))

        click(R.id.tv_logout, centre)
        // Logout only happens through the sure button of the confirm dialog, which is found by its
        // tag.
        click(R.id.tv_sure, activity.supportFragmentManager.findFragmentByTag("YbzxLogoutDialogFragment")!!.requireView())
        // The same centre view drops back to the prompt, and the login page is pushed on top.
        assertEquals("请登录", textOf(R.id.tv_phone, centre))
        assertTrue(top() is YbzxLoginFragment)
    }

    @Test
    fun loginChecksPhoneLengthAndCode() {
        launch()
        com.mm.pp.vv.ui.utils.ARouterNav.navigate("/module_flavors/login")
        idle()
        // An empty phone field is refused on the device with a toast, before any request is made.
        click(R.id.tv_send_code)
        assertEquals("请输入手机号", toast())
        val agreement = view<android.widget.TextView>(R.id.tv_agreement).text as android.text.Spanned
        // The span at index 1 of the agreement text opens the privacy policy activity. Its intent
        // is built with Robolectric to check which asset page it loads.
        agreement.getSpans(0, agreement.length, android.text.style.ClickableSpan::class.java)[1].onClick(view(R.id.tv_agreement))
        val page = Robolectric.buildActivity(YbzxPolicyWebAct::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        activity = launch()
        com.mm.pp.vv.ui.utils.ARouterNav.navigate("/module_flavors/login")
        idle()
        // The box is unticked and both fields are empty, yet the agreement toast is the one shown,
        // so that check runs before the phone check.
        click(R.id.tv_login)
        assertEquals("请勾选用户协议", toast())
        view<android.widget.CheckBox>(R.id.cb_agreement).isChecked = true
        // Ten digits fail the length check on the device, so no code is ever stored and
        // lastSmsCode gives null.
        type(R.id.et_phone, "1381234567")
        click(R.id.tv_send_code)
        assertEquals("请输入正确的手机号", toast())
        assertNull(server.lastSmsCode("1381234567"))

        type(R.id.et_phone, "13900000001")
        click(R.id.tv_send_code)
        // The code request is answered asynchronously, so the test waits for the success toast and
        // only then checks that the countdown starts at 60s.
        waitFor("the code") { toast() == "验证码发送成功" }
        assertEquals("60s", textOf(R.id.tv_send_code))
        // After 10.5 s of main-looper time the countdown reads 50s. The tap that follows must
        // neither restart it nor show a toast, which the unchanged toast count and the 50s reading
        // show.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10_500))
        val toasts = ShadowToast.shownToastCount()
        click(R.id.tv_send_code)
        Thread.sleep(1000)
        idle()
        assertEquals("50s", textOf(R.id.tv_send_code))
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Picks a code that cannot match the stored one: 0000, or 1111 if 0000 was actually sent.
        val wrong = if (server.lastSmsCode("13900000001") == "0000") "1111" else "0000"
        type(R.id.et_code, wrong)
        click(R.id.tv_login)
        // A mismatched code brings back the server's wrong-code message, and the login page stays
        // on top.
        waitFor("the server's answer") { toast() == "验证码错误" }
        assertTrue(top() is YbzxLoginFragment)
    }

    @Test
    fun agreementAboutAndContactPagesOpen() {
        launch()
        val centre = openUserCentre()
        click(R.id.tv_user_agreement, centre)
        // The user agreement opens as a fragment whose web view loads the bundled asset page.
        val web = top().requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).lastLoadedUrl)
        click(R.id.iv_back)

        click(R.id.tv_about, centre)
        // About opens as an activity, which is built here from the intent the centre started.
        val about = Robolectric.buildActivity(YbzxAboutUsAct::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("翻译", about.findViewById<android.widget.TextView>(R.id.tv_app_name).text.toString())
        assertEquals("版本 1.0.0", about.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())

        click(R.id.tv_contact_us, centre)
        // The copy button in the contact dialog puts the address on the system clipboard.
        click(R.id.copy, activity.supportFragmentManager.findFragmentByTag("YbzxContactUsDialog")!!.requireView())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun loggedOutUserIsSentToLoginOrRefused() {
        launch()
        // Feedback while logged out pushes the login page instead of the feedback form.
        click(R.id.tv_feedback, openUserCentre())
        assertTrue(top() is YbzxLoginFragment)
        // Back from that login page leaves the app, and the next started activity is the home
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(android.content.Intent.CATEGORY_HOME))
        launch()
        // The talk entry is sent without a token, and the server's refusal shows as the toast
        // 请先登录.
        click(R.id.tv_talk_entry)
        waitFor("the server's refusal") { toast() == "请先登录" }
    }

    @Test
    fun informationListsOpenTheirSections() {
        launch()
        val centre = openUserCentre()
        click(R.id.tv_third_party_sharing, centre)
        assertTrue(top() is YbzxInformationDetailFragment)
        assertEquals("第三方信息共享清单", textOf(R.id.tv_title))
        assertEquals("未与第三方共享个人信息~", textOf(R.id.tv_nodata))
        // Idling lets the pop finish before the next row is clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        click(R.id.tv_information_list, centre)
        assertTrue(top() is CMInformationCollectionFragment)
        // The collection list has three rows. Row 0 needs a login when logged out, and row 2 opens
        // a detail page with two rows.
        assertEquals(3, listCount(R.id.rvCollectionListView))
        clickRow(R.id.rvCollectionListView, 0)
        assertTrue(top() is YbzxLoginFragment)
        // Popping the login page at once brings the collection list back on top for the next
        // click.
        activity.supportFragmentManager.popBackStackImmediate()
        clickRow(R.id.rvCollectionListView, 2)
        assertTrue(top() is YbzxInformationDetailFragment)
        assertEquals("应用信息", textOf(R.id.tv_title))
        assertEquals(2, listCount(R.id.rv_detail))
    }

    @Test
    fun feedbackIsSentListedAndOpened() {
        launch()
        login("13700000002")
        val centre = openUserCentre()
        click(R.id.tv_feedback, centre)
        assertTrue(top() is YbzxFeedbackFragment)
        // An empty submission is refused on the device with a toast.
        click(R.id.tv_submit)
        assertEquals("请填写反馈内容", toast())

        type(R.id.edit_suggest, "拍照翻译很好用")
        // This type is the one the record detail later shows as 投诉举报.
        click(R.id.rb_report)
        // The counter shows the length of the seven-character text against a limit of 300.
        assertEquals("7/300", textOf(R.id.tv_count))
        click(R.id.tv_submit)
        waitFor("the feedback to be accepted") { toast() == "感谢您的反馈，我们会尽快处理~" }

        click(R.id.tv_feedback, centre)
        click(R.id.tv_record)
        assertTrue(top() is CMFeedbackRecordFragment)
        // The records load asynchronously. Only this account's single submission is listed.
        waitFor("the records") { listCount(R.id.rvFeedbackRecord) == 1 }
        clickRow(R.id.rvFeedbackRecord, 0)
        assertTrue(top() is YbzxFeedbackRecordDetailFragment)
        assertEquals("拍照翻译很好用", textOf(R.id.tv_content))
        assertEquals("投诉举报", textOf(R.id.tv_type))

        // Another account signs in over the list, then the device turns: the list reloads empty.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The new account has sent no feedback, so after the reload the list has no rows and the
        // empty layout is visible.
        login("13700000003")
        recreate()
        waitFor("the other account's empty list") { listCount(R.id.rvFeedbackRecord) == 0 }
        assertEquals(android.view.View.VISIBLE, view<android.view.View>(R.id.llEmptyLayout).visibility)
    }
}
