/*
 * Passes url, even null, straight to Glide, with the request scoped to the view.
 */
package com.hs.yibzhxi.manager

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture from a URL or a file path into a view. */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
