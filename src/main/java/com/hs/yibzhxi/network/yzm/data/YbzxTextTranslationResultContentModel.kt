/*
 * Pairs two required strings, src and dst, in one serializable value.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTextTranslationResultContentModel(
    val src: String,
    val dst: String
): Serializable
