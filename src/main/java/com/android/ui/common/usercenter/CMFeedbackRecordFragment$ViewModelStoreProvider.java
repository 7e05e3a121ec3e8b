/*
 * Resolves a ViewModelStore at call time: each invoke asks the producer for an object, casts it to
 * ViewModelStoreOwner and returns that owner's store, so nothing is looked up when the provider is
 * built.
 */
package com.android.ui.common.usercenter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * 从 producer 提供的 owner 中取出 ViewModelStore
 * */
public final class CMFeedbackRecordFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0 producer;

    public CMFeedbackRecordFragment$ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStore invoke() {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
