package com.hs.yibzhxi.network.user.data

import androidx.annotation.Keep

/** One common phrase in Chinese, English, Japanese and Korean. */
@Keep
data class CommonTextEntity(
    val zh: String,
    val en: String,
    val jp: String,
    val kor: String
)
