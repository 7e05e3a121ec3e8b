/*
 * One integer x, y point; it is Serializable, so it can be put in a Bundle.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationResultContentPointModel(
    val x: Int,
    val y: Int
) : Serializable
