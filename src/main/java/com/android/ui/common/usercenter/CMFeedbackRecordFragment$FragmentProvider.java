/*
 * Wraps one Fragment as a no-argument Kotlin function whose invoke returns that same fragment on
 * every call, for code that takes a Function0 supplier.
 */
package com.android.ui.common.usercenter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CMFeedbackRecordFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment>  {

    final Fragment fragment;

    public CMFeedbackRecordFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
