/*
 * Turns a route path into a screen change on whichever activity CMBaseActivity last recorded as in
 * front. navigate looks the route up, then either starts an activity or stacks a new fragment over
 * android.R.id.content, using the path as the back-stack name. navigateBack and clearHistory then
 * unwind that same fragment manager's back stack, so all three calls share one stack per activity.
 */
package com.mm.pp.vv.ui.utils

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a route path: a fragment route inside the activity in front (on its back stack), an
 * activity route as a new activity; the arguments travel as the fragment's arguments or the
 * activity's extras.
 */
object ARouterNav {

    /**
     * This is read on every call, so it follows whichever CMBaseActivity last ran onCreate or
     * onResume, and it throws if none has run yet.
     */
    private val activity: Activity
        get() = CMBaseActivity.context as Activity

    @JvmOverloads
    fun navigate(path: String, args: Map<String, Any?>? = null) {
        val postcard = ARouter.getInstance().build(path)
        // This fills in the route's type and destination class from the groups registered in
        // CMApplication, and the branch below depends on both.
        LogisticsCenter.completion(postcard)
        // Each map entry becomes a bundle entry under the same key, and a null map gives an empty
        // bundle, so a routed fragment always has non-null arguments; bundleOf throws on a value
        // type it does not accept.
        val bundle = bundleOf(*(args ?: emptyMap()).toList().toTypedArray())
        val host = activity
        // Any other route type on a host that is not a FragmentActivity does nothing.
        if (postcard.type == RouteType.ACTIVITY) {
            host.startActivity(Intent(host, postcard.destination).putExtras(bundle))
        } else if (host is FragmentActivity) {
            // The destination needs a public no-argument constructor, because it is created by
            // reflection.
            val fragment = postcard.destination.getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = bundle
            // The screen underneath is hidden, not destroyed, so it is as it was when the user comes back.
            val manager = host.supportFragmentManager
            val transaction = manager.beginTransaction()
            manager.findFragmentById(android.R.id.content)?.let { transaction.hide(it) }
            // Popping this entry reverses the whole transaction, which removes the new fragment
            // and shows the hidden one again.
            transaction.add(android.R.id.content, fragment).addToBackStack(path).commit()
        }
    }

    /** Leaves the screen in front: the previous fragment, or the activity when none is left. */
    fun navigateBack() {
        val host = activity
        val manager = (host as? FragmentActivity)?.supportFragmentManager
        // A host that is not a FragmentActivity, or one with an empty back stack, is finished
        // instead.
        if (manager != null && manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            host.finish()
        }
    }

    /** Returns to the first screen of the activity in front. */
    fun clearHistory() {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
