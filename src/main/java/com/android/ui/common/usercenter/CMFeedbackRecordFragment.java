/*
 * Shows the user's feedback records in a list and opens a detail route when a row is tapped.
 * initView sets up the RecyclerView and back button, subscribes to the view model's record list
 * and API error, then asks the view model to load records. Each record-list update replaces
 * recordList, gives it to the lazily created adapter and shows or hides the empty layout. The
 * click handler reads rows from that same recordList, so row positions and records stay in step.
 * Views are found through a per-fragment id cache that is emptied when the view is destroyed.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.network.user.model.CMFeedbackRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.DateFormatter;
import com.hs.yibzhxi.ui.FragmentProvider;
import com.hs.yibzhxi.ui.ViewModelStoreProvider;
import com.module.king.R;
import com.shc.xinliuji.network.xlj.vm.CMFeedbackViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;

/*
 * 意见反馈记录页面
 * */
@Route(path = "/module_flavors/feedback_record")
public final class CMFeedbackRecordFragment extends CMBaseFragment {

    /**
     * Rows currently shown by the adapter, indexed by row position on click; each record-list
     * update replaces the whole list. It starts empty, matching an adapter with no rows.
     */
    private ArrayList<CMFeedbackRecordModel> recordList = new ArrayList();

    /*
     * 初始化 viewModel
     * */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CMFeedbackViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    /**
     * The lazy builds the CMFeedbackViewModel on first access, using the store from the provider
     * chain built around this fragment, and returns that same instance on later calls.
     */
    private final CMFeedbackViewModel getViewModel() {
        return (CMFeedbackViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Filled by the AdapterProvider set up in the constructor, so the adapter is created on the
     * first getAdapter call and every later caller shares it.
     */
    private final Lazy adapterLazy;

    /**
     * Binds each CMFeedbackRecordModel to one item_feedback_record row with its content and
     * creation time.
     */
    public final class CMFeedbackRecordAdapter extends BaseQuickAdapter<CMFeedbackRecordModel, BaseViewHolder> {

        public CMFeedbackRecordAdapter() {
            super(R.layout.item_feedback_record);
        }

        /**
         * The creation stamp is multiplied by 1000 before formatting, so a stamp of 1700000000 is
         * passed as 1700000000000 and shown in yyyy-MM-dd HH:mm:ss form.
         */
        @Override
        protected void convert(BaseViewHolder helper, CMFeedbackRecordModel item) {
            /*
             * 意见内容
             * */
            ((TextView) helper.getView(R.id.tvFeedbackContent)).setText(item.getContent_other());
            ((TextView) helper.getView(R.id.tvTime)).setText(DateFormatter.Companion.formatTime(item.getCreated_at_stamp() * 1000, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Maps view ids to views found in the current root view. Entries belong to one view hierarchy,
     * so they must be dropped when that hierarchy goes away.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public CMFeedbackRecordFragment() {
        // 延迟创建列表适配器
        final class AdapterProvider extends Lambda<CMFeedbackRecordAdapter> implements Function0<CMFeedbackRecordAdapter> {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final CMFeedbackRecordAdapter invoke() {
                return new CMFeedbackRecordAdapter();
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_feedback_record, viewGroup, false);
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it. It
     * returns null without caching when there is no root view or the id is not found, so a later
     * call looks again.
     */
    public View getCachedView(int key) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(key));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(key);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(key), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a recreated view from getting widgets that
        // belong to the old hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void initView() {
        super.initView();
        // Observers are registered before loadRecords asks for data, so the load's result and any
        // error reach the handlers below.
        initRecyclerView();
        initClickListeners();
        observeViewModel();
        loadRecords();
    }

    /**
     * 初始化 RecyclerView
     * */
    private final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rvFeedbackRecord);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Position i indexes recordList, which holds the same rows the adapter shows.
        getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CMFeedbackRecordModel item = recordList.get(i);
            // The tapped record goes to the detail route under the key "recordModel".
            getNavigator().navigate("/module_flavors/feedback_record_detail", MapsKt.mapOf(
                    TuplesKt.to("recordModel", item)));
        });
    }

    /**
     * 初始化触摸点击监听器
     * */
    private final void initClickListeners() {
        ((ImageView) getCachedView(R.id.ivBack)).setOnClickListener(view -> {
            // 关闭当前页面
            getNavigator().navigateBack();
        });
    }

    /**
     * 加载数据
     * */
    private final void loadRecords() {
        // Nothing is returned here; records or an API error come back through the observers set up
        // in observeViewModel.
        getViewModel().loadFeedbackRecords();
    }

    /**
     * 获取列表适配器
     * */
    private final CMFeedbackRecordAdapter getAdapter() {
        return (CMFeedbackRecordAdapter) this.adapterLazy.getValue();
    }

    // ************************************
    // viewModel 观察者
    // ************************************
    private final void observeViewModel() {
        // Bound to this fragment's lifecycle. Each update shows the empty layout only when the new
        // list has no items, e.g. 0 records shows it and 3 records hide it.
        getViewModel().getFeedbackRecordList().observe(this, model -> {
            // Replacing recordList here keeps the click handler reading the list the adapter now
            // shows.
            recordList = model.getList();
            // The adapter always gets this list, an empty one too, so its rows match recordList.
            getAdapter().setList(recordList);
            ((LinearLayout) getCachedView(R.id.llEmptyLayout)).setVisibility(recordList.size() > 0 ? View.GONE : View.VISIBLE);
        });

        // Bound to this fragment's lifecycle; each API error is shown as a short toast.
        getViewModel().getApiError().observe(this, apiException -> {
            String msg = apiException.getMsg();
            // A null message from the error falls back to a fixed text, so a toast always appears.
            Toast.makeText(requireContext(), msg == null ? "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5" : msg, Toast.LENGTH_SHORT).show();
        });
    }
}
