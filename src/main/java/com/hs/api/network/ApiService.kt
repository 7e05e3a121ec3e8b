/*
 * Declares the backend endpoints as suspend functions that Retrofit turns into POST calls, each
 * answering with an ApiResponse wrapper around its data. Paths have no leading slash, so they
 * resolve under the base URL's path: a base ending in /v1/ sends login to /v1/api/user/login. Most
 * calls send a Params map that the Gson converter writes as a JSON body; the picture call is
 * multipart instead.
 */
package com.hs.api.network

import com.android.network.user.model.CMFeedbackRecordListModel
import com.hs.yibzhxi.network.user.data.YbzxUserInfoEntity
import com.hs.yibzhxi.network.yzm.data.YbzxDialogueTranslationGroupModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryListModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationTextModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * JvmSuppressWildcards keeps the value type a plain Object in Java signatures, since Retrofit
 * rejects parameter types that contain wildcards.
 */
typealias Params = Map<String, @JvmSuppressWildcards Any?>

interface ApiService {
    @POST("api/user/login")
    suspend fun loginByPhone(@Body params: Params): ApiResponse<YbzxUserInfoEntity>

    @POST("api/user/sms_code")
    suspend fun sendCodeCheck(@Body params: Params): ApiResponse<Any>

    @POST("api/translate/history")
    suspend fun getTranslateHistory(@Body params: Params): ApiResponse<YbzxTranslationHistoryListModel>

    // The detail call returns the same list model as the history call.
    @POST("api/translate/history_detail")
    suspend fun getTranslateHistoryDetail(@Body params: Params): ApiResponse<YbzxTranslationHistoryListModel>

    // Each text part is a RequestBody sent under its quoted name; the image part carries its own
    // name and file data.
    @Multipart
    @POST("api/translate/picture")
    suspend fun translateByPicture(
        @Part image: MultipartBody.Part,
        @Part("from") from: RequestBody,
        @Part("to") to: RequestBody,
        @Part("paste") paste: RequestBody,
        @Part("translate_type") translateType: RequestBody
    ): ApiResponse<YbzxTranslationPicResultModel>

    @POST("api/translate/text")
    suspend fun translateText(@Body params: Params): ApiResponse<YbzxTranslationTextModel>

    // Calls with no parameters still post, with an empty request body.
    @POST("api/translate/voice_group")
    suspend fun getTranslateByVoiceGroup(): ApiResponse<YbzxDialogueTranslationGroupModel>

    @POST("api/translate/voice")
    suspend fun translateByVoice(@Body params: Params): ApiResponse<YbzxTranslationDialogueResultModel>

    @POST("api/translate/voice_delete")
    suspend fun deleteTranslateByVoice(@Body params: Params): ApiResponse<Any>

    @POST("api/feedback/add")
    suspend fun submitFeedback(@Body params: Params): ApiResponse<Any>

    @POST("api/feedback/list")
    suspend fun getFeedbackRecords(): ApiResponse<CMFeedbackRecordListModel>
}
