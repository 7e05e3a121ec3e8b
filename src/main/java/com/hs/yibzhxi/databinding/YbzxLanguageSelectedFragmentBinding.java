/*
 * Holds typed references to the language picker's close button, search field and list, looked up
 * once from the inflated layout. inflate creates the layout and passes it to bind, which requires
 * all three views and throws naming the first one it cannot find.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_language_selected_fragment: close button, search field and the language list.
 */
public final class YbzxLanguageSelectedFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvLanguage;

    private YbzxLanguageSelectedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull EditText etSearch, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.etSearch = etSearch;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxLanguageSelectedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_language_selected_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxLanguageSelectedFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each break leaves id on the lookup that failed, so the message below names that view.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.et_search;
            // A view with this id but another type fails with ClassCastException, not with the
            // missing-view error.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_language;
            RecyclerView rvLanguage = rootView.findViewById(id);
            if (rvLanguage == null) {
                break missingId;
            }

            // The root is cast, so a layout whose top view is not a ConstraintLayout fails here.
            return new YbzxLanguageSelectedFragmentBinding((ConstraintLayout) rootView, ivClose, etSearch, rvLanguage);
        }
        // If et_search is absent, iv_close passes, id stays on et_search, and its resource name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
