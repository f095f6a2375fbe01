package com.ly.taokandian.view.adapter.news;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.view.adapter.shortvideo.OpenPagerAdapter;
import com.ly.taokandian.view.fragment.ChannelNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One ChannelNewsFragment page per news channel.
 */
public class NewsChannelAdapter extends OpenPagerAdapter<CategoryEntity> {
    List<CategoryEntity> mData = new ArrayList<>();
    Context mContext;

    public NewsChannelAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
    }

    public void setData(List<CategoryEntity> channels) {
        mData.clear();
        mData.addAll(channels);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ChannelNewsFragment.newInstance(mData.get(position));
    }

    @Override
    protected CategoryEntity getItemData(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    protected boolean dataEquals(CategoryEntity data1, CategoryEntity data2) {
        return data1 != null && data1.equals(data2);
    }

    @Override
    protected int getDataPosition(CategoryEntity data) {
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
}
