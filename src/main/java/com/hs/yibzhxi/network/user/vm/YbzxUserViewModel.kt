/*
 * Drives SMS code sending and phone-plus-code login through requestApi, publishing results to
 * LiveData for observers. A successful login stores the token and user in SessionManager before
 * updating userInfo. Failures of either call only show a bottom toast with the error message and
 * leave the LiveData untouched.
 */
package com.hs.yibzhxi.network.user.vm

import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hs.api.network.ApiClient
import com.hs.api.network.requestApi
import com.hs.api.network.session.SessionManager
import com.hs.yibzhxi.network.user.data.YbzxUserInfoEntity
import com.mm.pp.vv.ui.utils.CMBaseActivity

/**
 * 用户 ViewModel
 *
 * 覆盖场景：
 *  - 发送验证码
 *  - 手机号 + 验证码登录
 */
class YbzxUserViewModel : ViewModel() {

    /**
     * Set only by phoneLogin when the response body is non-null; a null success body leaves the
     * previous value in place.
     */
    val userInfo  = MutableLiveData<YbzxUserInfoEntity?>()

    val smsCodeResult = MutableLiveData<Any?>()

    /**
     * 手机号 + 验证码登录
     */
    fun phoneLogin(phone: String?, code: String?) {

        // A null phone or code is put into the map as a null value rather than dropped.
        val map = mapOf(
            "phone" to phone,
            "code" to code
        )
        requestApi {
            api { ApiClient.instance.apiService.loginByPhone(map) }
            onSuccess { user ->
                user?.let {
                    // 没有 token 时存空串
                    SessionManager.setToken(it.token ?: "")
                    // The session is written before userInfo changes, so observers reacting to the
                    // login see the stored token.
                    SessionManager.setUserInfo(it)
                    userInfo.value = it
                }
            }
            onError { e ->
                Toast.makeText(CMBaseActivity.context, e.msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM, 0, 300)
                    show()
                }
            }
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phone: String) {
        val map = mapOf(
            "phone" to phone
        )
        requestApi {
            api { ApiClient.instance.apiService.sendCodeCheck(map) }
            onSuccess { result ->
                smsCodeResult.value = result
            }
            onError { e ->
                Toast.makeText(CMBaseActivity.context, e.msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM, 0, 300)
                    show()
                }
            }
        }
    }
}
