/*
 * Lists information-collection entries passed in through routing and opens a detail route for the
 * tapped entry. initView gives the autowired informationList to the lazily created adapter, sets
 * the row click handler, then calls initListeners for the back button and the update event. When a
 * tapped entry needs login and no session is logged in, the fragment posts a login jump event
 * instead of navigating. Update events merge a new detail list into entries with the same title
 * and refresh the adapter, so later taps pass the new details on.
 */
package com.android.ui.common.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.model.CMInformationCollectionModel;
import com.android.utils.InformationCollectionEvent;
import com.android.utils.JumpLoginEvent;
import com.hs.api.network.session.SessionManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.module.king.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

/*
 * 用户信息收集页面
 * */
@Route(path = "/module_flavors/information_collection")
public final class CMInformationCollectionFragment extends CMBaseFragment {

    /**
     * Filled by ARouter injection from the "informationCollectionList" argument. The same list is
     * given to the adapter, read by the click handler and updated in place by the update event.
     */
    @Autowired
    public ArrayList<CMInformationCollectionModel> informationList = new ArrayList();

    /**
     * Filled by the AdapterProvider built in the constructor, so the adapter is created on first
     * use and shared by every caller.
     */
    private final Lazy adapterLazy;

    private final CMInformationCollectionAdapter getAdapter() {
        return (CMInformationCollectionAdapter) this.adapterLazy.getValue();
    }

    public final class CMInformationCollectionAdapter extends BaseQuickAdapter<CMInformationCollectionModel, BaseViewHolder> {

        public CMInformationCollectionAdapter() {
            super(R.layout.item_information_collection);
        }

        @Override
        protected void convert(BaseViewHolder helper, CMInformationCollectionModel item) {
            ((TextView) helper.getView(R.id.tvTitle)).setText(item.getTitle());
        }
    }

    private final void initListeners() {
        ((ImageView) getCachedView(R.id.ivBack)).setOnClickListener(view -> {
            getNavigator().navigateBack();
        });

        // Bound to this fragment's lifecycle; each event carries a title and the detail list to
        // store for it.
        InformationCollectionEvent.observe(this, infoModel -> {
            // 更新本地数据
            for (CMInformationCollectionModel _infoModel: informationList) {
                // Intrinsics.areEqual also matches two null titles. Every entry with an equal
                // title is updated, e.g. two entries titled "A" both get the event's details. An
                // event whose title matches nothing changes no data.
                if (Intrinsics.areEqual(_infoModel.getTitle(), infoModel.getTitle())) {
                    _infoModel.setDetailList(infoModel.getDetailList());
                }
            }
            // The detail lists changed in place, so the list is handed over again and every row is
            // redrawn.
            getAdapter().setList(informationList);
            getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Maps view ids to views under the current root view; cleared in onDestroyView so a recreated
     * view finds fresh widgets.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public CMInformationCollectionFragment() {
        super();
        // 延迟创建列表适配器
        final class AdapterProvider extends Lambda<CMInformationCollectionAdapter> implements Function0<CMInformationCollectionAdapter> {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final CMInformationCollectionAdapter invoke() {
                return new CMInformationCollectionAdapter();
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_information_collection, viewGroup, false);
    }

    /**
     * Returns the cached view or finds and caches it. It returns null without caching when there
     * is no root view or no match.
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
        // Drops cached widgets of the destroyed hierarchy so a later view does not get them.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void initView() {
        super.initView();

        /*
         * 初始化列表
         * */
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rvCollectionListView);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter and the click handler share informationList, so row position i is the same
        // entry in both.
        getAdapter().setList(informationList);

        getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CMInformationCollectionModel collectionItem = informationList.get(i);
            // Navigation happens only when the entry needs no login or a session is already logged
            // in; otherwise the login jump event is posted.
            if (collectionItem.getCheckLogin() && !SessionManager.INSTANCE.isLoggedIn()){
                JumpLoginEvent.postValue(0);
            } else {
                // The detail route gets the entry's title, its current detail list and its no-data
                // text, so any update merged earlier by the event is passed on.
                getNavigator().navigate("/module_flavors/information_detail", MapsKt.mapOf(
                        TuplesKt.to("titleStr", collectionItem.getTitle()),
                        TuplesKt.to("informationDetailList", collectionItem.getDetailList()),
                        TuplesKt.to("noDataStr", collectionItem.getNoDataStr())
                ));
            }

        });

        // 设置点击监听器并订阅数据更新
        initListeners();
    }
}
