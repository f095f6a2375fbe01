// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// Not an SDK class: the plain fragment that stands for the Kuaishou content/feed page. It shows a
// placeholder carrying the scene's position id and, below it, the views of the inserted sub items,
// and tells the page listeners of its own lifecycle; its video plays while it is resumed.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

import standin.StandIn;

public class ContentPageFragment extends Fragment {
    KsContentPage page;
    private LinearLayout list;
    private final KsContentPage.ContentItem item = new KsContentPage.ContentItem("0", 0, 1);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        if (page != null) {
            list.addView(StandIn.placeholder(inflater.getContext(), String.valueOf(page.scene.posId)),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (page == null) {
            return;
        }
        for (KsContentPage.OnPageLoadListener l : page.loadListeners) {
            l.onLoadStart(page, 0);
        }
        showSubItems(page.subItems);
        for (KsContentPage.OnPageLoadListener l : page.loadListeners) {
            l.onLoadFinish(page, 1 + page.subItems.size());
        }
        if (page.pageListener != null) {
            page.pageListener.onPageEnter(item);
        }
    }

    void showSubItems(List<? extends KsContentPage.SubShowItem> items) {
        if (list == null) {
            return;
        }
        for (KsContentPage.SubShowItem sub : items) {
            View v = sub.instantiateItem();
            if (v == null || v.getParent() == list) {
                continue;
            }
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            list.addView(v);
            sub.onPageCreate();
            sub.onPageVisibleChange(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page != null && page.pageListener != null) {
            page.pageListener.onPageResume(item);
        }
        if (page != null && page.videoListener != null) {
            page.videoListener.onVideoPlayStart(item);
        }
    }

    @Override
    public void onPause() {
        if (page != null && page.videoListener != null) {
            page.videoListener.onVideoPlayPaused(item);
        }
        if (page != null && page.pageListener != null) {
            page.pageListener.onPagePause(item);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (page != null) {
            if (page.pageListener != null) {
                page.pageListener.onPageLeave(item);
            }
            for (KsContentPage.SubShowItem sub : page.subItems) {
                sub.onPageDestroy();
            }
        }
        list = null;
        super.onDestroyView();
    }
}
