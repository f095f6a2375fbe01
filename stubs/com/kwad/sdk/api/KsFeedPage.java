// Stand-in for the Kuaishou ad/content SDK, com.kwad.sdk.api, which is not served: only the members
// the project calls; loads answer on the main thread with a placeholder ad.
// The feed page is the same plain content fragment as KsContentPage.
package com.kwad.sdk.api;

import android.support.v4.app.Fragment;

public class KsFeedPage {
    private final KsContentPage page;

    KsFeedPage(KsScene scene) {
        this.page = new KsContentPage(scene);
    }

    public Fragment getFragment() {
        return page.getFragment();
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        page.setPageListener(listener);
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        page.setVideoListener(listener);
    }

    public void setShareListener(KsContentPage.KsShareListener listener) {
        page.setShareListener(listener);
    }
}
