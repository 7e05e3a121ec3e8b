/*
 * Satisfies ViewBinding by handing back a privately held ConstraintLayout, as stored, from getRoot
 * as this binding's root view.
 */
package com.hs.yibzhxi.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YbzxDialogueTranslationRightItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
