/*
 * Sends photo, text and voice-dialogue translation requests and dialogue deletions to the API, and
 * publishes each outcome to its own pair of LiveData fields: one for the response and one for a
 * YbzxApiException. Every method hands requestApi an api lambda that builds the request, plus
 * onSuccess and onError lambdas that set the matching LiveData value. No state is shared between
 * operations, so they can be called in any order. A repeat call overwrites the previous value in
 * its pair, so observers see only the latest outcome.
 */
package com.hs.yibzhxi.network.yzm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hs.api.network.ApiClient
import com.hs.api.network.requestApi
import com.hs.yibzhxi.network.utils.YbzxApiException
import com.hs.yibzhxi.network.yzm.data.YbzxDialogueTranslationGroupModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationTextModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class YbzxTranslationViewModel : ViewModel() {
    val photoResult = MutableLiveData<YbzxTranslationPicResultModel>()
    val photoError = MutableLiveData<YbzxApiException>()
    fun photoTranslation(imageFile: File, from: String, to: String, translate_type: String) {
        // A missing file returns silently, so neither photoResult nor photoError changes and
        // observers get no signal.
        if (!imageFile.exists()) {
            return
        }
        val requestBody = RequestBody.create(MediaType.parse("image/*") as MediaType, imageFile)
        // The file's bytes go in the multipart field "image", under the file's own name.
        val imagePart = MultipartBody.Part.createFormData("image", imageFile.name, requestBody)
        requestApi {
            // from, to and translate_type go as separate text/plain parts, and the fourth part is
            // always the literal "1".
            api = {
                ApiClient.instance.apiService.translateByPicture(
                    imagePart, RequestBody.create(MediaType.parse("text/plain"), from),
                    RequestBody.create(MediaType.parse("text/plain"), to),
                    RequestBody.create(MediaType.parse("text/plain"), "1"),
                    RequestBody.create(MediaType.parse("text/plain"), translate_type)
                )
            }
            onSuccess = {
                photoResult.value = it
            }
            onError = {
                photoError.value = it
            }
        }
    }

    val textResult = MutableLiveData<YbzxTranslationTextModel>()
    val textError = MutableLiveData<YbzxApiException>()
    fun textTranslation(text: String, from: String, to: String, translate_type: Int) {
        // translate_type stays an Int in this map, unlike the String fields beside it.
        val map = mapOf(
            "text" to text,
            "from" to from,
            "to" to to,
            "translate_type" to translate_type,
        )
        requestApi {
            api = {
                ApiClient.instance.apiService.translateText(map)
            }
            onSuccess = {
                textResult.value = it
            }
            onError = {
                textError.value = it
            }
        }
    }


    val voiceGroupResult = MutableLiveData<YbzxDialogueTranslationGroupModel>()
    val voiceGroupError = MutableLiveData<YbzxApiException>()
    /**
     * Takes no arguments; the request has no inputs from the caller.
     */
    fun getTranslateByVoiceGroup() {
        requestApi {
            api = {
                ApiClient.instance.apiService.getTranslateByVoiceGroup()
            }
            onSuccess = {
                voiceGroupResult.value = it
            }
            onError = {
                voiceGroupError.value = it
            }
        }
    }

    val dialogueResult = MutableLiveData<YbzxTranslationDialogueResultModel>()
    val dialogueError = MutableLiveData<YbzxApiException>()

    fun dialogueTranslate(
        voice: String,
        from: String,
        target: String,
        format: String,
        chat_type: Int,
        group_id: Int
    ) {
        // chat_type is turned into a string, but group_id stays an Int. The target parameter is
        // sent under the key "to".
        val map = mapOf(
            "voice" to voice,
            "from" to from,
            "to" to target,
            "format" to format,
            "chat_type" to chat_type.toString(),
            "group_id" to group_id,
        )
        requestApi {
            api = {
                ApiClient.instance.apiService.translateByVoice(map)
            }
            onSuccess = {
                dialogueResult.value = it
            }
            onError = {
                dialogueError.value = it
            }
        }
    }


    /**
     * The response is typed Any, so observers of deleteResult only learn that the deletion
     * succeeded.
     */
    val deleteResult = MutableLiveData<Any>()
    val deleteError = MutableLiveData<YbzxApiException>()

    fun deleteDialogue(id: Int) {
        requestApi {
            api = {
                ApiClient.instance.apiService.deleteTranslateByVoice(
                    mapOf(
                        "translate_chat_id" to id,
                    )
                )
            }
            onSuccess = {
                deleteResult.value = it
            }
            onError = {
                deleteError.value = it
            }
        }
    }
}
