/*
 * Binds the ybzx_dialog_contact_us layout, exposing a close ImageView and two TextViews from a
 * ConstraintLayout root. inflate builds the tree unattached, optionally adds it to the parent,
 * then calls bind. bind requires six children by id, checked in a fixed order, and throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxDialogContactUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView copyText;

    /**
     * Holds the view with id tv_title2, not the one with id title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in bind's lookup order; only close, copy and tvTitle2 are kept in fields.
     */
    private YbzxDialogContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull TextView copy, @NonNull TextView title, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.closeButton = close;
        this.copyText = copy;
        this.titleText = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxDialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.ybzx_dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxDialogContactUsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast needs a ConstraintLayout root.
            return new YbzxDialogContactUsBinding((ConstraintLayout) rootView, close, copy, title, tvTitle1,
                    tvTitle2, tvTitle3);
        }
        // For example, if close and copy are found but title is not, id still holds R.id.title and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
