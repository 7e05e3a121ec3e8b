/*
 * Builds a new picture-selector style on every call, with the status bar and title bar set to the
 * same colour and every other setting left at the library default.
 */
package com.hs.yibzhxi.util

import android.graphics.Color
import com.luck.picture.lib.style.PictureParameterStyle

/** The picture selector in the app's colours. */
object PictureSelectorStyleUtils {
    @JvmStatic
    fun create(): PictureParameterStyle = PictureParameterStyle().apply {
        pictureStatusBarColor = Color.parseColor("#3790FF")
        pictureTitleBarBackgroundColor = Color.parseColor("#3790FF")
    }
}
