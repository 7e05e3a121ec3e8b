/*
 * Full-screen permission tips dialog with a transparent window and two text buttons. Each button
 * reports a code through an optional callback and then dismisses: cancelText passes 0 through
 * onAgreeClick, and openText passes 1 through onRefuseClick. Back and outside touches are
 * disabled, so these buttons are the only way to close it. The host supplies the callback through
 * setCallback.
 */
package com.hs.yibzhxi.ui;

import android.view.Gravity;
import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.hs.yibzhxi.databinding.YbzxHomePermissionsTipsDialogBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class YbzxHomePermissmonsTipsDialog extends DialogFragment {
    private YbzxHomePermissionsTipsDialogBinding binding;
    /**
     * May stay null; a click then only dismisses the dialog.
     */
    private Function1<? super Integer, Unit> callback;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Read at click time, so a callback set any time before a click takes effect.
     */
    public void setCallback(Function1<? super Integer, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Reports 0, then dismisses; the code is sent before dismiss runs.
     */
    private static final void onAgreeClick(YbzxHomePermissmonsTipsDialog ybzxHomePermissmonsTipsDialog, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ybzxHomePermissmonsTipsDialog, "this$0");
        Function1<? super Integer, Unit> callback = ybzxHomePermissmonsTipsDialog.callback;
        if (callback != null) {
            callback.invoke(0);
        }
        ybzxHomePermissmonsTipsDialog.dismiss();
    }

    /**
     * Reports 1, then dismisses, in the same order as onAgreeClick.
     */
    private static final void onRefuseClick(YbzxHomePermissmonsTipsDialog ybzxHomePermissmonsTipsDialog, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ybzxHomePermissmonsTipsDialog, "this$0");
        Function1<? super Integer, Unit> callback = ybzxHomePermissmonsTipsDialog.callback;
        if (callback != null) {
            callback.invoke(1);
        }
        ybzxHomePermissmonsTipsDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root is not attached to the container here; DialogFragment adds it to the dialog
        // window.
        YbzxHomePermissionsTipsDialogBinding inflate = YbzxHomePermissionsTipsDialogBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view cache together with the view.
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = widthPixels;
                attributes.gravity = Gravity.CENTER;
                // Width and height are the full display size.
                attributes.height = heightPixels;
                window.setAttributes(attributes);
                // A transparent background, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Neither the back key nor a touch outside closes the dialog, so the user must tap one
            // of the two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        YbzxHomePermissionsTipsDialogBinding ybzxHomePermissionsTipsDialogBinding = this.binding;
        if (ybzxHomePermissionsTipsDialogBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // cancelText is wired to onAgreeClick, which passes code 0.
        ybzxHomePermissionsTipsDialogBinding.cancelText.setOnClickListener(clicked -> onAgreeClick(this, clicked));
        // binding is read again and checked before the second listener is wired, throwing if it
        // was never set.
        ybzxHomePermissionsTipsDialogBinding = this.binding;
        if (ybzxHomePermissionsTipsDialogBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // openText is wired to onRefuseClick, which passes code 1.
        ybzxHomePermissionsTipsDialogBinding.openText.setOnClickListener(clicked -> onRefuseClick(this, clicked));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
