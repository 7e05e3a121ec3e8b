/*
 * Holds typed references to the logoff dialog's two buttons, looked up once from its root. inflate
 * builds the layout and calls bind, which needs both views and throws naming the first one absent.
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

/**
 * Binds ybzx_logoff_dialog. cancelText is tv_cancel and confirmText is tv_sure.
 */
public final class YbzxLogoffDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    private YbzxLogoffDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxLogoffDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_logoff_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxLogoffDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break leaves id on the view that failed, so the error below can name it.
        missingId: {
            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            // Reached only with both buttons found; the root must be a ConstraintLayout or the
            // cast throws.
            return new YbzxLogoffDialogBinding((ConstraintLayout) rootView, cancelText, confirmText);
        }
        // If tv_cancel is present but tv_sure is not, id holds tv_sure here and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
