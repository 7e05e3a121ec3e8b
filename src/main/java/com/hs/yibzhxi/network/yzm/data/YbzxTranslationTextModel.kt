/*
 * One text translation reply: the from and to language tags plus the trans_result entries.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationTextModel(
    val from: String,
    val to: String,
    val trans_result: ArrayList<YbzxTextTranslationResultContentModel>
) : Serializable
