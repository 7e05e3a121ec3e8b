/*
 * Binds the ybzx_fragment_text_collect_child layout, whose root is a ConstraintLayout, to typed
 * fields. bind casts the root first, then looks up five child IDs in order and throws on the first
 * one missing. inflate builds the layout and delegates to bind. The root is reachable in two ways,
 * through getRoot and through the public containerLayout field, and both refer to the same object.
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

public final class YbzxFragmentTextCollectChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This is the same instance as rootLayout, because bind passes the cast root for both. Changes
     * made through either field affect the one root view.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout style1Layout;
    @NonNull
    public final ConstraintLayout style2Layout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView translationText;

    /**
     * The constructor is private and is called only from bind, once the root has been cast and all
     * five child lookups have been checked for null.
     */
    private YbzxFragmentTextCollectChildBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ConstraintLayout style1Layout,
            @NonNull ConstraintLayout style2Layout,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView translationText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.style1Layout = style1Layout;
        this.style2Layout = style2Layout;
        this.text1 = text1;
        this.text2 = text2;
        this.translationText = translationText;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Otherwise parent only supplies layout parameters during inflation.
     */
    @NonNull
    public static YbzxFragmentTextCollectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_fragment_text_collect_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YbzxFragmentTextCollectChildBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of another type throws ClassCastException even
        // if all child IDs are present, and no missing-ID message is produced.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        // id keeps the latest looked-up ID, so on a null result it names the first missing child
        // for the exception below.
        int id;
        id = R.id.style1;
        ConstraintLayout style1Layout = rootView.findViewById(id);
        if (style1Layout != null) {
            id = R.id.style2;
            ConstraintLayout style2Layout = rootView.findViewById(id);
            if (style2Layout != null) {
                id = R.id.tv_text1;
                TextView text1 = rootView.findViewById(id);
                if (text1 != null) {
                    id = R.id.tv_text2;
                    TextView text2 = rootView.findViewById(id);
                    if (text2 != null) {
                        id = R.id.tv_translation;
                        TextView translationText = rootView.findViewById(id);
                        if (translationText != null) {
                            // The cast root fills both the private root slot and the public
                            // containerLayout slot.
                            return new YbzxFragmentTextCollectChildBinding(
                                    containerLayout,
                                    containerLayout,
                                    style1Layout,
                                    style2Layout,
                                    text1,
                                    text2,
                                    translationText);
                        }
                    }
                }
            }
        }
        // The ID that failed is reported by its full resource name, for example the entry tv_text2
        // when that view is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
