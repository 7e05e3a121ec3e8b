/*
 * Keeps the companion's context pointed at the activity most recently created or resumed, and
 * ARouterNav uses it as its host.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class CMBaseActivity : AppCompatActivity() {

    companion object {
        /** The activity in front, for toasts and navigation from outside a screen. */
        lateinit var context: Context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
    }

    override fun onResume() {
        super.onResume()
        // It is set again on resume, so returning to an older activity makes that activity the
        // host again.
        context = this
    }
}
