/*
 * Shows the user's saved original/translation pairs in two switchable styles: a ViewPager2 of
 * child fragments with a "position/total" counter, and a vertical RecyclerView list. initView runs
 * initViews, then initListeners, then initData, and every step reads the binding that onCreateView
 * stored, so inflation must come first. The list comes from CollectStore and is held in
 * collectList; the pager adapter reads it through getCollectList on every call, and the list
 * adapter gets a copy. Deleting removes the current pager entry from the store, reloads
 * collectList, refreshes both adapters and hides both styles once nothing is left.
 */
package com.hs.yibzhxi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hs.yibzhxi.R;
import com.hs.yibzhxi.manager.CollectStore;
import com.hs.yibzhxi.databinding.YbzxFragmentTextCollectBinding;
import com.hs.yibzhxi.network.yzm.data.CollectEntity;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Registered under this route path so the router can create this fragment by path instead of by
 * class.
 */
@Route(path = "/module_flavors/textCollect")
public final class YbzxTextCollectFragment extends CMBaseFragment {
    // 收藏列表（RecyclerView）的适配器实现
    public final class YzmCollectAdapter extends BaseQuickAdapter<CollectEntity, BaseViewHolder> {
        /**
         * Every row inflates ybzx_collect_item, which must contain the tv_origin and
         * tv_translation views used in convert.
         */
        public YzmCollectAdapter() {
            super(R.layout.ybzx_collect_item);
        }

        /**
         * Fills one row: the entry's original text goes into tv_origin and its target (translated)
         * text into tv_translation.
         */
        @Override
        protected void convert(BaseViewHolder holder, CollectEntity item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            TextView originView = holder.getView(R.id.tv_origin);
            originView.setText(item.getOriginal()); // 设置原文文本
            TextView translationView = holder.getView(R.id.tv_translation);
            translationView.setText(item.getTarget()); // 设置翻译文本
        }
    }

    // 收藏列表数据
    private List<CollectEntity> collectList = CollectStore.INSTANCE.getCollectList();

    // 数据绑定对象
    private YbzxFragmentTextCollectBinding binding;

    // 样式切换标记（true：显示翻页样式，false：显示列表样式）
    private boolean showPagerStyle;

    // 懒加载的ViewPager2适配器
    private final Lazy pagerAdapterLazy = LazyKt.lazy(
            new Function0<YbzxTextCollectPagerAdapter>() {
                @Override
                public final YbzxTextCollectPagerAdapter invoke() {
                    return new YbzxTextCollectPagerAdapter(YbzxTextCollectFragment.this);
                }
            });

    // 懒加载的收藏列表适配器
    private final Lazy collectAdapterLazy = LazyKt.lazy(
            new Function0<YzmCollectAdapter>() {
                @Override
                public final YzmCollectAdapter invoke() {
                    return new YzmCollectAdapter();
                }
            });

    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // 初始化翻页视图与收藏列表
    private final void initViews() {
        // 设置ViewPager2的适配器和相关属性
        YbzxFragmentTextCollectBinding adapterBinding = this.binding;
        // Stays null unless the empty-list branch below assigns it.
        YbzxFragmentTextCollectBinding emptyListBinding = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; in effect each of these blocks fails fast when onCreateView has not
        // stored the binding yet.
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
        }
        adapterBinding.pager.setAdapter(getPagerAdapter());
        YbzxFragmentTextCollectBinding limitBinding = this.binding;
        if (limitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            limitBinding = null;
        }
        // Keeps up to 10 pages on each side of the current one attached, so swiping back and forth
        // does not recreate nearby child fragments.
        limitBinding.pager.setOffscreenPageLimit(10);
        YbzxFragmentTextCollectBinding overScrollBinding = this.binding;
        if (overScrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            overScrollBinding = null;
        }
        // The first child of a ViewPager2 is its internal RecyclerView; turning its overscroll off
        // removes the edge effect at the first and last page.
        View childAt = overScrollBinding.pager.getChildAt(0);
        childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        YbzxFragmentTextCollectBinding callbackBinding = this.binding;

