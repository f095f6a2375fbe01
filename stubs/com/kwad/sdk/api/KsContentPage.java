// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// The content page (short-video feed) is a plain fragment (ContentPageFragment) showing a
// placeholder for the scene and the sub items the caller adds; no video is decoded, but its video
// listener hears a play start when the page is resumed and a pause when it is paused.
package com.kwad.sdk.api;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {
    final KsScene scene;
    final List<SubShowItem> subItems = new ArrayList<>();
    final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    PageListener pageListener;
    VideoListener videoListener;
    KsShareListener shareListener;
    private ContentPageFragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    /** An item of the page as its listeners see it; materialType 1 is content, 2 an ad, 3 a third-party ad. */
    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;

        ContentItem(String id, int position, int materialType) {
            this.id = id;
            this.position = position;
            this.materialType = materialType;
        }
    }

    /** An item the host app inserts into the page. */
    public abstract static class SubShowItem {
        public abstract View instantiateItem();

        public abstract int getItemViewType();

        public void onPageCreate() {
        }

        public void onPageResume() {
        }

        public void onPagePause() {
        }

        public void onPageDestroy() {
        }

        public void onPageVisibleChange(boolean visible) {
        }
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int loadType);

        void onLoadFinish(KsContentPage page, int itemCount);

        void onLoadError(KsContentPage page, String msg);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareData);
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new ContentPageFragment();
            fragment.page = this;
        }
        return fragment;
    }

    /** How many host items one page takes: the scene's ad number. */
    public int getSubCountInPage() {
        return scene.adNum;
    }

    public void addSubItem(List<? extends SubShowItem> items) {
        subItems.addAll(items);
        if (fragment != null) {
            fragment.showSubItems(items);
        }
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setShareListener(KsShareListener listener) {
        this.shareListener = listener;
    }
}
