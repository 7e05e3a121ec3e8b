/*
 * Gives the display width in pixels from the system resources, without needing a context.
 */
package com.mm.pp.vv.ui.utils

import android.content.res.Resources

class ScreenUtils {
    companion object {
        fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
