/*
 * Reads and writes string values in one private preferences file through a single shared instance.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context

/** Key-value settings kept in the app's shared preferences. */
class SpUtils private constructor() {

    companion object {
        private val instance = SpUtils()

        fun getInstance(): SpUtils = instance
    }

    private val preferences
        get() = CMApplication.app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /**
     * A missing key and a stored null both give the default.
     */
    fun getValue(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun putValue(key: String, value: String?) {
        // apply writes to disk later, but a getValue called afterwards already sees the new value;
        // a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }
}
