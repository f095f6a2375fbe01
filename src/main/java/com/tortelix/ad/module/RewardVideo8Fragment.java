package com.tortelix.ad.module;

import android.os.Bundle;

import com.tortelix.ad.model.ADEntity;

/**
 * The reward video page for ads of video_type 8. It plays, counts down, reports and closes as the
 * plain reward video page does.
 */
public class RewardVideo8Fragment extends RewardVideoFragment {

    public static RewardVideo8Fragment newInstance(int type, ADEntity adEntity, String videoPath, String url) {
        RewardVideo8Fragment fragment = new RewardVideo8Fragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putParcelable("ADENTITY", adEntity);
        args.putString("VIDEOPATH", videoPath);
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }
}
