/*
 * Holds source, target and target_tts strings with a Long created_at_unix and an integer
 * translate_chat_id.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only chat_type and isText are var with defaults ("0" and false), so callers may omit them and
 * change them after construction.
 */
@Keep
data class YbzxTranslationDialogueResultModel (
    val source:String,
    val target:String,
    val target_tts:String,
    val created_at_unix:Long,
    val translate_chat_id:Int,
    var chat_type:String="0",
    var isText: Boolean = false
) : Serializable
