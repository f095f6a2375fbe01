/*
 * Wraps one ADEntity for native ad rendering: the getters hand out fields of the entity, and show
 * and click events go to the AdActionHandler. onShow installs a touch listener that records press
 * and release coordinates into one shared TouchPosition, then reports the show. onClick passes
 * that same TouchPosition to handleClick. The coordinates reflect a real touch only when onShow
 * ran on the touched view before onClick.
 */
package com.tortelix.ad.model;

import android.view.MotionEvent;
import android.view.View;

import com.tortelix.ad.ads.AdActionHandler;
import com.tortelix.ad.ads.TouchPosition;

import java.util.List;

public class NativeADEntity implements NativeAdInterface {

    private ADEntity adEntity;
    private AdActionHandler nativeAD;
    /**
     * Created once per wrapper and changed in place by the touch listener, so handleClick receives
     * the latest recorded touch.
     */
    private TouchPosition location = new TouchPosition();

    public NativeADEntity(ADEntity adEntity, AdActionHandler mNativeAD) {
        this.adEntity = adEntity;
        this.nativeAD = mNativeAD;
    }

    @Override
    public String getAdIcon() {
        // Returns mob_adtext; getIconUrl reads icon_src instead.
        return adEntity.mob_adtext;
    }

    @Override
    public String getAdLogoUrl() {
        return adEntity.mob_adlogo;
    }

    @Override
    public String getDesc() {
        return adEntity.description;
    }

    @Override
    public String getIconUrl() {
        return adEntity.icon_src;
    }

    @Override
    public List<String> getImages() {
        return adEntity.image_src;
    }

    @Override
    public String getTitle() {
        return adEntity.title;
    }

    @Override
    public boolean isDownloadApp() {
        return adEntity.interaction_type == 2;
    }

    @Override
    public void onClick(View view) {
        nativeAD.handleClick(adEntity, location);
    }

    @Override
    public void onShow(View view) {
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Also sets the up coordinates equal to the down ones, so a gesture with no
                    // ACTION_UP still leaves an up position.
                    case MotionEvent.ACTION_DOWN:
                        location.downX = event.getX();
                        location.downY = event.getY();
                        location.upX = event.getX();
                        location.upY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // view-relative position plus a small random offset in [0.1, 1.1)
                        location.upX = event.getX() + (float) ((Math.random() * 10 + 1) * 0.1f);
                        location.upY = event.getY() + (float) ((Math.random() * 10 + 1) * 0.1f);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });
        nativeAD.handleShow(adEntity);
    }
}
