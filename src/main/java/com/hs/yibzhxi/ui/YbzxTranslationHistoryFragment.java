/*
 * Shows the user's translation history in a list that can be narrowed by a row of horizontal tabs.
 * On initView it observes a fragment-scoped ViewModel, wires both lists, asks for history, and
 * listens for a "translationSuccess" bus event that asks again. Loaded records go into records,
 * and updateFilteredList derives the shown list from them and selectedTitle. The tab adapter also
 * reads selectedTitle to mark the active tab. Tapping a record opens a follow-up screen through
 * the navigator and passes the record along.
 */
package com.hs.yibzhxi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hs.yibzhxi.R;
import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;
import com.hs.yibzhxi.databinding.YbzxTranslationHistoryFragmentBinding;
import com.hs.yibzhxi.network.utils.YbzxApiException;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryListModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationHistoryViewModel;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

@Route(path = "/module_flavors/translation_history")
public final class YbzxTranslationHistoryFragment extends CMBaseFragment {
    private final Lazy viewModelLazy;
    /**
     * This holds the last list the ViewModel delivered, unfiltered, and each load replaces it
     * whole.
     */
    private ArrayList<YbzxTranslationHistoryModel> records = new ArrayList<>();
    private YbzxTranslationHistoryFragmentBinding binding;
    private final Lazy historyAdapterLazy;
    private final Lazy titleAdapterLazy;
    private final List<String> titles;
    /**
     * The active tab label. It is compared by string equality both for filtering and for the tab
     * highlight, so it must always be one of the entries in titles.
     */
    private String selectedTitle;
    /**
     * This is emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public YbzxTranslationHistoryFragment() {
        this.historyAdapterLazy = LazyKt.lazy(YbzxTranslationHistoryFragment::createHistoryAdapter);
        this.titleAdapterLazy = LazyKt.lazy(() -> createTitleAdapter(this));
        this.titles = CollectionsKt.listOf("全部", "拍照翻译", "对话翻译", "图片翻译", "截屏翻译");
        this.selectedTitle = "全部";
        final YbzxTranslationHistoryFragment fragment = this;
        // Returning the fragment itself scopes the ViewModel to this fragment's own ViewModelStore
        // rather than the activity's, so it is not shared with other screens.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return fragment;
            }
        };
        // With a null factory producer the default ViewModel factory is used, and the ViewModel is
        // created on first getViewModel call.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(YbzxTranslationHistoryViewModel.class), new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    }
                }, null);
        this.viewCache = new LinkedHashMap<>();
    }

    private static final YbzxTranslationHistoryAdapter createHistoryAdapter() {
        return new YbzxTranslationHistoryAdapter();
    }

    /**
     * The title adapter is an inner class because its convert reads the outer selectedTitle, so it
     * must be created from a fragment instance.
     */
    private static final YbzxTranslationHistoryFragment.YbzxTranslationHistoryTitleAdapter createTitleAdapter(YbzxTranslationHistoryFragment fragment) {
        return fragment.new YbzxTranslationHistoryTitleAdapter();
    }

    private final YbzxTranslationHistoryTitleAdapter getTitleAdapter() {
        return (YbzxTranslationHistoryFragment.YbzxTranslationHistoryTitleAdapter) this.titleAdapterLazy.getValue();
    }

