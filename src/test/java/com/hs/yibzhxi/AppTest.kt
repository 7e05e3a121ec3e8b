/*
 * Base class for the app tests. Each test starts the server on the port of the configured base
 * URL, launches the index activity under Robolectric, and then drives the fragment in front by
 * view id, as a user would. Views are looked up in the top fragment of android.R.id.content unless
 * a root is given, and each action idles the main looper so that posted work and transactions
 * settle. waitFor polls for network results, and login goes through the real login page using the
 * code the server recorded.
 */
package com.hs.yibzhxi

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.hs.api.server.ApiStandInServer
import com.hs.yibzhxi.ui.YbzxLoginFragment
import com.mm.pp.vv.ui.utils.ARouterNav
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the app against the stand-in server and works it as a person would. */
abstract class AppTest {
    protected lateinit var server: ApiStandInServer
    protected lateinit var activity: FragmentActivity

    @Before
    fun startServer() {
        val url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
        // The port comes from the app's own base URL, so the app's requests reach this server.
        server = ApiStandInServer.start(Uri.parse(url).port)
    }

    private var running: ActivityController<YbzxIndexAct>? = null

    /** Starts the app; one already running is closed first, as a restart would. */
    protected fun launch(): FragmentActivity {
        // Calling close first means two activity controllers never run at once, while state kept
        // outside the activity, such as preferences, carries over to the new launch.
        close()
        // setup takes the activity through create, start, resume and visible.
        running = Robolectric.buildActivity(YbzxIndexAct::class.java).setup()
        activity = running!!.get()
        idle()
        return activity
    }

    /** Recreates the running activity, as turning the device does. */
    protected fun recreate() {
        // The controller stays the same, so close still tears down the recreated activity.
        activity = running!!.recreate().get()
        idle()
    }

    @After
    fun close() {
        // This does nothing when no activity is running, so both the call in launch and the @After
        // call can happen.
        running?.pause()?.stop()?.destroy()
        running = null
    }

    /**
     * This runs the main-looper tasks due within the next 20 ms of looper time, which lets posted
     * work and fragment commits complete.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /** Lets the app's calls reach the server and come back, until the condition holds. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        // This uses wall time, because the server answers on other threads. Each round idles the
        // looper so that callbacks posted back can run, then sleeps 10 ms. After 30 seconds the
        // test fails and reports the latest toast.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what; latest toast: " + toast())
    }

    /**
     * The !! fails the test at once if the container holds no fragment.
     */
    protected fun top(): Fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    protected fun <T : View> view(id: Int, root: View = top().requireView()): T = root.findViewById(id)

    protected fun click(id: Int, root: View = top().requireView()) {
        view<View>(id, root).performClick()
        idle()
    }

    /**
     * This does not idle; the next click does.
     */
    protected fun type(id: Int, text: String, root: View = top().requireView()) = view<EditText>(id, root).setText(text)

    protected fun textOf(id: Int, root: View = top().requireView()): String = view<TextView>(id, root).text.toString()

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    protected fun listCount(id: Int, root: View = top().requireView()) = view<RecyclerView>(id, root).adapter!!.itemCount

    /** The row at a position of a list, laid out so that it exists. */
    protected fun rowAt(id: Int, position: Int, root: View = top().requireView()): View {
        val list = view<RecyclerView>(id, root)
        // The list is measured and laid out at 1080 by 1920 pixels so its visible rows are bound;
        // a position whose row does not fit has no holder, and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun clickRow(id: Int, position: Int, root: View = top().requireView()) {
        rowAt(id, position, root).performClick()
        idle()
    }

    /** Shows a tab of the home and returns its page ("tab1" photo, "tab2" text, "tab3" me). */
    protected fun openTab(tabId: Int, tag: String): Fragment {
        val main = top()
        click(tabId, main.requireView())
        // The tag belongs to the main fragment's child fragment manager, not the activity's.
        return main.childFragmentManager.findFragmentByTag(tag)!!
    }

    /** Logs in through the login page with the code the server sent to the phone. */
    protected fun login(phone: String) {
        // This navigates only when the login page is not already in front.
        if (top() !is YbzxLoginFragment) {
            ARouterNav.navigate("/module_flavors/login")
            idle()
        }
        type(R.id.et_phone, phone)
        click(R.id.tv_send_code)
        // The server records the code per phone number, so the test waits until it exists and then
        // types it.
        waitFor("the SMS code") { server.lastSmsCode(phone) != null }
        type(R.id.et_code, server.lastSmsCode(phone)!!)
        // The agreement box is ticked directly rather than clicked.
        view<android.widget.CheckBox>(R.id.cb_agreement).isChecked = true
        click(R.id.tv_login)
        // A successful login is recognised only by the toast text the app shows.
        waitFor("login") { toast() == "登录成功" }
    }
}
