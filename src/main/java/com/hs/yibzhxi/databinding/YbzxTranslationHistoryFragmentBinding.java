/*
 * Holds typed references to the history page's close icon, its two lists and its empty-state
 * container, found once from the layout's root. inflate builds the layout and calls bind, which
 * requires all four views in order and throws with the resource name of the first one absent.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_translation_history_fragment. retryButton is the iv_back view that closes the page.
 */
public final class YbzxTranslationHistoryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView retryButton;

    /**
     * titleRecyclerView is rv_title and historyRecyclerView is rv_history; both are plain
     * RecyclerViews here.
     */
    @NonNull
    public final RecyclerView titleRecyclerView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final LinearLayout emptyView;

    private YbzxTranslationHistoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView retryButton, @NonNull RecyclerView titleRecyclerView, @NonNull RecyclerView historyRecyclerView, @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.titleRecyclerView = titleRecyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxTranslationHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_translation_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxTranslationHistoryFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break keeps id on the lookup that failed, for the message below.
        missingId: {
            id = R.id.iv_back;
            ImageView retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RecyclerView titleRecyclerView = rootView.findViewById(id);
            if (titleRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView historyRecyclerView = rootView.findViewById(id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.v_nodata;
            // v_nodata must be a LinearLayout; any other type throws ClassCastException rather
            // than the missing-view error.
            LinearLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new YbzxTranslationHistoryFragmentBinding((ConstraintLayout) rootView, retryButton, titleRecyclerView, historyRecyclerView, emptyView);
        }
        // If rv_title is missing, iv_back passes, id holds rv_title, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
