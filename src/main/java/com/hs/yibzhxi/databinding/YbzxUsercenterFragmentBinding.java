/*
 * Holds typed references to the user-centre layout's views so callers can skip findViewById.
 * inflate builds the view tree and hands it to bind, which looks up every required child once and
 * passes them all to the private constructor. After bind returns, each public field is final and
 * non-null, so a caller reads binding.aboutItem and the rest directly. If the layout lacks any of
 * the eleven ids, or its root is not a ConstraintLayout, bind fails at once rather than leaving a
 * field null.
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
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_usercenter_fragment: the login header with the phone, and one row for each entry.
 */
public final class YbzxUsercenterFragmentBinding implements ViewBinding {
    /**
     * The same view object that was given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView phoneText;

    /**
     * Looked up as R.id.v_login, a LinearLayout rather than a TextView like the entry rows.
     */
    @NonNull
    public final LinearLayout loginItem;

    @NonNull
    public final TextView feedbackItem;

    @NonNull
    public final TextView contactUsItem;

    @NonNull
    public final TextView userAgreementItem;

    @NonNull
    public final TextView privacyPolicyItem;

    @NonNull
    public final TextView informationListItem;

    @NonNull
    public final TextView thirdPartySharingItem;

    @NonNull
    public final TextView aboutItem;

    @NonNull
    public final TextView logoffItem;

    /**
     * Bound to R.id.tv_logout.
     */
    @NonNull
    public final TextView logoutArrow;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is ever
     * null.
     */
    private YbzxUsercenterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phoneText, @NonNull LinearLayout loginItem, @NonNull TextView feedbackItem, @NonNull TextView contactUsItem, @NonNull TextView userAgreementItem, @NonNull TextView privacyPolicyItem, @NonNull TextView informationListItem, @NonNull TextView thirdPartySharingItem, @NonNull TextView aboutItem, @NonNull TextView logoffItem, @NonNull TextView logoutArrow) {
        this.rootView = rootView;
        this.phoneText = phoneText;
        this.loginItem = loginItem;
        this.feedbackItem = feedbackItem;
        this.contactUsItem = contactUsItem;
        this.userAgreementItem = userAgreementItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.informationListItem = informationListItem;
        this.thirdPartySharingItem = thirdPartySharingItem;
        this.aboutItem = aboutItem;
        this.logoffItem = logoffItem;
        this.logoutArrow = logoutArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxUsercenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand, because
        // LayoutInflater.inflate with attach true returns the parent and bind needs the layout's
        // own root. parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.ybzx_usercenter_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and stores each id before its lookup, so a break leaves
     * the failing id in place. Once all eleven are found, rootView is cast to ConstraintLayout,
     * which throws ClassCastException for any other root type.
     */
    @NonNull
    public static YbzxUsercenterFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_phone;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.v_login;
            LinearLayout loginItem = rootView.findViewById(id);
            if (loginItem == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView feedbackItem = rootView.findViewById(id);
            if (feedbackItem == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView contactUsItem = rootView.findViewById(id);
            if (contactUsItem == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView userAgreementItem = rootView.findViewById(id);
            if (userAgreementItem == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView privacyPolicyItem = rootView.findViewById(id);
            if (privacyPolicyItem == null) {
                break missingId;
            }

            id = R.id.tv_information_list;
            TextView informationListItem = rootView.findViewById(id);
            if (informationListItem == null) {
                break missingId;
            }

            id = R.id.tv_third_party_sharing;
            TextView thirdPartySharingItem = rootView.findViewById(id);
            if (thirdPartySharingItem == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView aboutItem = rootView.findViewById(id);
            if (aboutItem == null) {
                break missingId;
            }

            id = R.id.tv_logoff;
            TextView logoffItem = rootView.findViewById(id);
            if (logoffItem == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView logoutArrow = rootView.findViewById(id);
            if (logoutArrow == null) {
                break missingId;
            }

            return new YbzxUsercenterFragmentBinding((ConstraintLayout) rootView, phoneText, loginItem, feedbackItem, contactUsItem, userAgreementItem, privacyPolicyItem, informationListItem, thirdPartySharingItem, aboutItem, logoffItem, logoutArrow);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if
        // tv_feedback is missing, lookups stop there, the message names tv_feedback, and the later
        // ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
