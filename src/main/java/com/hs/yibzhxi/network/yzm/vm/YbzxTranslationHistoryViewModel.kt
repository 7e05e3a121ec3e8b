/*
 * Loads translation history from the API and turns each item's raw req and response JSON strings
 * into typed models before handing the result to observers. Both request methods use the
 * requestApi builder: api makes the call, onSuccess parses each item in place, and onError routes
 * the exception to the matching error LiveData. Which model a string becomes depends on the item's
 * translate_type, and all parsing goes through the one shared Gson instance. Parse failures are
 * ignored, so a bad string leaves that item's typed field unset while the item is still delivered.
 */
package com.hs.yibzhxi.network.yzm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hs.api.network.ApiClient
import com.hs.api.network.requestApi
import com.hs.yibzhxi.network.utils.YbzxApiException
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueReqModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryListModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicReqModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationTextModel

import com.google.gson.Gson

/**
 * 翻译历史ViewModel
 */
class YbzxTranslationHistoryViewModel : ViewModel() {

    /**
     * One Gson instance shared by every parse in both success handlers.
     */
    private val gson = Gson()

    // 翻译历史列表
    val listLiveData = MutableLiveData<YbzxTranslationHistoryListModel>()
    /**
     * Receives the exception from onError of getTranslateHistory. The list LiveData is not cleared
     * when this fires.
     */
    val listErrorLiveData = MutableLiveData<YbzxApiException>()

    // 翻译历史详情
    val detailLiveData = MutableLiveData<YbzxTranslationHistoryListModel>()
    /**
     * Receives the exception from onError of getTranslateHistoryDetail.
     */
    val detailErrorLiveData = MutableLiveData<YbzxApiException>()

    /**
     * 获取翻译历史列表
     */
    fun getTranslateHistory() {
        // Only the first page of up to 100 entries is requested. No later page is fetched here.
        val params = mapOf(
            "translate_type" to 0,
            "page" to 1,
            "page_size" to 100
        )
        // api gives the call, onSuccess gets the parsed body, which may be null, and onError gets
        // a YbzxApiException.
        requestApi {
            api { ApiClient.instance.apiService.getTranslateHistory(params) }
            onSuccess {
                // When the body is null, the parsing is skipped, but null is still posted to
                // listLiveData below.
                it?.let {
                    // Types 1, 3 and 4 share the pic models, type 2 uses the dialogue models, and
                    // type 5 parses only its response as text. Any other type keeps only its raw
                    // strings.
                    for (a in it.list) {
                        // 因为 translate_type 为 2：对话时结构特殊，与其他类型结构不一样
                        if (a.translate_type == 1 || a.translate_type == 3 || a.translate_type == 4) {
                            // req
                            if (a.req.isNotEmpty()) {
                                // A malformed string throws here and is swallowed, so picReq keeps
                                // whatever value it had before.
                                try {
                                    a.picReq = gson.fromJson(a.req, YbzxTranslationPicReqModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                            // response
                            if (a.response.isNotEmpty()) {
                                try {
                                    a.picResponse = gson.fromJson(a.response, YbzxTranslationPicResultModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                        } else if (a.translate_type == 2) {
                            // req
                            if (a.req.isNotEmpty()) {
                                try {
                                    a.dialogueReq = gson.fromJson(a.req, YbzxTranslationDialogueReqModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                            // response
                            if (a.response.isNotEmpty()) {
                                try {
                                    a.dialogueResponse = gson.fromJson(a.response, YbzxTranslationDialogueResultModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                        } else if (a.translate_type == 5) {
                            // response
                            if (a.response.isNotEmpty()) {
                                try {
                                    a.textResponse = gson.fromJson(a.response, YbzxTranslationTextModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
                // The same object the API returned, now holding the parsed fields, is posted with
                // setValue, which LiveData requires to be called on the main thread.
                listLiveData.value = it
            }
            onError { listErrorLiveData.value = it }
        }
    }

    /**
     * 获取翻译详情列表
     */
    fun getTranslateHistoryDetail(groupId: Int) {
        // The detail request sends only the group id. There are no paging parameters.
        val params = mapOf("group_id" to groupId)
        requestApi {
            api { ApiClient.instance.apiService.getTranslateHistoryDetail(params) }
            onSuccess {
                it?.let {
                    // The parsing matches the list method, but there is no type-5 branch, so text
                    // items here keep only their raw strings.
                    for (a in it.list) {
                        // 因为 translate_type 为 2：对话时结构特殊，与其他类型结构不一样
                        if (a.translate_type == 1 || a.translate_type == 3 || a.translate_type == 4) {
                            // req
                            if (a.req.isNotEmpty()) {
                                try {
                                    a.picReq = gson.fromJson(a.req, YbzxTranslationPicReqModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                            // response
                            if (a.response.isNotEmpty()) {
                                try {
                                    a.picResponse = gson.fromJson(a.response, YbzxTranslationPicResultModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                        } else if (a.translate_type == 2) {
                            // req
                            if (a.req.isNotEmpty()) {
                                try {
                                    a.dialogueReq = gson.fromJson(a.req, YbzxTranslationDialogueReqModel::class.java)
                                } catch (e: Exception) {
                                }
                            }
                            // response
                            if (a.response.isNotEmpty()) {
                                try {
                                    a.dialogueResponse = gson.fromJson(a.response, YbzxTranslationDialogueResultModel::class.java)
                                    // The dialogue response takes its chat_type from the parsed
                                    // request. For example, if req parsed with chat_type set, the
                                    // response gets that same value. If req was empty or failed to
                                    // parse, dialogueReq may be null, and then the copy is
                                    // skipped.
                                    if (a.dialogueReq != null) {
                                        a.dialogueResponse!!.chat_type = a.dialogueReq!!.chat_type
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
                // Posts the object with the parsed fields added, or null if the body was null.
                detailLiveData.value = it
            }
            onError { detailErrorLiveData.value = it }
        }
    }
}
