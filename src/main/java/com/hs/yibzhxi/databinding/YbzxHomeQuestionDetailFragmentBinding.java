/*
 * Binds views of the ybzx_home_question_detail_fragment layout under a ConstraintLayout root.
 * inflate builds the layout and calls bind, which checks seven IDs in a fixed order and throws on
 * the first one missing. Six of the views found become public fields, and v_top must also be
 * present for bind to succeed. The three question areas have fixed types, so the layout must
 * declare matching view types under those IDs.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxHomeQuestionDetailFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView titleText;
    /**
     * v_question1 and v_question3 must be NestedScrollView, while v_question2 must be a
     * ConstraintLayout. Because findViewById is generic, a type mismatch throws ClassCastException
     * at the assignment in bind.
     */
    @NonNull
    public final NestedScrollView question1Scroll;
    @NonNull
    public final ConstraintLayout question2Layout;
    @NonNull
    public final NestedScrollView question3Scroll;

    /**
     * The constructor is private and is reached only from bind. question1Scroll and
     * question3Scroll share a type, so swapping them at the call would still compile but would
     * bind the wrong views.
     */
    private YbzxHomeQuestionDetailFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backIcon,
            @NonNull TextView settingText,
            @NonNull TextView titleText,
            @NonNull NestedScrollView question1Scroll,
            @NonNull ConstraintLayout question2Layout,
            @NonNull NestedScrollView question3Scroll,
            @NonNull ConstraintLayout topLayout) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.settingText = settingText;
        this.titleText = titleText;
        this.question1Scroll = question1Scroll;
        this.question2Layout = question2Layout;
        this.question3Scroll = question3Scroll;
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added to it
     * directly. bind runs after the add.
     */
    @NonNull
    public static YbzxHomeQuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_home_question_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YbzxHomeQuestionDetailFragmentBinding bind(@NonNull View rootView) {
        // id holds the latest looked-up ID. For example, if v_question2 is absent, the nesting
        // falls through with id still set to v_question2, and v_question3 and v_top are never
        // checked.
        int id;
        id = R.id.iv_back;
        ImageView backIcon = rootView.findViewById(id);
        if (backIcon != null) {
            id = R.id.tv_setting;
            TextView settingText = rootView.findViewById(id);
            if (settingText != null) {
                id = R.id.tv_title;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = R.id.v_question1;
                    NestedScrollView question1Scroll = rootView.findViewById(id);
                    if (question1Scroll != null) {
                        id = R.id.v_question2;
                        ConstraintLayout question2Layout = rootView.findViewById(id);
                        if (question2Layout != null) {
                            id = R.id.v_question3;
                            NestedScrollView question3Scroll = rootView.findViewById(id);
                            if (question3Scroll != null) {
                                id = R.id.v_top;
                                ConstraintLayout topLayout = rootView.findViewById(id);
                                if (topLayout != null) {
                                    // The view passed in must be a ConstraintLayout. The cast
                                    // happens only after all seven lookups have succeeded.
                                    return new YbzxHomeQuestionDetailFragmentBinding(
                                            (ConstraintLayout) rootView,
                                            backIcon,
                                            settingText,
                                            titleText,
                                            question1Scroll,
                                            question2Layout,
                                            question3Scroll,
                                            topLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its full resource name for the error message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
