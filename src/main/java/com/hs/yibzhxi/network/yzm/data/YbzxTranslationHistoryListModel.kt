/*
 * Wraps a mutable ArrayList of YbzxTranslationHistoryModel items as one serializable value.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationHistoryListModel(
    val list:ArrayList<YbzxTranslationHistoryModel>
) : Serializable
