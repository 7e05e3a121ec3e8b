/*
 * Shows a logout confirmation dialog with two buttons. Callers go through show or Companion.show,
 * which require a non-null block, create a new instance, store the block and add the dialog with
 * commitAllowingStateLoss. onCreate applies DialogStyle before the dialog is built. onCreateView
 * stores the binding, and onViewCreated binds the listeners from it. onStart sizes the window to
 * the display width minus the dp_80 dimension, lets height wrap content, and lets the back key
 * close the dialog but not outside taps. Confirm runs the block, then dismisses; cancel only
 * dismisses.
 */
package com.hs.yibzhxi.ui;

import android.view.Gravity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hs.yibzhxi.R;
import com.hs.yibzhxi.databinding.YbzxDialogLogoutBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class YbzxLogoutDialogFragment extends DialogFragment {
   public static final YbzxLogoutDialogFragment.Companion Companion = new YbzxLogoutDialogFragment.Companion();
   private YbzxDialogLogoutBinding binding;
   /**
    * Non-null when the dialog is built through Companion.show, which rejects a null block.
    * onConfirmClick still checks it before invoking.
    */
   private Function0<Unit> onConfirm;
   // Cache of looked-up views, cleared when the view is destroyed
   public Map<Integer, View> findViewCache = new LinkedHashMap<>();

   // Static accessor used by the companion to store the confirm callback
   public static final void setOnConfirm(YbzxLogoutDialogFragment fragment, Function0 onConfirm) {
      fragment.onConfirm = onConfirm;
   }

   /**
    * Called from onViewCreated, after onCreateView has stored the binding, so neither check fails
    * on the normal lifecycle path.
    */
   private final void bindClickListeners() {
      YbzxDialogLogoutBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.cancelText.setOnClickListener((view) -> {
         onCancelClick(this, view);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.confirmText.setOnClickListener((view) -> {
         onConfirmClick(this, view);
      });
   }

   private static final void onCancelClick(YbzxLogoutDialogFragment dialog, View it) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      // dismissAllowingStateLoss lets the dialog close even if the activity has already saved its
      // state, where a plain dismiss would throw.
      dialog.dismissAllowingStateLoss();
   }

   private static final void onConfirmClick(YbzxLogoutDialogFragment dialog, View it) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      Function0<Unit> callback = dialog.onConfirm;
      // The block runs before dismissal, while the fragment is still attached to its activity.
      if (callback != null) {
         callback.invoke();
      }

      dialog.dismissAllowingStateLoss();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle must run before onCreateDialog builds the dialog, which is why it is here.
      this.setStyle(STYLE_NORMAL, R.style.DialogStyle);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      int width = this.getResources().getDisplayMetrics().widthPixels;
      int height = this.getResources().getDisplayMetrics().heightPixels;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The margin is removed from the full display width. For example, if dp_80 resolves to
            // 240 pixels on a 1080-pixel-wide display, the window is 840 pixels wide and centred.
            params.width = width - window.getContext().getResources().getDimensionPixelSize(R.dimen.dp_80);
            // The height follows the layout.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
         }

         // The back key closes the dialog through the normal cancel path; taps outside the window
         // are ignored.
         dialog.setCancelable(true);
         dialog.setCanceledOnTouchOutside(false);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Listeners are bound here rather than in onCreateView so the view hierarchy is complete
      // before clicks are wired.
      this.bindClickListeners();
   }

   @Override
   public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false; the dialog's window receives the returned root.
      YbzxDialogLogoutBinding inflated = YbzxDialogLogoutBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      this.binding = inflated;
      ConstraintLayout root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
      return root;
   }

   public void clearViewCache() {
      this.findViewCache.clear();
   }

   // Kotlin callers reach the companion's show through this static form.
   public static void show(FragmentActivity activity, Function0<Unit> block) {
      Companion.show(activity, block);
   }

   public static final class Companion {
      private Companion() {
      }

      public final void show(FragmentActivity activity, Function0<Unit> block) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         // A null block throws at once, before any fragment is created.
         Intrinsics.checkNotNullParameter(block, "block");
         YbzxLogoutDialogFragment dialog = new YbzxLogoutDialogFragment();
         YbzxLogoutDialogFragment.setOnConfirm(dialog, block);
         // commitAllowingStateLoss only schedules the add, so the dialog is not yet attached when
         // this method returns. It still goes ahead if the activity's state is already saved.
         activity.getSupportFragmentManager().beginTransaction()
               .add(dialog, YbzxLogoutDialogFragment.class.getSimpleName()).commitAllowingStateLoss();
      }
   }
}
