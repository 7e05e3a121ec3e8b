/*
 * Holds typed references to the photo page's views, found once by id so callers skip repeated
 * lookups. inflate builds the layout and hands it to bind. bind checks each required view in turn
 * and fails fast with the resource name of the first one that is absent.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_fragment_take_picture: the two tabs, the camera and gallery buttons and the photo history.
 */
public final class YbzxFragmentTakePictureBinding implements ViewBinding {
    /**
     * The layout's top view, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tabPhoto;

    @NonNull
    public final TextView tabTranslate;

    @NonNull
    public final TextView btnTakePicture;

    @NonNull
    public final TextView btnPickPicture;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final LinearLayout llEmpty;

    private YbzxFragmentTakePictureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabPhoto, @NonNull TextView tabTranslate, @NonNull TextView btnTakePicture, @NonNull TextView btnPickPicture, @NonNull RecyclerView rvHistory, @NonNull LinearLayout llEmpty) {
        this.rootView = rootView;
        this.tabPhoto = tabPhoto;
        this.tabTranslate = tabTranslate;
        this.btnTakePicture = btnTakePicture;
        this.btnPickPicture = btnPickPicture;
        this.rvHistory = rvHistory;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxFragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still lets the parent supply layout parameters; the view is
        // added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_fragment_take_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxFragmentTakePictureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below, with id
        // still holding the id tried last.
        missingId: {
            id = R.id.tv_tab_photo;
            TextView tabPhoto = rootView.findViewById(id);
            if (tabPhoto == null) {
                break missingId;
            }

            id = R.id.tv_tab_translate;
            TextView tabTranslate = rootView.findViewById(id);
            if (tabTranslate == null) {
                break missingId;
            }

            id = R.id.tv_take_picture;
            TextView btnTakePicture = rootView.findViewById(id);
            if (btnTakePicture == null) {
                break missingId;
            }

            id = R.id.tv_pick_picture;
            TextView btnPickPicture = rootView.findViewById(id);
            if (btnPickPicture == null) {
                break missingId;
            }

            // If a view with this id has another type, the assignment throws ClassCastException
            // rather than reporting it missing.
            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is some other layout.
            return new YbzxFragmentTakePictureBinding((ConstraintLayout) rootView, tabPhoto, tabTranslate, btnTakePicture, btnPickPicture, rvHistory, llEmpty);
        }
        // For example, if tv_take_picture is absent, id still holds its value here and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
