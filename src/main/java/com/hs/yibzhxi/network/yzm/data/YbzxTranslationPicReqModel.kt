/*
 * Wraps the image of a picture translation request as one serializable string.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationPicReqModel(
    val image: String,
) : Serializable
