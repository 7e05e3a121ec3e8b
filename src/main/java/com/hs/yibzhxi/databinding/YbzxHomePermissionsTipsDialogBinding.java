/*
 * Binds the two text views of the ybzx_home_permissions_tips_dialog layout under a
 * ConstraintLayout root. inflate builds the layout and calls bind. bind looks up tv_cancle and
 * then tv_open, and throws naming the first one that is absent.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxHomePermissionsTipsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView openText;

    private YbzxHomePermissionsTipsDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView cancelText,
            @NonNull TextView openText) {
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.openText = openText;
    }

    /**
     * parent must be non-null when attachToParent is true. When attachToParent is false, parent
     * only shapes the layout parameters.
     */
    @NonNull
    public static YbzxHomePermissionsTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_home_permissions_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YbzxHomePermissionsTipsDialogBinding bind(@NonNull View rootView) {
        // Because id is reassigned before each lookup, a missing tv_open leaves id pointing at
        // tv_open, not at tv_cancle.
        int id;
        id = R.id.tv_cancle;
        TextView cancelText = rootView.findViewById(id);
        if (cancelText != null) {
            id = R.id.tv_open;
            TextView openText = rootView.findViewById(id);
            if (openText != null) {
                // The view passed in must itself be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new YbzxHomePermissionsTipsDialogBinding(
                        (ConstraintLayout) rootView,
                        cancelText,
                        openText);
            }
        }
        // The numeric ID is turned into its resource name so the error message identifies the
        // absent view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
