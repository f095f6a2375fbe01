/*
 * Builds the view for one native ad: render() picks a three-image or one-image layout from the
 * number of image URLs in the ADEntity and inflates it into a FrameLayout, which callers get from
 * getExpressAdView(). Width and height are in dp and are read when each image finishes loading, so
 * they need to be set by then. After the first layout pass a touch listener records touch points,
 * and the impression is reported once per entity. Clicks on the frame pass those points to
 * AdClickHandler. Download and install events come through a listener stored in KeyedCache under
 * the ad key and go on to the caller's listener.
 */
package com.tortelix.ad.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer222.u31.m;
import com.dalrevex.sdk.R;
import com.tortelix.ad.ads.NativeTempADItemLintener;
import com.tortelix.ad.ads.NativeTempAdDownloadListener;
import com.tortelix.ad.ads.TouchPosition;
import com.tortelix.ad.listener.AppStateListener;
import com.tortelix.ad.util.AdClickHandler;
import com.tortelix.ad.util.DisplayUtils;
import com.tortelix.ad.util.ReportUtil;
import com.tortelix.ad.util.download.KeyedCache;
import com.tortelix.ad.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeTempADEntity {


    public static final int NATIVE_3IMAGE = 3;  //三图广告形式
    public static final int NATIVE_1IMAGE = 4;  //一图广告形式
    public static final int NATIVE_VIDEO = 5;  //视频广告形式

    private ADEntity adEntity;

    private final Context mContext;

    /**
     * Both sizes are in dp: the image code converts them with dp2px before fitting images.
     */
    private int height; //ad控件的高度
    private int width;  //ad控件的宽度

    /**
     * Root container handed to callers; it is created in the constructor, so getExpressAdView()
     * returns a view even before render() fills it.
     */
    private FrameLayout mExpressAdView;

    private NativeTempADItemLintener nativeTempADItemLintener;
    private NativeTempAdDownloadListener nativeTempAdDownloadListener;

    public NativeTempADEntity(Context context, ADEntity adEntity) {
        this.mContext = context;
        this.adEntity = adEntity;
        mExpressAdView = new FrameLayout(context);
    }
    /**
     * Shared with onClick: the touch listener set in onShow writes the latest down and up points
     * here, and a click reads them.
     */
    private TouchPosition location = new TouchPosition();
    /**
     * Replaces the frame's content with the one-image layout on every call. With no URLs it
     * returns early, leaving the layout without image, title or impression listener. When the
     * image loads with a positive size, it is fitted to the ad box and centred horizontally.
     */
    private void addImage1View(FrameLayout adLayout) {
        adLayout.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ad_native, null);
        adLayout.addView(view);

        if (adEntity.image_src.size() == 0) {
            return;
        }
        ImageView backgroundImage = view.findViewById(R.id.iv_ad_img);
        ImageLoader.getInstance().load(adEntity.image_src.get(0), backgroundImage, true,new ImageLoader.ImageCallback() {
            @Override
            public void onCallBack(int width,int height) {
                if(width >0 && height >0){
                    m.a("ScreenUtils","handleADSize("+width+","+height+","+NativeTempADEntity.this.getWidth()+","+NativeTempADEntity.this.getHeight()+")");
                    // The source size in pixels is fitted to the ad box converted from dp to px;
                    // the result is used as [width, height].
                    int[] adSize = DisplayUtils.calculateSize(width,height,DisplayUtils.dp2px(mContext,getWidth()),DisplayUtils.dp2px(mContext,getHeight()));
                    m.a("ScreenUtils","("+adSize[0]+","+adSize[1]+")");
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize[0],adSize[1]);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    backgroundImage.setLayoutParams(layoutParams);
                }
            }
        });
        // Runs onShow after the next layout pass and removes itself first, so the impression and
        // touch listener are set up once per call of this method.
        adLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onShow(view);
            }
        });
        TextView title = (TextView) view.findViewById(R.id.tv_ad_title);
        // The title spans the full width and is as tall as its text.
        FrameLayout.LayoutParams layoutParamsTv = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(layoutParamsTv);
        title.setText(adEntity.title);

    }

    /**
     * Holds the fitted pixel height of each image as its load finishes; nothing here clears it.
     */
    private List<Integer> imagHeightList = new ArrayList<>();
    /**
     * Counts image callbacks: setImage3ViewHeight lays out the row on the third one (count 2) and
     * ignores any later ones.
     */
    private int image3Count;
    private int image3MaxHeight;//图片最大高度
    /**
     * Sorts the list in place in ascending order and returns index 1, so heights 120, 90 and 150
     * give 120, the middle one; fewer than two entries give 0.
     */
    private int find2Max(List<Integer> hlist){
        Collections.sort(hlist);//升序
        if(hlist.size()>1){
            return hlist.get(1).intValue();
        }else{
            return 0;
        }
    }
    /**
     * Needs at least three URLs, which matches when setExpressAdView picks this mode. The
     * child-count check makes repeated render() calls keep the first layout.
     */
    private void addImage3View(FrameLayout adLayout) {
        if (adEntity.image_src.size() < 3) {
            return;
        }

        if (adLayout.getChildCount() > 0) {
            return;
        }

        adLayout.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ad_native3, null);
        TextView tvTitle = view.findViewById(R.id.tv_ad_title);
        tvTitle.setText(adEntity.title);
        adLayout.addView(view);
        // Resets only the callback count; image3MaxHeight and imagHeightList keep earlier values.
        image3Count = 0;
        ImageView backgroundImage = view.findViewById(R.id.iv_ad_img);
        // All three loads share setImage3ViewHeight, so the row is laid out when the third
        // callback arrives, in whatever order the loads finish.
        ImageLoader.getInstance().load(adEntity.image_src.get(0), backgroundImage, true,new ImageLoader.ImageCallback() {
            @Override
            public void onCallBack(int width,int height) {
                setImage3ViewHeight(view,width,height);
            }
        });
        ImageView backgroundImage2 = view.findViewById(R.id.iv_ad_img2);
        ImageLoader.getInstance().load(adEntity.image_src.get(1), backgroundImage2, true,new ImageLoader.ImageCallback() {
            @Override
            public void onCallBack(int width,int height) {
                setImage3ViewHeight(view,width,height);
            }
        });
        ImageView backgroundImage3 = view.findViewById(R.id.iv_ad_img3);
        ImageLoader.getInstance().load(adEntity.image_src.get(2), backgroundImage3, true,new ImageLoader.ImageCallback() {
            @Override
            public void onCallBack(int width,int height) {
                setImage3ViewHeight(view,width,height);
            }
        });
        adLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听，只回调一次
                adLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onShow(view);
            }
        });
    }

    /**
     * Each image gets a column (width − 24) / 3 dp wide; a 360 dp ad gives 112 dp columns. The 24
     * dp equals the margins set below (8 + 4 + 4 + 8), and integer division drops any remainder.
     */
    private void setImage3ViewHeight(View view,int width,int height){
        if(image3Count>2){
            return ;
        }

        m.a("ScreenUtils","width:"+width+" height:"+height+" adWidth dp:"+getWidth()+" imgWidth px:"+DisplayUtils.dp2px(mContext,(getWidth() - 24)/3));
        // Fits the image into one column's width and the full ad height.
        int[] adSize = DisplayUtils.calculateSize(width,height,DisplayUtils.dp2px(mContext,(getWidth() - 24)/3),DisplayUtils.dp2px(mContext,getHeight()));
        m.a("ScreenUtils","("+adSize[0]+","+adSize[1]+")");
        imagHeightList.add(adSize[1]);
        if(adSize[1] > image3MaxHeight){
            image3MaxHeight = adSize[1];
        }

        // On the third callback all three images get the same column width and the middle of the
        // collected heights, centre-cropped, so the row lines up even when their aspect ratios
        // differ.
        if(image3Count == 2){
            int image3MaxSecHeight = find2Max(imagHeightList);
            m.a("ScreenUtils","image3MaxHeight:"+image3MaxHeight+" image3MaxSecHeight:"+image3MaxSecHeight);
            //处理布局
            ImageView backgroundImage = view.findViewById(R.id.iv_ad_img);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((DisplayUtils.dp2px(mContext,(getWidth() - 24)/3)),image3MaxSecHeight);
            layoutParams.rightMargin = DisplayUtils.dp2px(mContext,8.0F);
            backgroundImage.setLayoutParams(layoutParams);
            backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView backgroundImage2 = view.findViewById(R.id.iv_ad_img2);
            backgroundImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((DisplayUtils.dp2px(mContext,(getWidth() - 24)/3)),image3MaxSecHeight);
            layoutParams2.leftMargin = DisplayUtils.dp2px(mContext,4.0F);
            layoutParams2.rightMargin = DisplayUtils.dp2px(mContext,4.0F);
            backgroundImage2.setLayoutParams(layoutParams2);
            ImageView backgroundImage3 = view.findViewById(R.id.iv_ad_img3);
            backgroundImage3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((DisplayUtils.dp2px(mContext,(getWidth() - 24)/3)),image3MaxSecHeight);
            layoutParams3.leftMargin = DisplayUtils.dp2px(mContext,8.0F);
            backgroundImage3.setLayoutParams(layoutParams3);
        }
        // Counted after the work, so callbacks 0 and 1 only collect heights and callback 2 lays
        // out the row.
        image3Count++;
    }

    /**
     * 广告曝光回调
     */
    private void onShow(View view) {

        // Records touches for onClick. Down sets both points to the press position, and up adds an
        // offset to each coordinate. Returning false leaves the event unconsumed, so later click
        // handling still runs.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        location.downX = event.getX();
                        location.downY = event.getY();
                        location.upX = event.getX();
                        location.upY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The offset is 0.1 × (1 + r × 10) with r in [0, 1), so it falls between
                        // 0.1 and 1.1 px.
                        location.upX = event.getX() + (float) (0.1f * (1 + Math.random() * (10)));
                        location.upY = event.getY() + (float) (0.1f * (1 + Math.random() * (10)));
                        break;
                }
                return false;
            }
        });

        // The flag lives on the ADEntity, so the impression URLs are reported at most once per
        // entity even if onShow runs again. The item listener's onShow fires on every call.
        if (!adEntity.isAdIsShow()) {
            adEntity.setAdIsShow(true);
            ReportUtil.report(adEntity.report_impress);
        }

        if (nativeTempADItemLintener != null) {
            nativeTempADItemLintener.onShow();
        }

    }


    private void onClick(View view) {
        // Both static flags are cleared before every click, so values set elsewhere do not carry
        // into this call.
        AdClickHandler.isDebugMode = false;
        AdClickHandler.isInitialized = false;
        // Passes the last recorded down and up points; if the frame is clicked before any touch is
        // recorded, the TouchPosition's initial values are sent.
        AdClickHandler.handleClick(mContext,adEntity,location.downX,location.downY,location.upX,location.upY);
        if (nativeTempADItemLintener != null) {
            nativeTempADItemLintener.onClick();
        }
    }


    /**
     * Sets the click listener and chooses the layout. More than two URLs select the three-image
     * layout, and one or two select the one-image layout, which uses only the first URL. A null or
     * empty list adds nothing.
     */
    private void setExpressAdView() {
        mExpressAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeTempADEntity.this.onClick(v);
            }
        });
        int imageMode = 0;

        List<String> imgList = adEntity.image_src;

        if (null != imgList) {
            if (imgList.size() > 2) {//多图模板
                imageMode = NATIVE_3IMAGE;
            } else if (adEntity.image_src.size() >= 1) {//图文模板
                imageMode = NATIVE_1IMAGE;
            }
        }
        if (imageMode == NATIVE_3IMAGE) {
            addImage3View(mExpressAdView);
        } else if (imageMode == NATIVE_1IMAGE) {
            addImage1View(mExpressAdView);
        }
    }

    /**
     * Entry point for building the view. Repeated calls rebuild the one-image layout but keep an
     * existing three-image layout.
     */
    public void render(){
        setExpressAdView();
    }

    public FrameLayout getExpressAdView() {
        return mExpressAdView;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNativeTempADItemLintener(NativeTempADItemLintener nativeTempADItemLintener) {
        this.nativeTempADItemLintener = nativeTempADItemLintener;
    }

    /**
     * Registers a new AppStateListener in KeyedCache under ad_key on each call. Each callback
     * reads the field when it fires, so a later null listener silences forwarding.
     */
    public void setNativeTempAdDownloadListener(NativeTempAdDownloadListener nativeTempAdDownloadListener) {
        this.nativeTempAdDownloadListener = nativeTempAdDownloadListener;
        KeyedCache.put2(adEntity.ad_key, new AppStateListener() {
            // Per registered listener: onDownStart forwards only its first call, while every other
            // event forwards each time.
            boolean isDownStart = false;

            @Override
            public void onDownStart() {
                if(isDownStart) return;
                isDownStart = true;
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onDownStart();
                }
            }

            @Override
            public void onDownSuccess() {
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onDownSuccess();
                }
            }

            @Override
            public void onDownFiled() {
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onDownFiled();
                }
            }

            @Override
            public void onInstallStart() {
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onInstallStart();
                }
            }

            @Override
            public void onInstallComplate() {
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onInstallComplate();
                }
            }

            @Override
            public void onAppActive() {
                if (NativeTempADEntity.this.nativeTempAdDownloadListener != null) {
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onAppActive();
                }
            }

            @Override
            public void onDeeplinkSuccess() {
                if(NativeTempADEntity.this.nativeTempAdDownloadListener != null){
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onDeeplinkSuccess();
                }
            }

            @Override
            public void onDeeplinkFail() {
                if(NativeTempADEntity.this.nativeTempAdDownloadListener != null){
                    NativeTempADEntity.this.nativeTempAdDownloadListener.onDeeplinkFail();
                }
            }
        });
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
