/*
 * Holds language and tag strings; speakTitle is optional and defaults to an empty string.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxLanguageCategoryModel(
    val language: String,
    val tag: String,
    val speakTitle: String = ""
) : Serializable
