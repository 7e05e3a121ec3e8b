/*
 * Hosts the app's fragments in the content area, opens the login page whenever a login request is
 * posted, and routes the back key. A back press goes first to the fragment on top, which can
 * consume it; otherwise navigation steps back.
 */
package com.hs.yibzhxi

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.utils.JumpLoginEvent
import com.hs.yibzhxi.ui.YbzxMainFragment
import com.mm.pp.vv.ui.utils.ARouterNav
import com.mm.pp.vv.ui.utils.CMBaseActivity
import com.mm.pp.vv.ui.utils.CMBaseFragment

/** The app's start: hosts the home and every fragment route opened from it. */
@Route(path = "/main/mainActivity")
class YbzxIndexAct : CMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // home fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, YbzxMainFragment()).commit()
        }
        JumpLoginEvent.observe(this) { ARouterNav.navigate("/module_flavors/login") }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val top = supportFragmentManager.findFragmentById(android.R.id.content) as? CMBaseFragment
                // A missing top fragment or a false answer both fall through to navigateBack.
                if (top?.onBackPressed() != true) {
                    ARouterNav.navigateBack()
                }
            }
        })
    }
}
