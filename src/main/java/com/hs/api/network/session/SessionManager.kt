/*
 * Persists the session in SpUtils: a token that marks the user as logged in, and the user's info
 * stored as JSON.
 */
package com.hs.api.network.session

import com.google.gson.Gson
import com.hs.yibzhxi.network.user.data.YbzxUserInfoEntity
import com.mm.pp.vv.ui.utils.SpUtils

/** The logged-in user: the token and the user's info, kept in the settings across restarts. */
object SessionManager {
    private val settings get() = SpUtils.getInstance()

    fun getToken(): String = settings.getValue("token", "")

    fun setToken(token: String) = settings.putValue("token", token)

    /**
     * Parsed anew on each read, so changes to the returned object are not saved; call setUserInfo
     * to store them.
     */
    val userInfo: YbzxUserInfoEntity?
        get() = settings.getValue("userInfo", "").takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, YbzxUserInfoEntity::class.java) }

    fun setUserInfo(user: YbzxUserInfoEntity) = settings.putValue("userInfo", Gson().toJson(user))

    /**
     * Depends on the token alone; stored user info does not count.
     */
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    fun clear() {
        settings.putValue("token", null)
        settings.putValue("userInfo", null)
    }
}
