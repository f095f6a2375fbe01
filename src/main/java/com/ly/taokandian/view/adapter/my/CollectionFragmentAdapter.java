/*
 * Serves a fixed list of LazyBaseFragment pages to OpenPagerAdapter, with blank titles and a page
 * count that treats a null list as empty. The three data hooks return constants: null item data,
 * no two items ever equal, and position 0.
 */
package com.ly.taokandian.view.adapter.my;

import android.support.v4.app.FragmentManager;

import com.ly.taokandian.view.adapter.shortvideo.OpenPagerAdapter;
import com.ly.taokandian.view.fragment.LazyBaseFragment;

import java.util.List;

public class CollectionFragmentAdapter extends OpenPagerAdapter {
    private List<LazyBaseFragment> f_list;

    public CollectionFragmentAdapter(FragmentManager fm, List<LazyBaseFragment> f_list) {
        super(fm);
        this.f_list = f_list;
    }


    @Override
    public LazyBaseFragment getItem(int position) {
        // The index is not checked here; it must stay below getCount.
        return f_list.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getCount() {
        return f_list == null?0:f_list.size();
    }

    @Override
    protected Object getItemData(int position) {
        return null;
    }

    @Override
    protected boolean dataEquals(Object oldData, Object newData) {
        return false;
    }

    @Override
    protected int getDataPosition(Object data) {
        return 0;
    }
}
