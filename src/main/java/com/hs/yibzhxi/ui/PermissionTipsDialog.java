/*
 * Shows a permission explanation dialog pinned to the top of the screen. The title and description
 * depend on the tip type passed to the constructor. onCreate sets the layout and then calls
 * setupViews, which fills both texts and sizes the window to 90% of the screen width, with wrapped
 * height, a transparent background and no dim.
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
import android.widget.TextView;

import com.hs.yibzhxi.R;
import com.mm.pp.vv.ui.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限说明弹窗
 *
 */
public final class PermissionTipsDialog extends Dialog {
    /**
     * Selects the texts: 0 is recording/casting, 1 is camera, 2 is album/storage and 3 is
     * microphone.
     */
    private final int tipType;

    public PermissionTipsDialog(Activity context, int tipType) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.tipType = tipType;
    }

    /**
     * Must run after setContentView, because the two TextViews are looked up in the inflated
     * layout.
     */
    private void setupViews() {
        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_des=findViewById(R.id.tv_des);
        // There is no default branch, so any other tipType leaves whatever text the layout itself
        // declares.
        switch (tipType){
            case 0:
                tv_title.setText("录制、投射权限申请说明:");
                tv_des.setText("使用当前翻译功能，需要您授权录制/投射权限，用于截屏翻译。");
                break;
            case 1:
                tv_title.setText("相机权限申请说明:");
                tv_des.setText("使用此功能前，需要您授权相机权限，用于进行拍摄照片翻译。");
                break;
            case 2:
                tv_title.setText("相册、存储权限申请说明:");
                tv_des.setText("使用此功能前，需要您授权相册、存储权限，用于进行照片翻译。");
                break;
            case 3:
                tv_title.setText("麦克风权限申请说明:");
                tv_des.setText("使用此功能前，需要您授权麦克风权限，用于正常使用语音翻译，对话翻译。");
                break;
        }

        Window window = getWindow();
        if (window != null) {
            // Fully transparent, so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 宽度使用屏幕宽度的 90%，不跟随文案长度变化
        WindowManager.LayoutParams lp = window == null ? null : window.getAttributes();
        if (lp != null) {
            // The width is computed from the screen width, for example 1080 px * 0.90 = 972 px,
            // and the fractional part is truncated by the int cast.
            lp.width = (int) (ScreenUtils.Companion.getScreenWidth() * 0.90);
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // 位置在界面顶部
        if (lp != null) {
            lp.gravity = Gravity.TOP;
        }
        if (window != null) {
            window.setAttributes(lp);
        }
        if (window != null) {
            // A dim amount of 0 leaves the screen under the dialog unshaded.
            window.setDimAmount(0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ybzx_top_permissions_tips_dialog);
        // The views are set up only after the layout is inflated; calling setupViews earlier would
        // find no views.
        setupViews();
    }
}
