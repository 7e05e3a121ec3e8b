/*
 * Runs two API calls through requestApi and puts each outcome into LiveData for a screen to
 * observe. submitFeedback sends the form with a has_token flag added, and loadFeedbackRecords
 * fetches the record list. Each call has its own success and error LiveData, so an error from one
 * never reaches the other's observers.
 */
package com.shc.xinliuji.network.xlj.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.network.user.model.CMFeedbackRecordListModel
import com.hs.api.network.ApiClient
import com.hs.api.network.requestApi
import com.hs.yibzhxi.network.utils.YbzxApiException

/** Sends feedback and reads back the user's earlier feedback. */
class CMFeedbackViewModel : ViewModel() {
    val submitSuccess = MutableLiveData<Any?>()
    val submitError = MutableLiveData<YbzxApiException>()

    fun submitFeedback(params: Map<String, Any?>, hasToken: Boolean) {
        requestApi {
            // The flag is added to a new map rather than to params, and it replaces any has_token
            // key already in params.
            api { ApiClient.instance.apiService.submitFeedback(params + ("has_token" to hasToken)) }
            // value is set rather than posted, so these callbacks must run on the main thread.
            onSuccess { submitSuccess.value = it }
            onError { submitError.value = it }
        }
    }

    val feedbackRecordList = MutableLiveData<CMFeedbackRecordListModel>()
    val apiError = MutableLiveData<YbzxApiException>()

    fun loadFeedbackRecords() {
        requestApi {
            api { ApiClient.instance.apiService.getFeedbackRecords() }
            onSuccess { feedbackRecordList.value = it }
            onError { apiError.value = it }
        }
    }
}
