/*
 * Holds typed references to the login form's six views so callers skip repeated lookups. Callers
 * either inflate the layout or bind an existing root. bind looks up the ids in order and throws
 * with the resource name of the first one missing, so a partial layout never yields a binding.
 */
package com.hs.yibzhxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hs.yibzhxi.R;

/**
 * Binds ybzx_login_fragment: phone and code fields, the code button, the agreement and login.
 */
public final class YbzxLoginFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText phoneEdt;

    @NonNull
    public final EditText codeEdt;

    @NonNull
    public final TextView sendCodeBtn;

    /**
     * A CheckBox, so callers read its checked state directly.
     */
    @NonNull
    public final CheckBox agreementCheck;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView loginBtn;

    private YbzxLoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneEdt, @NonNull EditText codeEdt, @NonNull TextView sendCodeBtn, @NonNull CheckBox agreementCheck, @NonNull TextView agreementText, @NonNull TextView loginBtn) {
        this.rootView = rootView;
        this.phoneEdt = phoneEdt;
        this.codeEdt = codeEdt;
        this.sendCodeBtn = sendCodeBtn;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.loginBtn = loginBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YbzxLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ybzx_login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YbzxLoginFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so on a break it names the view just tried.
        missingId: {
            id = R.id.et_phone;
            EditText phoneEdt = rootView.findViewById(id);
            if (phoneEdt == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText codeEdt = rootView.findViewById(id);
            if (codeEdt == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView sendCodeBtn = rootView.findViewById(id);
            if (sendCodeBtn == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            // A view with id cb_agreement that is not a CheckBox throws ClassCastException here
            // instead of the missing-view error.
            CheckBox agreementCheck = rootView.findViewById(id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView agreementText = rootView.findViewById(id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a ConstraintLayout.
            return new YbzxLoginFragmentBinding((ConstraintLayout) rootView, phoneEdt, codeEdt, sendCodeBtn, agreementCheck, agreementText, loginBtn);
        }
        // Say et_phone and et_code exist but tv_send_code does not: the third check breaks, and
        // the message gets the full resource name of tv_send_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
