/*
 * Binds the ybzx_dialog_history layout under a ConstraintLayout root: a back ImageView, a
 * RecyclerView for entries and a LinearLayout shown as the no-data view. inflate creates the views
 * unattached, adds them to the parent on request and defers to bind. bind resolves four ids in
 * order and throws naming the first one not found.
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

public final class YbzxDialogHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView historyList;

    /**
     * Resolved from R.id.v_nodata, and historyList from R.id.rv_history; the field names and the
     * ids differ.
     */
    @NonNull
    public final LinearLayout emptyView;

    private YbzxDialogHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvHistory, @NonNull LinearLayout vNodata, @NonNull ConstraintLayout vTitle) {
        this.rootView = rootView;
        this.backButton = ivBack;
        this.historyList = rvHistory;
        this.emptyView = vNodata;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxDialogHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached yields the layout root that bind expects. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ybzx_dialog_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxDialogHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.v_nodata;
            LinearLayout vNodata = rootView.findViewById(id);
            if (vNodata == null) {
                break missingId;
            }

            // As the last lookup, v_title is reported only when the three views before it were all
            // found.
            id = R.id.v_title;
            ConstraintLayout vTitle = rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new YbzxDialogHistoryBinding((ConstraintLayout) rootView, ivBack, rvHistory, vNodata, vTitle);
        }
        // getResourceName turns the int id into a readable resource name, so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
