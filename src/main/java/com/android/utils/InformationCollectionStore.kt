/*
 * Passes changed information-list sections and login requests between screens over LiveEventBus
 * channels named by string keys. A post on a key reaches only observers registered under that same
 * key, so update and InformationCollectionEvent must both use INFORMATION_COLLECTION.
 */
package com.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.model.CMInformationCollectionModel
import com.jeremyliao.liveeventbus.LiveEventBus

private const val INFORMATION_COLLECTION = "informationCollection"

/** Hands a changed section to the information list on screen. */
object InformationCollectionStore {
    fun update(model: CMInformationCollectionModel) =
        LiveEventBus.get<CMInformationCollectionModel>(INFORMATION_COLLECTION).post(model)
}

object InformationCollectionEvent {
    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<CMInformationCollectionModel>) =
        LiveEventBus.get<CMInformationCollectionModel>(INFORMATION_COLLECTION).observe(owner, observer)
}

/** Asks the app to open the login page. */
object JumpLoginEvent {
    /**
     * Observers receive the Int, but the observer in YbzxIndexAct ignores it and opens the login
     * route for every value.
     */
    @JvmStatic
    fun postValue(value: Int) = LiveEventBus.get<Int>("jumpLogin").post(value)

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<Int>) = LiveEventBus.get<Int>("jumpLogin").observe(owner, observer)
}
