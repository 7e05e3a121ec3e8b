/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed access to its back
 * ImageView and its RecyclerView. inflate creates the view tree from ybzx_dialog_common_text and
 * hands it to bind. bind looks up each required child by id and builds the binding only when every
 * one is found; otherwise it throws, naming the first absent id.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxDialogCommonTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found under R.id.rv_record, so the field name and the layout id differ.
     */
    @NonNull
    public final RecyclerView recordList;

    private YbzxDialogCommonTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recordList, @NonNull ConstraintLayout vTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxDialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs.
        // Because of the optional addView below, a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.ybzx_dialog_common_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxDialogCommonTextBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_record;
            RecyclerView recordList = rootView.findViewById(id);
            if (recordList == null) {
                break missingId;
            }

            id = R.id.v_title;
            ConstraintLayout vTitle = rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new YbzxDialogCommonTextBinding((ConstraintLayout) rootView, ivBack, recordList, vTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
