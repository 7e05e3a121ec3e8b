/*
 * Satisfies ViewBinding by handing back a privately held CoordinatorLayout, as stored, from
 * getRoot as this binding's root view.
 */
package com.hs.yibzhxi.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecretsBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
