/*
 * Binds the ybzx_dialog_logout layout, exposing cancel and confirm TextViews from a
 * ConstraintLayout root. inflate builds the views without attaching them, adds them to the parent
 * only when asked, and passes the root to bind. bind finds tv_cancel, tv_sure and tv_title in that
 * order and throws on the first one absent.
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

public final class YbzxDialogLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelText;

    /**
     * Backed by the view with id tv_sure.
     */
    @NonNull
    public final TextView confirmText;

    private YbzxDialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull TextView sure, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelText = cancel;
        this.confirmText = sure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxDialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root rather than the parent because attach is false. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.ybzx_dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxDialogLogoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root for the cast.
            return new YbzxDialogLogoutBinding((ConstraintLayout) rootView, cancel, sure, title);
        }
        // If tv_cancel and tv_sure exist but tv_title does not, id holds R.id.tv_title and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
