/*
 * Holds typed references to the views of the ybzx_fragment_text layout, so callers can reach them
 * without repeated lookups. inflate builds the layout and hands the new view to bind. bind looks
 * up thirteen child IDs under a NestedScrollView root and passes them, with the root, to the
 * private constructor. The binding keeps no other state, and every field is final and set once. If
 * the root lacks any of the IDs, bind throws and no partly filled binding is returned.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxFragmentTextBinding implements ViewBinding {

    /**
     * The root stays private and is reached only through getRoot, which returns it with its
     * concrete NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    /**
     * Each public field below is assigned once in the constructor from a lookup that bind has
     * already checked for null, so callers can use them without null checks for the life of the
     * binding.
     */
    @NonNull
    public final EditText originalText;
    @NonNull
    public final ImageView changeIcon;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView collectListIcon;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final FrameLayout originLayout;
    @NonNull
    public final FrameLayout targetLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final TextView originLabel;
    @NonNull
    public final TextView targetLabel;
    @NonNull
    public final TextView translationText;
    @NonNull
    public final LinearLayout noDataLayout;

    /**
     * The constructor is private, so instances come only from bind, which checks every argument
     * first. Several parameters share a type, such as four ImageViews and four TextViews, so
     * swapping two of them at the call would still compile but would bind the wrong views.
     */
    private YbzxFragmentTextBinding(
            @NonNull NestedScrollView rootScrollView,
            @NonNull EditText originalText,
            @NonNull ImageView changeIcon,
            @NonNull ImageView collectIcon,
            @NonNull ImageView collectListIcon,
            @NonNull ImageView copyIcon,
            @NonNull FrameLayout originLayout,
            @NonNull FrameLayout targetLayout,
            @NonNull RecyclerView historyList,
            @NonNull TextView commitText,
            @NonNull TextView originLabel,
            @NonNull TextView targetLabel,
            @NonNull TextView translationText,
            @NonNull LinearLayout noDataLayout) {
        this.rootScrollView = rootScrollView;
        this.originalText = originalText;
        this.changeIcon = changeIcon;
        this.collectIcon = collectIcon;
        this.collectListIcon = collectListIcon;
        this.copyIcon = copyIcon;
        this.originLayout = originLayout;
        this.targetLayout = targetLayout;
        this.historyList = historyList;
        this.commitText = commitText;
        this.originLabel = originLabel;
        this.targetLabel = targetLabel;
        this.translationText = translationText;
        this.noDataLayout = noDataLayout;
    }

    /**
     * The view is inflated with attachToRoot false, so parent only supplies layout parameters, and
     * the view is added by hand when attachToParent is true. With true, parent must be non-null
     * because addView is called on it. With false, a null parent is accepted and the view comes
     * back unattached.
     */
    @NonNull
    public static YbzxFragmentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_fragment_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so if a lookup fails the exception is thrown with the view
        // already attached to parent.
        return bind(view);
    }

    @NonNull
    public static YbzxFragmentTextBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. When a lookup returns null, the
        // nesting falls through with id naming exactly that first missing view, and the views
        // after it are never checked.
        int id;
        id = R.id.et_original;
        EditText originalText = rootView.findViewById(id);
        if (originalText != null) {
            id = R.id.iv_change;
            ImageView changeIcon = rootView.findViewById(id);
            if (changeIcon != null) {
                id = R.id.iv_collect;
                ImageView collectIcon = rootView.findViewById(id);
                if (collectIcon != null) {
                    id = R.id.iv_collect_list;
                    ImageView collectListIcon = rootView.findViewById(id);
                    if (collectListIcon != null) {
                        id = R.id.iv_copy;
                        ImageView copyIcon = rootView.findViewById(id);
                        if (copyIcon != null) {
                            id = R.id.layout_origin;
                            FrameLayout originLayout = rootView.findViewById(id);
                            if (originLayout != null) {
                                id = R.id.layout_target;
                                FrameLayout targetLayout = rootView.findViewById(id);
                                if (targetLayout != null) {
                                    id = R.id.rv_history;
                                    RecyclerView historyList = rootView.findViewById(id);
                                    if (historyList != null) {
                                        id = R.id.tv_commit;
                                        TextView commitText = rootView.findViewById(id);
                                        if (commitText != null) {
                                            id = R.id.tv_origin;
                                            TextView originLabel = rootView.findViewById(id);
                                            if (originLabel != null) {
                                                id = R.id.tv_target;
                                                TextView targetLabel = rootView.findViewById(id);
                                                if (targetLabel != null) {
                                                    id = R.id.tv_translation;
                                                    TextView translationText = rootView.findViewById(id);
                                                    if (translationText != null) {
                                                        id = R.id.v_nodata;
                                                        LinearLayout noDataLayout = rootView.findViewById(id);
                                                        if (noDataLayout != null) {
                                                            // The root is cast rather than looked up. bind
                                                            // expects the view passed in to be a
                                                            // NestedScrollView itself and throws
                                                            // ClassCastException otherwise, even when all
                                                            // thirteen children are present.
                                                            return new YbzxFragmentTextBinding(
                                                                    (NestedScrollView) rootView,
                                                                    originalText,
                                                                    changeIcon,
                                                                    collectIcon,
                                                                    collectListIcon,
                                                                    copyIcon,
                                                                    originLayout,
                                                                    targetLayout,
                                                                    historyList,
                                                                    commitText,
                                                                    originLabel,
                                                                    targetLabel,
                                                                    translationText,
                                                                    noDataLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry.
        // For example, a missing iv_copy is reported by that name instead of a bare integer.
        String missingName = rootView.getResources().getResourceName(id);
        // This NullPointerException signals a layout that does not contain a view this binding
        // needs. It does not mean a null argument was passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Returns the same root instance on every call. This is the view a caller hands to the
     * framework as the screen's content.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }
}
