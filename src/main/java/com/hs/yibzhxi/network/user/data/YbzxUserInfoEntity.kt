/*
 * A user's numeric id, with a phone and a token that may each be null.
 */
package com.hs.yibzhxi.network.user.data

import androidx.annotation.Keep

@Keep
data class YbzxUserInfoEntity(
    val uid: Int,
    val phone: String?,
    val token: String?
)
