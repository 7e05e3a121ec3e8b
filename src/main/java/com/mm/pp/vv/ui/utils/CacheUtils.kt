/*
 * Stores and reads Java-serialized objects, one file per key, in a directory under the app's files
 * directory.
 */
package com.mm.pp.vv.ui.utils

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** A cache of objects that outlives the process: each key is one serialized file. */
object CacheUtils {

    class ObjectCache(private val dir: File) {

        fun put(key: String, value: Serializable) {
            dir.mkdirs()
            // The key is used directly as the file name, and a second put with the same key
            // overwrites the file.
            ObjectOutputStream(File(dir, key).outputStream()).use { it.writeObject(value) }
        }

        fun get(key: String): Any? {
            val file = File(dir, key)
            if (!file.exists()) return null
            return try {
                // A read that throws, for example on a file whose stored class no longer matches,
                // gives null, just as a missing key does.
                ObjectInputStream(file.inputStream()).use { it.readObject() }
            } catch (e: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun getCache(): ObjectCache = ObjectCache(File(CMApplication.app.filesDir, "object_cache"))
}
