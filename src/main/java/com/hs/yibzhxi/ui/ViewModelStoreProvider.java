package com.hs.yibzhxi.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ybzx2dj.ybzxYV5.ybzxSL2.ybzxY4JN;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxp2jf;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxxkB2;

public final class ViewModelStoreProvider extends ybzxxkB2<ViewModelStore> implements ybzxY4JN<ViewModelStore> {
    final ybzxY4JN $ownerProducer;

    public ViewModelStoreProvider(ybzxY4JN ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Casts the producer's result to ViewModelStoreOwner, which fails if the producer returns
        // anything else. The store is read on every invoke and is not kept.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        ybzxp2jf.ybzxMXbK1(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
