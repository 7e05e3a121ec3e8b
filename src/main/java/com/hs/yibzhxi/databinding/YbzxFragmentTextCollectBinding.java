/*
 * Binds the views of the ybzx_fragment_text_collect layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the layout and calls bind, which looks up eight child IDs in a
 * fixed order. bind throws on the first ID that is absent. The v_title view must be present for
 * bind to succeed, just like the views exposed as fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hs.yibzhxi.R;

public final class YbzxFragmentTextCollectBinding implements ViewBinding {

    /**
     * The root is kept private and returned by getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView changeStyleIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ConstraintLayout style1Layout;
    /**
     * The view under layout_style2 must be a RecyclerView. findViewById is generic, so a view of a
     * different type fails with ClassCastException at the assignment in bind, before the null
     * check is reached.
     */
    @NonNull
    public final RecyclerView style2List;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The constructor is private and is reached only through bind, after every argument has passed
     * its null check.
     */
    private YbzxFragmentTextCollectBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backIcon,
            @NonNull ImageView changeStyleIcon,
            @NonNull ImageView deleteIcon,
            @NonNull ConstraintLayout style1Layout,
            @NonNull RecyclerView style2List,
            @NonNull TextView indexText,
            @NonNull ConstraintLayout titleLayout,
            @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.changeStyleIcon = changeStyleIcon;
        this.deleteIcon = deleteIcon;
        this.style1Layout = style1Layout;
        this.style2List = style2List;
        this.indexText = indexText;
        this.pager = pager;
    }

    /**
     * The parent is used only for layout parameters during inflation. When attachToParent is true,
     * parent must be non-null because the view is then added to it by hand.
     */
    @NonNull
    public static YbzxFragmentTextCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_fragment_text_collect, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YbzxFragmentTextCollectBinding bind(@NonNull View rootView) {
        // id tracks the ID of the latest lookup, so after a null lookup it still names the first
        // missing view when control falls through to the exception.
        int id;
        id = R.id.iv_back;
        ImageView backIcon = rootView.findViewById(id);
        if (backIcon != null) {
            id = R.id.iv_change_style;
            ImageView changeStyleIcon = rootView.findViewById(id);
            if (changeStyleIcon != null) {
                id = R.id.iv_delete;
                ImageView deleteIcon = rootView.findViewById(id);
                if (deleteIcon != null) {
                    id = R.id.layout_style1;
                    ConstraintLayout style1Layout = rootView.findViewById(id);
                    if (style1Layout != null) {
                        id = R.id.layout_style2;
                        RecyclerView style2List = rootView.findViewById(id);
                        if (style2List != null) {
                            id = R.id.tv_index;
                            TextView indexText = rootView.findViewById(id);
                            if (indexText != null) {
                                id = R.id.v_title;
                                ConstraintLayout titleLayout = rootView.findViewById(id);
                                if (titleLayout != null) {
                                    id = R.id.view_pager2;
                                    ViewPager2 pager = rootView.findViewById(id);
                                    if (pager != null) {
                                        // bind requires the view passed in to be a
                                        // ConstraintLayout. The cast throws ClassCastException for
                                        // any other root type, even if all eight lookups
                                        // succeeded.
                                        return new YbzxFragmentTextCollectBinding(
                                                (ConstraintLayout) rootView,
                                                backIcon,
                                                changeStyleIcon,
                                                deleteIcon,
                                                style1Layout,
                                                style2List,
                                                indexText,
                                                titleLayout,
                                                pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name, so for example a missing view_pager2 is
        // reported by name instead of by integer value.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
