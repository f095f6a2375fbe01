/*
 * Pages through cash categories. Each page is a TakeCashFragment built from the category's
 * pay_type and titled with the category's name. setData copies the given categories into the
 * adapter's own list and refreshes the pager.
 */
package com.ly.taokandian.view.adapter.takecash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ly.taokandian.model.takecash.CashCategoryEntity;
import com.ly.taokandian.view.fragment.taskcash.TakeCashFragment;

import java.util.ArrayList;
import java.util.List;

public class TakeCashAdapter extends FragmentStatePagerAdapter {

    private List<CashCategoryEntity.Category> mData = new ArrayList<>();

    public TakeCashAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<CashCategoryEntity.Category> datas) {

        // Null is ignored, but an empty list clears every page.
        if(datas == null) {
            return;
        }

        mData.clear();
        mData.addAll(datas);

        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, keyed only by the category's pay_type.
        return TakeCashFragment.newIntence(mData.get(position).pay_type);
    }

    @Override
    public int getCount() {
        return mData == null?0:mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).name;
    }
}
