/*
 * A saved translation pair, matched by id in CollectStore.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

/** A saved translation; isReverse is the display style chosen for it on the collection page. */
@Keep
data class CollectEntity(
    val original: String,
    val target: String,
    val id: String
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isReverse: Boolean = false
}
