/*
 * Holds typed references to the camera page's five views, found once from its root. inflate builds
 * the layout and passes it to bind. bind looks each id up in order and throws with the resource
 * name of the first missing one, so every field it sets is non-null.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_take_photo_translation_fragment: the camera preview, back, target language, shutter and gallery.
 */
public final class YbzxTakePhotoTranslationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CameraX PreviewView; the layout must declare this exact type under preview_view.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final ImageView takePhotoButton;

    @NonNull
    public final ImageView galleryButton;

    private YbzxTakePhotoTranslationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView, @NonNull ImageView backButton, @NonNull TextView languageText, @NonNull ImageView takePhotoButton, @NonNull ImageView galleryButton) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.backButton = backButton;
        this.languageText = languageText;
        this.takePhotoButton = takePhotoButton;
        this.galleryButton = galleryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxTakePhotoTranslationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_take_photo_translation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxTakePhotoTranslationFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The block's breaks jump past the return, with id still set to the lookup that failed.
        missingId: {
            id = R.id.preview_view;
            // A view with this id but of another type throws ClassCastException rather than the
            // missing-view error.
            PreviewView previewView = rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView languageText = rootView.findViewById(id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView takePhotoButton = rootView.findViewById(id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.iv_gallery;
            ImageView galleryButton = rootView.findViewById(id);
            if (galleryButton == null) {
                break missingId;
            }

            // The root cast needs the layout's top view to be a ConstraintLayout.
            return new YbzxTakePhotoTranslationFragmentBinding((ConstraintLayout) rootView, previewView, backButton, languageText, takePhotoButton, galleryButton);
        }
        // If iv_take_photo is missing, the first three checks pass, id holds iv_take_photo, and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
