package com.hs.yibzhxi.ui.usercenter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ybzx2dj.ybzxYV5.ybzxSL2.ybzxY4JN;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxp2jf;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxxkB2;

/**
 * Supplies the ViewModelStore of whatever owner ownerProducer returns; for the feedback fragment
 * that is the fragment itself.
 */
public final class YbzxFeedbackFragment$ViewModelStoreProducer extends ybzxxkB2<ViewModelStore> implements ybzxY4JN<ViewModelStore> {
    final ybzxY4JN ownerProducer;

    public YbzxFeedbackFragment$ViewModelStoreProducer(ybzxY4JN ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner must implement ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        ybzxp2jf.ybzxMXbK1(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
