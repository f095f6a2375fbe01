package com.ly.taokandian.view.activity.shortvideo;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.taokandian.R;
import com.ly.taokandian.widget.MultipleStatusView;
import com.ly.taokandian.widget.RewardTimerView;
import com.ly.taokandian.widget.videoplay.MyPlayerView;

public class VideoDetialActivity_ViewBinding extends BaseLoadMoreActivity_ViewBinding {
  private VideoDetialActivity target;

  public VideoDetialActivity_ViewBinding(VideoDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetialActivity_ViewBinding(VideoDetialActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyPlayerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.myRewardtimerview = Utils.findRequiredViewAsType(source, R.id.my_rewardtimerview, "field 'myRewardtimerview'", RewardTimerView.class);
    target.demoRewardtimerview = Utils.findRequiredViewAsType(source, R.id.demo_rewardtimerview, "field 'demoRewardtimerview'", RewardTimerView.class);
  }

  @Override
  public void unbind() {
    VideoDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.mMultipleStatusView = null;
    target.myRewardtimerview = null;
    target.demoRewardtimerview = null;

    super.unbind();
  }
}
