/*
 * Wraps one integer group_id in a serializable data class.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxDialogueTranslationGroupModel(
    val group_id: Int
) : Serializable
