/*
 * Placeholder fragment whose lifecycle hooks and initView do nothing. It only hands its layout
 * resource to the LazyBaseFragment base class.
 */
package com.ly.taokandian.view.fragment;

import com.ly.taokandian.R;

public class SmallVideoFragment extends LazyBaseFragment {
    private static final String TAG = SmallVideoFragment.class.getSimpleName();

    public SmallVideoFragment() {
    }

    @Override
    protected void onInit() {


    }

    @Override
    protected void onFragmentShow() {



    }


    @Override
    protected void onFragmentHide() {


    }


    @Override
    protected void onFragmentDestroyView() {

    }

    @Override
    protected void onFragmentDestroy() {

    }


    public void initView() {

    }

    /**
     * The only member with behavior: it returns the layout resource id for this fragment.
     */
    @Override
    public int getContextView() {
        return R.layout.fragment_small_video;
    }
}
