/*
 * Bundles from, to, group_id and chat_type into one serializable request value.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationDialogueReqModel(
    val from:String,
    val to:String,
    val group_id:Int,
    val chat_type:String
) : Serializable
