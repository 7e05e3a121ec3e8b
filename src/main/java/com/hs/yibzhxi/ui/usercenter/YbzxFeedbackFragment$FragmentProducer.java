/*
 * Wraps a fragment as a zero-argument function that returns that same fragment every time it is
 * invoked.
 */
package com.hs.yibzhxi.ui.usercenter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YbzxFeedbackFragment$FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public YbzxFeedbackFragment$FragmentProducer(Fragment fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
