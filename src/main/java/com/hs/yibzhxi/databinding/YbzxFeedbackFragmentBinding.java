/*
 * Binds the ybzx_feedback_fragment layout under a ConstraintLayout root. It exposes phone and
 * suggestion inputs, a back button, the feedback radio button, and count, record and submit
 * TextViews. inflate creates the tree unattached, adds it to the parent when asked and hands it to
 * bind. bind must find all twelve listed ids, in a fixed order, before it calls the constructor.
 * The first id not found is turned into a resource name and thrown in a NullPointerException, so a
 * caller gets either a complete binding or an exception.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

public final class YbzxFeedbackFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names differ from layout ids: phoneInput is edit_phone, suggestInput edit_suggest,
     * backButton iv_back, feedbackRadio rb_feedback.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText suggestInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RadioButton feedbackRadio;

    /**
     * countText, recordText and submitText come from tv_count, tv_record and tv_submit.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final TextView submitText;

    /**
     * Takes the thirteen views in bind's lookup order; eight of them, including the root, are
     * stored in fields.
     */
    private YbzxFeedbackFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPhone,
            @NonNull EditText editSuggest, @NonNull ImageView ivBack, @NonNull RadioButton rbFeedback,
            @NonNull RadioButton rbReport, @NonNull TextView tvCount, @NonNull TextView tvRecord,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTitleType,
            @NonNull ConstraintLayout vTop, @NonNull LinearLayout vType) {
        this.rootView = rootView;
        this.phoneInput = editPhone;
        this.suggestInput = editSuggest;
        this.backButton = ivBack;
        this.feedbackRadio = rbFeedback;
        this.countText = tvCount;
        this.recordText = tvRecord;
        this.submitText = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach set to false makes inflate return the layout root that bind expects. A true flag
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ybzx_feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxFeedbackFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edit_phone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_suggest;
            EditText editSuggest = rootView.findViewById(id);
            if (editSuggest == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rb_feedback;
            RadioButton rbFeedback = rootView.findViewById(id);
            if (rbFeedback == null) {
                break missingId;
            }

            // rb_report is required here just like rb_feedback, so a layout lacking it fails to
            // bind.
            id = R.id.rb_report;
            RadioButton rbReport = rootView.findViewById(id);
            if (rbReport == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_type;
            TextView tvTitleType = rootView.findViewById(id);
            if (tvTitleType == null) {
                break missingId;
            }

            id = R.id.v_top;
            ConstraintLayout vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // Last check: a layout that lacks only v_type passes the eleven lookups above and then
            // throws with v_type's resource name in the message.
            id = R.id.v_type;
            LinearLayout vType = rootView.findViewById(id);
            if (vType == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout and fails with ClassCastException
            // otherwise.
            return new YbzxFeedbackFragmentBinding((ConstraintLayout) rootView, editPhone, editSuggest, ivBack,
                    rbFeedback, rbReport, tvCount, tvRecord, tvSubmit, tvTitle, tvTitleType, vTop, vType);
        }
        // id still holds the value set just before the failing lookup, which is why each step
        // assigns id before calling findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
