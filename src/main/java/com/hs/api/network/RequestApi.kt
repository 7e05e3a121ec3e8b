/*
 * Lets a ViewModel run one backend call and receive its data or error through callbacks. The call
 * is tied to viewModelScope, and each outcome becomes a Result before at most one handler runs.
 */
package com.hs.api.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hs.yibzhxi.network.utils.YbzxApiException
import kotlinx.coroutines.launch

/** One call: what to send, and what to do with its data or its error (both on the main thread). */
class ApiRequest<T> {
    var api: (suspend () -> ApiResponse<T>)? = null
    var onSuccess: ((T?) -> Unit)? = null
    var onError: ((YbzxApiException) -> Unit)? = null

    fun api(block: suspend () -> ApiResponse<T>) {
        api = block
    }

    fun onSuccess(block: (T?) -> Unit) {
        onSuccess = block
    }

    fun onError(block: (YbzxApiException) -> Unit) {
        onError = block
    }
}

/** Runs the call off the main thread; a reply whose code is not 0, or a failed call, is an error. */
fun <T> ViewModel.requestApi(block: ApiRequest<T>.() -> Unit) {
    val request = ApiRequest<T>().apply(block)
    viewModelScope.launch {
        val result = try {
            val response = request.api!!.invoke()
            // Code 0 succeeds even with null data, so onSuccess may receive null; any other code
            // carries msg into the error.
            if (response.code == 0) Result.success(response.data) else Result.failure(YbzxApiException(response.code, response.msg))
        } catch (e: Exception) {
            // Any exception becomes code -1, with its own message or a fixed network-error text
            // when the message is null.
            Result.failure(YbzxApiException(-1, e.message ?: "网络错误，请稍后重试"))
        }
        result.onSuccess { request.onSuccess?.invoke(it) }
            .onFailure { request.onError?.invoke(it as YbzxApiException) }
    }
}
