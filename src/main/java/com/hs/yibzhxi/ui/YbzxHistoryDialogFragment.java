/*
 * Bottom-anchored dialog that lists translation history entries of type 2, loaded through
 * YbzxTranslationHistoryViewModel. onCreateView inflates the binding, and onViewCreated then
 * subscribes to the view model's list and error LiveData, wires the RecyclerView, starts the first
 * fetch, and hooks the back button and a "translationSuccess" event-bus channel that triggers a
 * refetch. Each fetched list replaces models, is filtered in updateList and pushed to the adapter.
 * Tapping a row routes by translate_type to a result or talk screen and dismisses the dialog, and
 * Companion.show adds a fresh instance to an activity.
 */
package com.hs.yibzhxi.ui;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.yibzhxi.R;
import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;
import com.hs.yibzhxi.databinding.YbzxDialogHistoryBinding;
import com.hs.yibzhxi.network.utils.YbzxApiException;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryListModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationHistoryViewModel;
import com.mm.pp.vv.ui.utils.ARouterNav;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class YbzxHistoryDialogFragment extends DialogFragment {
    /**
     * Entry point for callers: Companion.show creates and adds a new dialog.
     */
    public static final Companion companion = new Companion();
    private YbzxDialogHistoryBinding binding;
    /**
     * Last full list from the view model, before filtering; onHistoryLoaded replaces it wholesale
     * rather than appending to it.
     */
    private ArrayList<YbzxTranslationHistoryModel> models = new ArrayList<>();
    /**
     * Built on the first getAdapter call, then reused for the life of the fragment.
     */
    private final Lazy adapter = LazyKt.lazy(HistoryAdapterFactory.INSTANCE);
    private final Lazy viewModel;
    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache;

    /**
     * Position i indexes the adapter's current data. Types 1, 3 and 4 go to the photo translation
     * result route and type 2 goes to the talk route, each with the model under the key
     * historyModel. Any other type returns without navigating or dismissing. The isEmpty check
     * keeps list.get from running on an empty list.
     */
    private static final void onItemClick(YbzxHistoryDialogFragment ybzxHistoryDialogFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(ybzxHistoryDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        List list = TypeIntrinsics.asMutableList(baseQuickAdapter.getData());
        if (!list.isEmpty()) {
            YbzxTranslationHistoryModel ybzxTranslationHistoryModel = (YbzxTranslationHistoryModel) list.get(i);
            if (ybzxTranslationHistoryModel.getTranslate_type() == 1 || ybzxTranslationHistoryModel.getTranslate_type() == 3 || ybzxTranslationHistoryModel.getTranslate_type() == 4) {
                ARouterNav.INSTANCE.navigate("/module_flavors/take_photo_translation_result", MapsKt.mapOf(TuplesKt.to("historyModel", ybzxTranslationHistoryModel)));
            } else if (ybzxTranslationHistoryModel.getTranslate_type() == 2) {
                ARouterNav.INSTANCE.navigate("/module_flavors/talk", MapsKt.mapOf(TuplesKt.to("historyModel", ybzxTranslationHistoryModel)));
            } else {
                return;
            }
            // Reached only after a navigate call; the state-loss variant does not throw if the
            // host's state is already saved.
            ybzxHistoryDialogFragment.dismissAllowingStateLoss();
        }
    }

    public YbzxHistoryDialogFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The view model lives in this fragment's own ViewModelStore (FragmentProvider(this)
        // feeding ViewModelStoreProvider). The null factory producer means the fragment's default
        // factory builds it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YbzxTranslationHistoryViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        this.viewCache = new LinkedHashMap();
    }

    private final YbzxTranslationHistoryAdapter getAdapter() {
        return (YbzxTranslationHistoryAdapter) this.adapter.getValue();
    }

    private final void observeViewModel() {
        // Both observers use the fragment itself as lifecycle owner, so deliveries stop once the
        // fragment is destroyed.
        getViewModel().getListLiveData().observe(this, model -> onHistoryLoaded(this, model));
        getViewModel().getListErrorLiveData().observe(this, e -> showError(this, e));
    }

    /**
     * The event payload is ignored: any post on the channel starts a full refetch, and its result
     * comes back through listLiveData to onHistoryLoaded.
     */
    private static final void onTranslationSuccess(YbzxHistoryDialogFragment ybzxHistoryDialogFragment, Object obj) {
        Intrinsics.checkNotNullParameter(ybzxHistoryDialogFragment, "this$0");
        ybzxHistoryDialogFragment.getViewModel().getTranslateHistory();
    }

    private final YbzxTranslationHistoryViewModel getViewModel() {
        return (YbzxTranslationHistoryViewModel) this.viewModel.getValue();
    }

    private final void bindListeners() {
        YbzxDialogHistoryBinding ybzxDialogHistoryBinding = this.binding;
        if (ybzxDialogHistoryBinding == null) {
            // binding is set only in onCreateView, so this method must not run before the view
            // exists; otherwise it throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ybzxDialogHistoryBinding.backButton.setOnClickListener(view -> onCloseClick(this, view));
        // This subscription is also bound to the fragment's lifecycle and is added each time
        // bindListeners runs.
        com.jeremyliao.liveeventbus.LiveEventBus.get("translationSuccess").observe(this, o -> onTranslationSuccess(this, o));
    }

    /**
     * When the exception carries no message, the toast shows a fixed fallback text instead.
     */
    private static final void showError(YbzxHistoryDialogFragment ybzxHistoryDialogFragment, YbzxApiException ybzxApiException) {
        Intrinsics.checkNotNullParameter(ybzxHistoryDialogFragment, "this$0");
        Context context = ybzxHistoryDialogFragment.getContext();
        String msg = ybzxApiException.getMsg();
        if (msg == null) {
            msg = "网络错误，请稍后重试";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The adapter and layout manager are attached before the fetch is requested, and the list
     * observer was already registered in onViewCreated, so the response has a ready list to fill.
     */
    private final void setupRecyclerView() {
        YbzxDialogHistoryBinding ybzxDialogHistoryBinding = this.binding;
        if (ybzxDialogHistoryBinding != null) {
            RecyclerView recyclerView = ybzxDialogHistoryBinding.historyList;
            recyclerView.setAdapter(getAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            getViewModel().getTranslateHistory();
            getAdapter().setOnItemClickListener((adapter, view, i) -> onItemClick(this, adapter, view, i));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private static final void onCloseClick(YbzxHistoryDialogFragment ybzxHistoryDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(ybzxHistoryDialogFragment, "this$0");
        ybzxHistoryDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * The received list replaces models entirely and is then filtered and shown by updateList.
     */
    private static final void onHistoryLoaded(YbzxHistoryDialogFragment ybzxHistoryDialogFragment, YbzxTranslationHistoryListModel ybzxTranslationHistoryListModel) {
        Intrinsics.checkNotNullParameter(ybzxHistoryDialogFragment, "this$0");
        ybzxHistoryDialogFragment.models = ybzxTranslationHistoryListModel.getList();
        ybzxHistoryDialogFragment.updateList();
    }

    /**
     * Example: fetched types [1, 2, 3, 2] leave the two type 2 entries in the adapter and hide the
     * empty view; fetched types [1, 3] leave none and show it.
     */
    private final void updateList() {
        // Only talk translations (type 2) are listed here
        ArrayList arrayList = new ArrayList();
        for (YbzxTranslationHistoryModel next : this.models) {
            if (next.getTranslate_type() == 2) {
                arrayList.add(next);
            }
        }
        // The adapter gets a new filtered list each time, so earlier rows never linger; the full
        // redraw follows.
        getAdapter().setList(arrayList);
        getAdapter().notifyDataSetChanged();
        YbzxDialogHistoryBinding ybzxDialogHistoryBinding = this.binding;
        if (ybzxDialogHistoryBinding != null) {
            // The empty view shows only when no type 2 entries remain after filtering.
            ybzxDialogHistoryBinding.emptyView.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The look comes entirely from BottomDialogStyle.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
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
        // Display metrics are read on every start, so the size follows the current screen size.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The dialog is anchored to the bottom edge.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = widthPixels;
                // Height is the display height minus the dp_100 dimension, leaving a strip above
                // the dialog; for example a 2400 px display where dp_100 resolves to 300 px gives
                // 2100 px.
                attributes.height = heightPixels - window.getContext().getResources().getDimensionPixelSize(R.dimen.dp_100);
                window.setAttributes(attributes);
            }
            // Back press closes the dialog, but a touch outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This order matters: the observers go first, setupRecyclerView starts the fetch, and the
        // listeners come last; all three need the binding from onCreateView.
        observeViewModel();
        setupRecyclerView();
        bindListeners();
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root is not attached to the container here; DialogFragment places it in the dialog
        // itself.
        YbzxDialogHistoryBinding inflate = YbzxDialogHistoryBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return root;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call adds a new instance tagged with the simple class name, so two calls show two
         * dialogs. commitAllowingStateLoss keeps the call from throwing after the activity has
         * saved its state.
         */
        public final void show(FragmentActivity fragmentActivity) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            YbzxHistoryDialogFragment ybzxHistoryDialogFragment = new YbzxHistoryDialogFragment();
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(ybzxHistoryDialogFragment, YbzxHistoryDialogFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }
}
