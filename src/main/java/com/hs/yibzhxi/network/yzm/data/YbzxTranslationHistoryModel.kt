/*
 * Holds one translation history record as a Serializable value: the raw request and response
 * strings plus nullable, mutable slots for parsed picture, dialogue or text payloads, which start
 * null and can be assigned after construction.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationHistoryModel(
    val id: Int,
    val app_id: Int,
    val uid: Int,
    val translate_type: Int,
    val req: String,
    val response: String,
    val total: Int,
    val created_at: String,
    val created_at_unix: Long,
    val updated_at: String,
    var picResponse: YbzxTranslationPicResultModel? = null,
    var picReq: YbzxTranslationPicReqModel? = null,
    var dialogueResponse: YbzxTranslationDialogueResultModel? = null,
    var dialogueReq: YbzxTranslationDialogueReqModel? = null,
    var textResponse: YbzxTranslationTextModel? = null,
) : Serializable
