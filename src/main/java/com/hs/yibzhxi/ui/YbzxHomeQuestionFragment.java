/*
 * Shows a list of three questions plus back and contact controls. The screen is registered under
 * an ARouter path. onCreateView inflates the view binding and stores it in a field. initView then
 * runs initData and bindClickListeners, which read that field. The field must be set first, or the
 * first binding check throws. Each listener goes back, opens the contact dialog on the host
 * activity, or navigates to the detail route with an "index" argument that tells the detail screen
 * which question row was tapped.
 */
package com.hs.yibzhxi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.yibzhxi.databinding.YbzxHomeQuestionFragmentBinding;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * The path is the routing key other code passes to the navigator to open this fragment; it must
 * stay unique among routes.
 */
@Route(path = "/module_flavors/home_question")
public final class YbzxHomeQuestionFragment extends CMBaseFragment {
   /**
    * Null until onCreateView assigns it. bindClickListeners reads it again before each listener
    * and fails if it is still unset.
    */
   private YbzxHomeQuestionFragmentBinding binding;
   // Cache of looked-up views, cleared when the view is destroyed
   public Map<Integer, View> findViewCache = new LinkedHashMap<>();

   /**
    * Each of the five blocks re-reads the binding and calls
    * throwUninitializedPropertyAccessException when it is null. Calling this before onCreateView
    * therefore fails at the first check, and no listener is attached.
    */
   private final void bindClickListeners() {
      YbzxHomeQuestionFragmentBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The back icon pops the navigator's stack instead of finishing the activity.
      viewBinding.backIcon.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.contactText.setOnClickListener((view) -> {
         openContactUs(this, view);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The three rows map to fixed indices in layout order: question1Layout to 0, question2Layout
      // to 1, question3Layout to 2. Reordering rows means changing these handlers too.
      viewBinding.question1Layout.setOnClickListener((view) -> {
         openDetailIndex0(this, view);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.question2Layout.setOnClickListener((view) -> {
         openDetailIndex1(this, view);
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      viewBinding.question3Layout.setOnClickListener((view) -> {
         openDetailIndex2(this, view);
      });
   }

   private static final void onBackClick(YbzxHomeQuestionFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getNavigator().navigateBack();
   }

   private final void initData() {
   }

   /**
    * requireActivity throws IllegalStateException if the fragment is detached when the click
    * arrives. Otherwise the contact dialog is shown on the host activity.
    */
   private static final void openContactUs(YbzxHomeQuestionFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      YbzxContactUsDialog.Companion companion = YbzxContactUsDialog.Companion;
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      companion.show(activity);
   }

   private static final void openDetailIndex0(YbzxHomeQuestionFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The argument map has one entry, "index" to 0. Rows two and three send 1 and 2 to the same
      // detail route.
      fragment.getNavigator().navigate("/module_flavors/home_question_detail", MapsKt.mapOf(TuplesKt.to("index", 0)));
   }

   private static final void openDetailIndex1(YbzxHomeQuestionFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getNavigator().navigate("/module_flavors/home_question_detail", MapsKt.mapOf(TuplesKt.to("index", 1)));
   }

   private static final void openDetailIndex2(YbzxHomeQuestionFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getNavigator().navigate("/module_flavors/home_question_detail", MapsKt.mapOf(TuplesKt.to("index", 2)));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      YbzxHomeQuestionFragmentBinding inflated = YbzxHomeQuestionFragmentBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      // Stored before returning so that initView's listener binding finds a non-null binding.
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Only the lookup cache is emptied here; the binding field keeps its value until the next
      // onCreateView replaces it.
      this.clearViewCache();
   }

   @Override
   public void initView() {
      // The base setup runs first, then initData, then the listeners, so the base class has
      // prepared the view before clicks can arrive.
      super.initView();
      this.initData();
      this.bindClickListeners();
   }

   @Override
   public void clearViewCache() {
      this.findViewCache.clear();
   }
}
