/*
 * Gives every screen the same start-up order: when the view is created, route arguments are
 * injected first and initView runs after. It also gives shared access to the navigator and a short
 * toast.
 */
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

open class CMBaseFragment : Fragment() {

    /** Opens routes, goes back and clears the history for this screen. */
    val navigator: ARouterNav
        get() = ARouterNav

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Route arguments go into the @Autowired fields through the X$$ARouter$$Autowired classes.
        if (arguments != null) {
            ARouter.getInstance().inject(this)
        }
        initView()
    }

    /** Runs once the view exists, after the route arguments are injected. */
    open fun initView() {
    }

    /** The back key: true when the screen handled it itself. */
    open fun onBackPressed(): Boolean = false

    open fun clearViewCache() {
    }

    fun showToast(message: String) {
        // requireContext throws once the fragment is no longer attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
