/*
 * Wraps a fragment in a no-argument Kotlin function that returns that same fragment each time it
 * is invoked.
 */
package com.hs.yibzhxi.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the ViewModelStoreOwner
public final class YbzxTakePhotoTranslationResultFragment$FragmentProducer extends Lambda<Fragment>
        implements Function0<Fragment> {
    final Fragment fragment;

    public YbzxTakePhotoTranslationResultFragment$FragmentProducer(Fragment fragment) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
