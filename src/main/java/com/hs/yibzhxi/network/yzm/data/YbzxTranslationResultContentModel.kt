/*
 * Describes one recognized segment of a picture translation: source and translated text, rect
 * string, line count, points and two image strings.
 */
package com.hs.yibzhxi.network.yzm.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YbzxTranslationResultContentModel(
    val src: String,
    val dst: String,
    val rect: String,
    val lineCount: Int,
    val points: ArrayList<YbzxTranslationResultContentPointModel>,
    val erasedImg: String,
    val pasteImg: String,
) : Serializable
