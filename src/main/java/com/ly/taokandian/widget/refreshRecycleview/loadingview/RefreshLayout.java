/*
 * Inflates a header layout, pins its header block to the bottom, and shows a still image at rest
 * or a frame animation while refreshing. Each drag state sets its own label text. refreshComplete
 * just returns to the rest state, which stops and drops the animation.
 */
package com.ly.taokandian.widget.refreshRecycleview.loadingview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.taokandian.R;

public class RefreshLayout extends RefreshView{
    ImageView imgLoading;
    TextView tvLoadingTip;
    FrameLayout llHeader;
    CharSequence mPullLabel;
    CharSequence mRefreshingLabel;
    CharSequence mReleaseLabel;
    /**
     * Frame animation taken from the image view while refreshing; it is null whenever the rest
     * image is shown, so beginRefresh knows to load the animation resource again.
     */
    private AnimationDrawable animP;

    public RefreshLayout(Context context){
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh, this);
        this.llHeader = (FrameLayout) findViewById(R.id.ll_refresh_header);
        this.imgLoading = (ImageView) llHeader.findViewById(R.id.img_loading);
        this.tvLoadingTip = (TextView) llHeader.findViewById(R.id.tv_loading_tip);

        mPullLabel = "下拉推荐";
        mReleaseLabel = "松开推荐";
        mRefreshingLabel = "正在努力加载";
        // LayoutParams resolves to the FrameLayout kind, since this class extends a FrameLayout;
        // bottom gravity keeps the header block against the lower edge as the view grows.
        LayoutParams flp = (LayoutParams) llHeader.getLayoutParams();
        flp.gravity = Gravity.BOTTOM;// 这里设置head的gravity为bottom
        // Called last because normal uses imgLoading, which is looked up just above.
        normal();
    }

    @Override
    public void normal() {
        if(animP!=null){
            animP.stop();
            animP=null;
        }
        imgLoading.setImageResource(R.drawable.xiala01);
    }

    @Override
    public void beginDown(float downRate) {
        tvLoadingTip.setText(mPullLabel);
    }

    @Override
    public void canRefresh() {
        tvLoadingTip.setText(mReleaseLabel);
    }

    @Override
    public void beginRefresh() {
        tvLoadingTip.setText(mRefreshingLabel);
        if(animP==null){
            imgLoading.setImageResource(R.drawable.progress_refresh);
            // The cast assumes the progress_refresh resource is a frame animation drawable.
            animP=(AnimationDrawable)imgLoading.getDrawable();
        }
        // Starts the animation on every call, whether it was just loaded or reused.
        animP.start();
    }

    @Override
    public void refreshComplete() {
        normal();
    }
}
