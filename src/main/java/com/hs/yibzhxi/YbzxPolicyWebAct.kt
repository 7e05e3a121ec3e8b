/*
 * Wraps the policy page fragment in its own activity and passes the intent's extras straight
 * through as the fragment's arguments, so its url reaches it.
 */
package com.hs.yibzhxi

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseActivity

/** Shows the page whose address comes in the "url" extra. */
@Route(path = "/module_mine/index/secrets_hw")
class YbzxPolicyWebAct : CMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment is restored.
        if (savedInstanceState == null) {
            val page = YbzxPolicyWebFgm().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
    }
}
