/*
 * Shows a full-screen confirmation dialog that back presses and outside taps cannot close. Callers
 * use show, or Companion.show. It builds a new instance, stores the confirm callback in a field
 * and adds the dialog synchronously with commitNowAllowingStateLoss. onCreateView stores the
 * binding; onViewCreated then wires the buttons. Cancel only dismisses; confirm invokes the
 * callback with 0 when one was given, then dismisses. onStart resizes the window to the display
 * size each time the dialog starts.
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
import androidx.fragment.app.FragmentActivity;

import com.hs.yibzhxi.databinding.YbzxLogoffDialogBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YbzxLogoffDialog extends DialogFragment {
   /**
    * Singleton holder of the factory method; the public static show forwards to it.
    */
   public static final YbzxLogoffDialog.Companion Companion = new YbzxLogoffDialog.Companion();
   private YbzxLogoffDialogBinding binding;
   /**
    * May be null, because Companion.show does not check it. In that case confirm only dismisses.
    * This class only ever passes 0 to it.
    */
   private Function1<? super Integer, Unit> onConfirm;
   // Cache of looked-up views, cleared when the view is destroyed
   public Map<Integer, View> findViewCache = new LinkedHashMap<>();

   // Static accessor used by the companion to store the confirm callback
   public static final void setOnConfirm(YbzxLogoffDialog dialog, Function1 onConfirm) {
      dialog.onConfirm = onConfirm;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      YbzxLogoffDialogBinding inflated = YbzxLogoffDialogBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Read on every onStart, so a display of, for example, 1080 by 2340 pixels gives a 1080 by
      // 2340 window, covering the screen.
      int width = this.getResources().getDisplayMetrics().widthPixels;
      int height = this.getResources().getDisplayMetrics().heightPixels;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.gravity = Gravity.CENTER;
            params.height = height;
            window.setAttributes(params);
            // A transparent background replaces the window's default one, so only the inflated
            // layout is drawn over the dimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         // Disabling cancel blocks the back key, and disabling canceled-on-touch-outside blocks
         // taps outside. Together they leave the two buttons as the only way to close the dialog.
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The binding is set here because onCreateView runs before onViewCreated in the fragment
      // lifecycle.
      YbzxLogoffDialogBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.cancelText.setOnClickListener((clicked) -> {
         onCancelClick(this, clicked);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.confirmText.setOnClickListener((clicked) -> {
         onConfirmClick(this, clicked);
      });
   }

   private static final void onCancelClick(YbzxLogoffDialog dialog, View it) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
   }

   private static final void onConfirmClick(YbzxLogoffDialog dialog, View it) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      Function1 callback = dialog.onConfirm;
      // The callback runs before dismiss, so it executes while the dialog is still attached.
      if (callback != null) {
         callback.invoke(0);
      }

      dialog.dismiss();
   }

   public void clearViewCache() {
      this.findViewCache.clear();
   }

   // Kotlin callers reach the companion's show through this static form.
   public static void show(FragmentActivity activity, Function1<? super Integer, Unit> onConfirm) {
      Companion.show(activity, onConfirm);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Each call makes a fresh instance with its own callback. commitNowAllowingStateLoss runs
       * the add before this method returns. The fragment tag is the class's simple name.
       */
      public final void show(FragmentActivity activity, Function1<? super Integer, Unit> onConfirm) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         YbzxLogoffDialog dialog = new YbzxLogoffDialog();
         YbzxLogoffDialog.setOnConfirm(dialog, onConfirm);
         activity.getSupportFragmentManager().beginTransaction()
               .add(dialog, YbzxLogoffDialog.class.getSimpleName()).commitNowAllowingStateLoss();
      }
   }
}