    private final YbzxTranslationHistoryViewModel getViewModel() {
        return (YbzxTranslationHistoryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initView() {
        super.initView();
        // The observers are registered before setupRecyclerViews issues the first history request,
        // so the results and errors of that request reach the handlers.
        this.observeViewModel();
        this.setupRecyclerViews();
        this.setupListeners();
    }

    private final void setupRecyclerViews() {
        RecyclerView recyclerView = this.binding.titleRecyclerView;
        recyclerView.setAdapter(this.getTitleAdapter());
        // The tabs scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.getTitleAdapter().setList(this.titles);
        this.getTitleAdapter().setOnItemClickListener((adapter, view, position) -> onTitleItemClick(this, adapter, view, position));

        recyclerView = this.binding.historyRecyclerView;
        recyclerView.setAdapter(this.getHistoryAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // This first load comes back through getListLiveData into onHistoryListLoaded, not as a
        // return value.
        this.getViewModel().getTranslateHistory();
        this.getHistoryAdapter().setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(this, adapter, view, position));
    }

    private final void observeViewModel() {
        this.getViewModel().getListLiveData().observe(this, model -> onHistoryListLoaded(this, model));
        this.getViewModel().getListErrorLiveData().observe(this, exception -> onHistoryListError(this, exception));
    }

    private final YbzxTranslationHistoryAdapter getHistoryAdapter() {
        return (YbzxTranslationHistoryAdapter) this.historyAdapterLazy.getValue();
    }

    private final void updateFilteredList() {
        List filteredList;
        // A tab's position equals the translate_type it shows; position 0 shows every record.
        if (this.titles.indexOf(this.selectedTitle) == 0) {
            filteredList = this.records;
        } else {
            filteredList = new ArrayList();
            for (YbzxTranslationHistoryModel item : this.records) {
                // For example, choosing the third tab (index 2) keeps only the records whose
                // translate_type is 2.
                if (item.getTranslate_type() == this.titles.indexOf(this.selectedTitle)) {
                    filteredList.add(item);
                }
            }
        }

        List list = filteredList;
        this.getHistoryAdapter().setList(list);
        this.getHistoryAdapter().notifyDataSetChanged();
        // The empty view appears whenever the current tab has no matching records, even if other
        // tabs do.
        this.binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final void setupListeners() {
        this.binding.retryButton.setOnClickListener(view -> onRetryClick(this, view));
        // Any post to this bus key triggers a full reload, and the event's payload is ignored.
        com.jeremyliao.liveeventbus.LiveEventBus.get("translationSuccess").observe(this,
                event -> onTranslationSuccess(this, event));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is non-null from here until onDestroyView, and setupRecyclerViews and
        // updateFilteredList dereference it.
        YbzxTranslationHistoryFragmentBinding inflated = YbzxTranslationHistoryFragmentBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache and the binding when the view goes away.
        this.clearViewCache();
        this.binding = null;
    }

    private static final void onTitleItemClick(YbzxTranslationHistoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected tab does nothing, so no redundant refilter happens.
        if (!Intrinsics.areEqual(fragment.selectedTitle, fragment.titles.get(position))) {
            fragment.selectedTitle = fragment.titles.get(position);
            // Redrawing every tab lets each convert call re-evaluate the highlight against the new
            // selectedTitle.
            adapter.notifyDataSetChanged();
            fragment.updateFilteredList();
        }

    }

    private static final void onHistoryItemClick(YbzxTranslationHistoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current, possibly filtered data, not records.
        List data = TypeIntrinsics.asMutableList(adapter.getData());
        if (!data.isEmpty()) {
            YbzxTranslationHistoryModel mHistoryModel = (YbzxTranslationHistoryModel) data.get(position);
            String path;
            // Types 1, 3 and 4 open the photo result screen, and type 2 opens the talk screen. Any
            // other type, such as 0, does nothing. Both screens receive the record under the key
            // "historyModel".
            if (mHistoryModel.getTranslate_type() != 1 && mHistoryModel.getTranslate_type() != 3 && mHistoryModel.getTranslate_type() != 4) {
                if (mHistoryModel.getTranslate_type() == 2) {
                    path = "/module_flavors/talk";
                    fragment.getNavigator().navigate(path, MapsKt.mapOf(TuplesKt.to("historyModel", mHistoryModel)));
                }
            } else {
                path = "/module_flavors/take_photo_translation_result";
                fragment.getNavigator().navigate(path, MapsKt.mapOf(TuplesKt.to("historyModel", mHistoryModel)));
            }
        }

    }

    private static final void onHistoryListLoaded(YbzxTranslationHistoryFragment fragment, YbzxTranslationHistoryListModel it) {
        fragment.records = it.getList();
        fragment.updateFilteredList();
    }

    private static final void onHistoryListError(YbzxTranslationHistoryFragment fragment, YbzxApiException exception) {
        String message = exception.getMsg();
        // When the exception carries no message, a fixed fallback text is shown instead.
        Toast.makeText(fragment.getContext(), message == null ? "网络错误，请稍后重试" : message, Toast.LENGTH_SHORT).show();
    }

    private static final void onRetryClick(YbzxTranslationHistoryFragment fragment, View view) {
        // The retry button leaves the screen instead of reloading the history.
        fragment.getNavigator().navigateBack();
    }

    private static final void onTranslationSuccess(YbzxTranslationHistoryFragment fragment, Object it) {
        fragment.getViewModel().getTranslateHistory();
    }

    public final class YbzxTranslationHistoryTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public YbzxTranslationHistoryTitleAdapter() {
            // The item layout must contain a TextView with the id tv_title, which convert fills
            // in.
            super(R.layout.ybzx_float_ball_setting_item, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setText(item);
            // The selected state drives the tab's highlighted look, and exactly one tab matches
            // while selectedTitle holds a title from titles.
            tvTitle.setSelected(Intrinsics.areEqual(YbzxTranslationHistoryFragment.this.selectedTitle, item));
        }
    }
}
