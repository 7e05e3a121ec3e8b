/*
 * Satisfies ViewBinding by returning a privately held ConstraintLayout, unchanged, from getRoot as
 * the root view of this binding.
 */
package com.hs.yibzhxi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YbzxCollectItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