        // 为ViewPager2添加页面变化回调，更新索引显示
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            callbackBinding = null;
        }
        ViewPager2 viewPager2 = callbackBinding.pager;
        // Keeps the counter in step with swipes; a delete that leaves the pager on the same
        // position may not trigger this, which is why onDeleteClick sets the counter itself.
        viewPager2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    // 页面选中时更新索引显示
                    @Override
                    public void onPageSelected(int position) {
                        YbzxFragmentTextCollectBinding selectedBinding = YbzxTextCollectFragment.this.binding;
                        YbzxFragmentTextCollectBinding currentBinding = selectedBinding;
                        if (selectedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            currentBinding = null;
                        }
                        TextView textView = currentBinding.indexText;
                        // position is zero-based, so the first page of five reads "1/5"; the total
                        // is read through getCollectList, so after a delete it counts the reloaded
                        // list.
                        String append =
                                new StringBuilder()
                                        .append(position + 1)
                                        .append('/')
                                        .append(
                                                getCollectList(YbzxTextCollectFragment.this).size())
                                        .toString();
                        textView.setText(
                                append);
                    }
                });
        // 初始化索引显示

        YbzxFragmentTextCollectBinding indexBinding = this.binding;
        if (indexBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            indexBinding = null;
        }
        // Starts the counter at the first page, e.g. "1/4" for four entries.
        indexBinding.indexText.setText("1/" + collectList.size());
        // 设置RecyclerView的适配器和布局管理器
        YbzxFragmentTextCollectBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        // style2List is the list style; it shares collectList's entries with the pager style.
        RecyclerView recyclerView = listBinding.style2List;
        recyclerView.setAdapter(getCollectAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 将收藏列表数据设置到收藏列表适配器中
        getCollectAdapter().setList(
                CollectionsKt.toMutableList(collectList));
        // 如果没有收藏数据，隐藏相关视图
        if (collectList.isEmpty()) {
            YbzxFragmentTextCollectBinding emptyPagerBinding = this.binding;
            if (emptyPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                emptyPagerBinding = null;
            }
            emptyPagerBinding.style1Layout.setVisibility(View.GONE);
            YbzxFragmentTextCollectBinding emptyCheckBinding = this.binding;
            if (emptyCheckBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                emptyListBinding = emptyCheckBinding;
            }

            emptyListBinding.style2List.setVisibility(View.GONE);
        }
    }

    /**
     * showPagerStyle starts false, so the first tap sets it to true, shows style1Layout (the
     * pager) and hides style2List; the next tap reverses that.
     */
    private static final void changeStyle(YbzxTextCollectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.showPagerStyle = !fragment.showPagerStyle;
        // 根据模式切换翻页布局与收藏列表的显示/隐藏状态
        if (fragment.showPagerStyle) {
            YbzxFragmentTextCollectBinding pagerBinding = fragment.binding;
            YbzxFragmentTextCollectBinding listBinding = null;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagerBinding = null;
            }
            pagerBinding.style1Layout.setVisibility(View.VISIBLE);
            YbzxFragmentTextCollectBinding checkedBinding = fragment.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                listBinding = checkedBinding;
            }
            listBinding.style2List.setVisibility(View.GONE);
        } else {
            YbzxFragmentTextCollectBinding pagerBinding = fragment.binding;
            YbzxFragmentTextCollectBinding listBinding = null;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagerBinding = null;
            }
            pagerBinding.style1Layout.setVisibility(View.GONE);
            YbzxFragmentTextCollectBinding checkedBinding = fragment.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                listBinding = checkedBinding;
            }
            listBinding.style2List.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lazy holder builds the adapter on first use and returns that same instance afterwards,
     * so initViews and onDeleteClick share one adapter.
     */
    private final YbzxTextCollectPagerAdapter getPagerAdapter() {
        return (YbzxTextCollectPagerAdapter) this.pagerAdapterLazy.getValue();
    }

    // 供外部访问绑定对象
    public static final YbzxFragmentTextCollectBinding getBinding(YbzxTextCollectFragment fragment) {
        return fragment.binding;
    }

    /**
     * Goes back through the navigator that the base fragment provides.
     */
    private static final void onBackClick(YbzxTextCollectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigateBack();
    }

    // 初始化事件监听器
    private final void initListeners() {
        YbzxFragmentTextCollectBinding backBinding = this.binding;
        YbzxFragmentTextCollectBinding styleBinding = null;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            backBinding = null;
        }
        backBinding.backIcon.setOnClickListener(
                view -> {
                    onBackClick(this, view);
                });

        YbzxFragmentTextCollectBinding deleteBinding = this.binding;
        if (deleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            deleteBinding = null;
        }
        deleteBinding.deleteIcon.setOnClickListener(
                view -> {
                    onDeleteClick(this, view);
                });
        YbzxFragmentTextCollectBinding checkedBinding = this.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            styleBinding = checkedBinding;
        }

        styleBinding.changeStyleIcon.setOnClickListener(
                view -> {
                    changeStyle(this, view);
                });
    }

    private void initData() {
    }

    // 供翻页适配器访问收藏列表
    public static final List getCollectList(YbzxTextCollectFragment fragment) {
        return fragment.collectList;
    }

    /**
     * Deletes the entry shown on the pager's current page, whichever style is visible.
     */
    private static final void onDeleteClick(YbzxTextCollectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YbzxFragmentTextCollectBinding binding = fragment.binding;
        YbzxFragmentTextCollectBinding emptyListBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // currentItem is zero-based: deleting at 2 when there are 3 entries leaves 2 and the
        // counter reads min(2, 1) + 1 = "2/2"; deleting the only entry gives min(0, -1) + 1 = 0,
        // so it reads "0/0".
        int currentItem = binding.pager.getCurrentItem();

        CollectStore collectStore = CollectStore.INSTANCE;
        // The store removes the entry at that index, and the list is then fetched from the store
        // again instead of being edited here, so the store decides what the fragment shows.
        collectStore.removeCollect(currentItem);
        fragment.collectList = collectStore.getCollectList();
        // The pager adapter uses getItemId and containsItem to match its old pages to the new
        // list, which decides which page fragments are kept and which are rebuilt.
        fragment.getPagerAdapter().notifyDataSetChanged();
        // The pager may stay on the same position, which fires no onPageSelected, so the index is set here.
        binding.indexText.setText((Math.min(currentItem, fragment.collectList.size() - 1) + 1) + "/" + fragment.collectList.size());
        // Hands the list adapter a fresh copy, because the copy it got earlier still holds the
        // deleted entry.
        fragment.getCollectAdapter().setList(
                CollectionsKt.toMutableList(fragment.collectList));

        if (fragment.collectList.isEmpty()) {
            YbzxFragmentTextCollectBinding emptyPagerBinding = fragment.binding;
            if (emptyPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                emptyPagerBinding = null;
            }

            emptyPagerBinding.style1Layout.setVisibility(View.GONE);
            YbzxFragmentTextCollectBinding emptyCheckBinding = fragment.binding;
            if (emptyCheckBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                emptyListBinding = emptyCheckBinding;
            }

            emptyListBinding.style2List.setVisibility(View.GONE);
        }
        // Posts on the "deleteCollect" channel after every delete; the payload is an empty string,
        // so listeners only learn that some delete happened.
        com.jeremyliao.liveeventbus.LiveEventBus.get("deleteCollect").post("");
    }

    private final YzmCollectAdapter getCollectAdapter() {
        return (YzmCollectAdapter) this.collectAdapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it itself.
        YbzxFragmentTextCollectBinding inflated = YbzxFragmentTextCollectBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        // Everything that runs later (initViews, the listeners and the page callback) reads
        // binding from this field.
        this.binding = inflated;
        ConstraintLayout constraintLayout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return constraintLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewCache together with the destroyed view.
        clearViewCache();
    }

    @Override
    public void initView() {
        super.initView();
        // Views come before listeners, so the adapters and visibility are set before any click can
        // toggle styles or delete.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
