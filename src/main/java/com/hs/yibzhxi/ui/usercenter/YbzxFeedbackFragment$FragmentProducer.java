package com.hs.yibzhxi.ui.usercenter;

import androidx.fragment.app.Fragment;

import ybzx2dj.ybzxYV5.ybzxSL2.ybzxY4JN;
import ybzx2dj.ybzxYV5.ybzxn6Z.ybzxxkB2;

/**
 * Always returns the fragment given at construction, which serves as the view model owner.
 */
public final class YbzxFeedbackFragment$FragmentProducer extends ybzxxkB2<Fragment> implements ybzxY4JN<Fragment> {
    final Fragment fragment;

    public YbzxFeedbackFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
