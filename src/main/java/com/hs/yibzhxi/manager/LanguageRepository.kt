/*
 * Builds a new four-language list on every call. Its tags zh, en, jp and kor match the fields
 * CommonTextEntity holds, and photoLanguageList returns the same four.
 */
package com.hs.yibzhxi.manager

import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel

/** The languages the translation pages offer, by name and service tag. */
object LanguageRepository {
    fun languageList(): List<YbzxLanguageCategoryModel> = listOf(
        YbzxLanguageCategoryModel("中文", "zh", "普通话"),
        YbzxLanguageCategoryModel("英语", "en", "English"),
        YbzxLanguageCategoryModel("日语", "jp", "日本語"),
        YbzxLanguageCategoryModel("韩语", "kor", "한국어")
    )

    /** Photo translation reads the text in the picture; it can read every language offered. */
    fun photoLanguageList(): List<YbzxLanguageCategoryModel> = languageList()
}
