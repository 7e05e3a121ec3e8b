/*
 * Satisfies ViewBinding by returning a privately held CoordinatorLayout, unchanged, from getRoot
 * as the root view of this binding.
 */
package com.hs.yibzhxi.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAboutUsBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
