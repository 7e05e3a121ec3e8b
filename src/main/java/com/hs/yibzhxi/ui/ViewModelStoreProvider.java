/*
 * Zero-argument function that, on each call, asks the wrapped producer for an owner, casts it to
 * ViewModelStoreOwner and returns that owner's ViewModelStore; a producer returning anything else
 * makes the cast throw ClassCastException.
 */
package com.hs.yibzhxi.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      return viewModelStore;
   }
}
