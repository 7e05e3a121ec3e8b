/*
 * Binds views of the ybzx_home_question_fragment layout under a ConstraintLayout root. inflate
 * builds the layout and calls bind, which checks seven IDs in order, starting with iv_arrow2, and
 * throws naming the first one missing. Five of the views found become public fields. iv_arrow2 and
 * v_top only need to be present for bind to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxHomeQuestionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final ConstraintLayout question1Layout;
    @NonNull
    public final ConstraintLayout question2Layout;
    @NonNull
    public final ConstraintLayout question3Layout;

    /**
     * The parameter order follows bind's lookup order, so arrowIcon comes before backIcon. Both
     * are ImageView, so swapping them at the call would compile and bind the wrong view to
     * backIcon.
     */
    private YbzxHomeQuestionFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView arrowIcon,
            @NonNull ImageView backIcon,
            @NonNull TextView contactText,
            @NonNull ConstraintLayout question1Layout,
            @NonNull ConstraintLayout question2Layout,
            @NonNull ConstraintLayout question3Layout,
            @NonNull ConstraintLayout topLayout) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.contactText = contactText;
        this.question1Layout = question1Layout;
        this.question2Layout = question2Layout;
        this.question3Layout = question3Layout;
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise it only supplies layout
     * parameters and the view is returned unattached.
     */
    @NonNull
    public static YbzxHomeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ybzx_home_question_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YbzxHomeQuestionFragmentBinding bind(@NonNull View rootView) {
        // iv_arrow2 is checked first, so a layout without it fails on that ID before any of the
        // public views are looked up.
        int id;
        id = R.id.iv_arrow2;
        ImageView arrowIcon = rootView.findViewById(id);
        if (arrowIcon != null) {
            id = R.id.iv_back;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon != null) {
                id = R.id.tv_contact;
                TextView contactText = rootView.findViewById(id);
                if (contactText != null) {
                    id = R.id.v_question1;
                    ConstraintLayout question1Layout = rootView.findViewById(id);
                    if (question1Layout != null) {
                        id = R.id.v_question2;
                        ConstraintLayout question2Layout = rootView.findViewById(id);
                        if (question2Layout != null) {
                            id = R.id.v_question3;
                            ConstraintLayout question3Layout = rootView.findViewById(id);
                            if (question3Layout != null) {
                                id = R.id.v_top;
                                ConstraintLayout topLayout = rootView.findViewById(id);
                                if (topLayout != null) {
                                    // bind requires the view passed in to be a ConstraintLayout.
                                    // Any other root type makes this cast throw ClassCastException
                                    // after all lookups have passed.
                                    return new YbzxHomeQuestionFragmentBinding(
                                            (ConstraintLayout) rootView,
                                            arrowIcon,
                                            backIcon,
                                            contactText,
                                            question1Layout,
                                            question2Layout,
                                            question3Layout,
                                            topLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name, so for example a missing tv_contact is
        // reported by that name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
