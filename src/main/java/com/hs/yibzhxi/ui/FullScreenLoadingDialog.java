package com.hs.yibzhxi.ui;

import android.graphics.Color;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hs.yibzhxi.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 翻译加载中的全屏弹窗
 *
 */
public final class FullScreenLoadingDialog extends Dialog {

    public FullScreenLoadingDialog(Activity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private void setupWindow() {
        Window windowA = getWindow();
        if (windowA != null) {
            // Transparent window background; the loading layout draws everything that is visible.
            windowA.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window windowB = getWindow();
        WindowManager.LayoutParams lp = windowB == null ? null : windowB.getAttributes();
        if (lp != null) {
            // Width and height both MATCH_PARENT so the dialog covers the whole window area.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.START;
        }
        Window windowC = getWindow();
        if (windowC != null) {
            windowC.setAttributes(lp);
        }
        Window windowD = getWindow();
        if (windowD != null) {
            // Dim amount 0 leaves the content behind undarkened.
            windowD.setDimAmount(0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are applied only after the content view exists.
        setContentView(R.layout.ybzx_translation_loading_dialog);
        setupWindow();
    }
}
