/*
 * Keeps the saved list under one cache key and reads it fresh on every call. Every change writes a
 * new ArrayList copy back. add appends to the end, isCollected and remove match by id, and
 * removeCollect matches by position.
 */
package com.hs.yibzhxi.manager

import com.hs.yibzhxi.network.yzm.data.CollectEntity
import com.mm.pp.vv.ui.utils.CacheUtils.getCache

/** The saved translations, oldest first, kept in the object cache. */
object CollectStore {
    private const val KEY = "collectList"

    fun getCollectList(): List<CollectEntity> {
        // A missing entry, or one that is not an ArrayList, reads as an empty list.
        @Suppress("UNCHECKED_CAST")
        return (getCache().get(KEY) as? ArrayList<CollectEntity>) ?: arrayListOf()
    }

    private fun save(list: List<CollectEntity>) = getCache().put(KEY, ArrayList(list))

    fun isCollected(entity: CollectEntity): Boolean = getCollectList().any { it.id == entity.id }

    fun add(entity: CollectEntity) = save(getCollectList() + entity)

    fun remove(entity: CollectEntity) = save(getCollectList().filter { it.id != entity.id })

    fun removeCollect(index: Int) = save(getCollectList().filterIndexed { i, _ -> i != index })
}
