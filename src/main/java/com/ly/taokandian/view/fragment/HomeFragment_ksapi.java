package com.ly.taokandian.view.fragment;

import android.os.Bundle;

import com.ly.taokandian.R;
import com.ly.taokandian.model.takecash.DurationEntity;
import com.ly.taokandian.utils.OaidUtil;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.tortelix.all.YGFragment;

/**
 * Hosts a YGFragment in the small-video container and forwards this page's show and hide to it as
 * visibility hints; the time this page is shown counts as video time.
 */
public class HomeFragment_ksapi extends LazyBaseFragment {


    YGFragment ygFragment;

    @Override
    protected int getContextView() {
        return R.layout.fragment_home_ksapi;
    }

    @Override
    protected void onFragmentShow() {
        DurationEntity.getInstance().startVideo();
        // ygFragment is null until the OAID callback succeeds, so show and hide before that do
        // nothing.
        if (ygFragment != null)
            ygFragment.setUserVisibleHint(true);
    }

    @Override
    protected void onFragmentHide() {
        DurationEntity.getInstance().endVideo();
        if (ygFragment != null)
            ygFragment.setUserVisibleHint(false);
    }

    @Override
    protected void onFragmentDestroy() {

    }

    @Override
    protected void onInit() {
        if (isVisible) // the first showing (the launch tab) runs onInit, not onFragmentShow
            DurationEntity.getInstance().startVideo();
        // The video fragment needs the device OAID, so it is created only once the OAID is available
        OaidUtil.getOAID(getActivity(), new OaidUtil.OAIDCallback() {
            @Override
            public void onSucc() {
                if (getActivity() == null)
                    return;
                // If no OAID is stored, an empty string is passed on.
                String oaid = ((String) SharedPreferencesUtil.getData(getActivity(), "SP_OAID", "")).toString();
                ygFragment = new YGFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_APPID", "YOUR_APP_ID");
                bundle.putLong("ARG_POSID", 0L);
                bundle.putBoolean("ARG_INIT_PLAY", true);
                bundle.putString("ARG_PACKAGENAME", "com.ly.chongwuqukan");
                bundle.putString("ARG_OAID", oaid);
                ygFragment.setArguments(bundle);
                // Uses the activity's fragment manager, not getChildFragmentManager. Committing
                // with state loss allowed avoids the exception that a commit after state saving
                // would throw if the callback arrives late.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_smallvideo_container, ygFragment).commitAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onFragmentDestroyView() {

    }

}
