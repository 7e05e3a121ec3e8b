package com.hs.yibzhxi.ui;

import androidx.fragment.app.Fragment;

import ybzx2dj.ybzxYV5.ybzxSL2.ybzxY4JN;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxxkB2;

/**
 * Hands back the fragment it was built with, to serve as the owner for ViewModelStoreProvider.
 */
public final class FragmentProvider extends ybzxxkB2<Fragment> implements ybzxY4JN<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
