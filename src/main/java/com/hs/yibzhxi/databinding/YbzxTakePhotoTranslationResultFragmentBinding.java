/*
 * Holds typed references to the picture-result page's seven views, found once from the layout's
 * root. inflate creates the layout and hands it to bind. bind checks each id in order and throws
 * with the resource name of the first missing view, so callers never get a binding with a null
 * field.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_take_photo_translation_result_fragment: the picture, its two tabs, the target language, retake and the loading view.
 */
public final class YbzxTakePhotoTranslationResultFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPic;

    /**
     * originalTab and translatedTab are separate TextViews, tv_original and tv_translated; nothing
     * here links their selection.
     */
    @NonNull
    public final TextView originalTab;

    @NonNull
    public final TextView translatedTab;

    @NonNull
    public final TextView targetLanguageText;

    @NonNull
    public final TextView retakeBtn;

    @NonNull
    public final LinearLayout loadingView;

    private YbzxTakePhotoTranslationResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull TextView originalTab, @NonNull TextView translatedTab, @NonNull TextView targetLanguageText, @NonNull TextView retakeBtn, @NonNull LinearLayout loadingView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.originalTab = originalTab;
        this.translatedTab = translatedTab;
        this.targetLanguageText = targetLanguageText;
        this.retakeBtn = retakeBtn;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxTakePhotoTranslationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_take_photo_translation_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order, so the first missing view decides the error.
     */
    @NonNull
    public static YbzxTakePhotoTranslationResultFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each break carries id out of the block unchanged, pointing at the failed lookup.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView originalTab = rootView.findViewById(id);
            if (originalTab == null) {
                break missingId;
            }

            id = R.id.tv_translated;
            TextView translatedTab = rootView.findViewById(id);
            if (translatedTab == null) {
                break missingId;
            }

            id = R.id.tv_target_language;
            TextView targetLanguageText = rootView.findViewById(id);
            if (targetLanguageText == null) {
                break missingId;
            }

            id = R.id.tv_retake;
            TextView retakeBtn = rootView.findViewById(id);
            if (retakeBtn == null) {
                break missingId;
            }

            id = R.id.v_loading;
            // A view under v_loading that is not a LinearLayout throws ClassCastException instead
            // of being reported missing.
            LinearLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // Reached only when all seven exist; the root cast requires a ConstraintLayout at the
            // top.
            return new YbzxTakePhotoTranslationResultFragmentBinding((ConstraintLayout) rootView, ivBack, ivPic, originalTab, translatedTab, targetLanguageText, retakeBtn, loadingView);
        }
        // If the layout lacks tv_retake, the five earlier checks pass, id holds tv_retake, and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
