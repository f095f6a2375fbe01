/*
 * A fragment pager adapter with one page per CategoryEntity; each page is a ChannelVideoFragment
 * built from its category. setData replaces the category list in place and refreshes the pager.
 * The OpenPagerAdapter hooks are answered by a bounds-checked list lookup, null-safe equals and
 * indexOf. Page titles come from each category's desc.
 */
package com.ly.taokandian.view.adapter.shortvideo;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.view.fragment.shortvideo.ChannelVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoChannelAdapter extends OpenPagerAdapter<CategoryEntity> {
    List<CategoryEntity> mData = new ArrayList<>();
    Context mContext;

    public VideoChannelAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
    }

    /**
     * The entries are copied into the adapter's own list, so later edits to the caller's list do
     * not reach the pager. A null argument makes addAll throw.
     */
    public void setData(List<CategoryEntity> videoListCategories) {
        mData.clear();
        mData.addAll(videoListCategories);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call from the category at that position.
        return ChannelVideoFragment.newInstance(mData.get(position));
    }

    @Override
    protected CategoryEntity getItemData(int position) {
        // Positions past the end return null; with three categories, position 3 gives null. A
        // negative position still reaches get and throws.
        if (position > mData.size() - 1) {
            return null;
        } else {
            return mData.get(position);
        }
    }

    @Override
    protected boolean dataEquals(CategoryEntity data1, CategoryEntity data2) {
        // If either side is null the result is unequal, even when both are null.
        if (data1 != null && data2 != null) {
            return data1.equals(data2);
        }
        return false;
    }

    @Override
    protected int getDataPosition(CategoryEntity data) {
        // Uses equals, so it returns -1 when the category is no longer in the list.
        return mData.indexOf(data);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).desc;
    }


    public ChannelVideoFragment getCurrentFragment() {
        // Returns null when there is no current primary item or when it is not a
        // ChannelVideoFragment.
        if (getCurrentPrimaryItem() instanceof ChannelVideoFragment) {
            return (ChannelVideoFragment) getCurrentPrimaryItem();
        } else {
            return null;
        }
    }

}
