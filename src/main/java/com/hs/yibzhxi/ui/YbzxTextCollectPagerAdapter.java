/*
 * Gives the collect fragment's ViewPager2 one child page per collected entry, reading the list
 * through getCollectList on every call, so a list reloaded after a delete is seen on the next
 * notifyDataSetChanged.
 */
package com.hs.yibzhxi.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hs.yibzhxi.network.yzm.data.CollectEntity;

public final class YbzxTextCollectPagerAdapter extends FragmentStateAdapter {
    final YbzxTextCollectFragment fragment;

    YbzxTextCollectPagerAdapter(YbzxTextCollectFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return YbzxTextCollectFragment.getCollectList(fragment).size();
    }

    @Override
    public YbzxTextCollectChildFragment createFragment(int position) {
        CollectEntity collectEntity = (CollectEntity) YbzxTextCollectFragment.getCollectList(fragment).get(position);
        return YbzxTextCollectChildFragment.Companion.newInstance(collectEntity);
    }

    // Pages are keyed by their entry's id, so after a delete the pages that moved are rebuilt.
    @Override
    public long getItemId(int position) {
        return ((CollectEntity) YbzxTextCollectFragment.getCollectList(fragment).get(position)).getId().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Object entity : YbzxTextCollectFragment.getCollectList(fragment)) {
            if (((CollectEntity) entity).getId().hashCode() == itemId) return true;
        }
        return false;
    }
}
