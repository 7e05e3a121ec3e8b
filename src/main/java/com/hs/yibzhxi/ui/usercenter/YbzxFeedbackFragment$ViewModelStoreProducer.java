/*
 * Turns a supplier of an owner into a supplier of that owner's ViewModelStore. It calls the
 * wrapped function on each invoke and returns the store of whatever owner it produces.
 */
package com.hs.yibzhxi.ui.usercenter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YbzxFeedbackFragment$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public YbzxFeedbackFragment$ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The supplier's result is cast to ViewModelStoreOwner, so a result of any other type
        // fails with a ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // If the store is null, this throws instead of returning null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
