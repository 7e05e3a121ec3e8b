/*
 * Satisfies ViewBinding with a LinearLayout root, which getRoot returns straight from a private
 * field without further work.
 */
package com.hs.yibzhxi.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YbzxDialogueOperationMenuBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
