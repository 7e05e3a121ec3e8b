/*
 * Shows the translation loading layout as a dialog stretched over the whole window. Its background
 * is transparent and there is no dimming, so only the layout itself is drawn over the screen
 * behind it. The window settings are applied in onCreate, right after the content view is set.
 */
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

    /**
     * Sets a transparent background, MATCH_PARENT width and height, start gravity and zero dim.
     * When getWindow() returns null, every step is skipped and the dialog keeps its default window
     * settings.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams lp = window == null ? null : window.getAttributes();
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.START;
        }
        if (window != null) {
            window.setAttributes(lp);
        }
        if (window != null) {
            window.setDimAmount(0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ybzx_translation_loading_dialog);
        // Runs each time the dialog is created, after the loading layout has been set as content.
        setupWindow();
    }
}
