/*
 * Posts and observes tab indices on one LiveEventBus channel that is looked up by name each time,
 * so post and observe meet only because they use the same key and Int type.
 */
package com.mm.pp.vv.ui.utils.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Asks the home screen to show the tab with the given index. */
object CMTabJumpEvent {
    @JvmStatic
    fun postValue(index: Int) = LiveEventBus.get<Int>("tabJump").post(index)

    /**
     * Delivery follows the owner's lifecycle.
     */
    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<Int>) = LiveEventBus.get<Int>("tabJump").observe(owner, observer)
}
