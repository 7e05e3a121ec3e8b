/*
 * Remembers the origin and target language chosen last in each of four modes (home, text, photo,
 * dialogue), keeping each as a YbzxLanguageCategoryModel in the store from getCache(). Each
 * property saves and reads under a key spelled like its own name. On a cache miss, the getter
 * falls back to a LanguageRepository entry, tagged zh for origins and en for targets. The fallback
 * is never saved, so it is looked up again on every read until a setter runs.
 */
package com.hs.yibzhxi.manager

import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel
import com.mm.pp.vv.ui.utils.CacheUtils.getCache

object LanguageCategoryStore {
    // 保存上次使用的语言项（转换的原始语言）
    var homeOriginLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("homeOriginLanguageCategory",v)
        get() = if (getCache().get("homeOriginLanguageCategory") != null) getCache().get("homeOriginLanguageCategory") as YbzxLanguageCategoryModel else {
            // first throws NoSuchElementException if languageList holds no entry tagged zh.
            LanguageRepository.languageList().first{it.tag=="zh"}
        }

    // 保存上次使用的语言项（转换的目标语言）
    var homeTargetLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("homeTargetLanguageCategory",v)
        get() = if (getCache().get("homeTargetLanguageCategory") != null) getCache().get("homeTargetLanguageCategory") as YbzxLanguageCategoryModel else {
            LanguageRepository.languageList().first{it.tag=="en"}
        }

    // 保存上次使用的语言项（文字转换的原始语言）
    var textOriginLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("textOriginLanguageCategory",v)
        get() = if (getCache().get("textOriginLanguageCategory") != null) getCache().get("textOriginLanguageCategory") as YbzxLanguageCategoryModel else {
            LanguageRepository.languageList().first { it.tag == "zh" }
        }

    // 保存上次使用的语言项（文字转换的目标语言）
    var textTargetLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("textTargetLanguageCategory",v)
        get() = if (getCache().get("textTargetLanguageCategory") != null) getCache().get("textTargetLanguageCategory") as YbzxLanguageCategoryModel else {
            LanguageRepository.languageList().first{it.tag=="en"}
        }

    // 保存上次使用的语言项（拍照的原始语言）
    var takePhotoOriginLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("takePhotoOriginLanguageCategory",v)
        get() = if (getCache().get("takePhotoOriginLanguageCategory") != null) getCache().get("takePhotoOriginLanguageCategory") as YbzxLanguageCategoryModel else {
            LanguageRepository.languageList().first{it.tag=="zh"}
        }

    // 保存上次使用的语言项（拍照的目标语言）
    var takePhotoTargetLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("takePhotoTargetLanguageCategory",v)
        get() = if (getCache().get("takePhotoTargetLanguageCategory") != null) getCache().get("takePhotoTargetLanguageCategory") as YbzxLanguageCategoryModel else {
            // Unlike the other fallbacks, this one comes from photoLanguageList, so that list,
            // rather than languageList, must contain an entry tagged en.
            LanguageRepository.photoLanguageList().first{it.tag=="en"}
        }

    // 保存上次使用的语言项（文字对话的原始语言）
    var dialogueOriginLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("dialogueOriginLanguageCategory",v)
        get() = if (getCache().get("dialogueOriginLanguageCategory") != null) getCache().get("dialogueOriginLanguageCategory") as YbzxLanguageCategoryModel else {
            // This pair uses the same fallbacks as the home and text pairs: zh origin and en
            // target, both from languageList.
            LanguageRepository.languageList().first{it.tag=="zh"}
        }

    // 保存上次使用的语言项（文字对话的目标语言）
    var dialogueTargetLanguageCategory: YbzxLanguageCategoryModel
        set(v) = getCache().put("dialogueTargetLanguageCategory",v)
        get() = if (getCache().get("dialogueTargetLanguageCategory") != null) getCache().get("dialogueTargetLanguageCategory") as YbzxLanguageCategoryModel else {
            LanguageRepository.languageList().first{it.tag=="en"}
        }
}
