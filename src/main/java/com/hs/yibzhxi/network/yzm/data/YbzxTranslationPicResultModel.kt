/*
 * Holds a picture translation result: language pair, per-segment content list, summary source and
 * target texts, pasted image and Unix creation time.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationPicResultModel(
    val from: String,
    val to: String,
    val content: ArrayList<YbzxTranslationResultContentModel>,
    val sumSrc: String,
    val sumDst: String,
    val pasteImg: String,
    val created_at_unix: Long,
) : Serializable
