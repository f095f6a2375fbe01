/*
 * Holds one ad as a list item: subclasses supply getData and may override createView, which
 * getView calls lazily and caches.
 */
package com.dalrevex.sdk.callback;

import android.view.View;

/**广告列表项目
 */
public abstract class AdItem {
    private View view;
    private LayerConfigListener listener;

    public void setListener(LayerConfigListener listener){
        this.listener = listener;
    }

    protected View createView() {
        return null;
    }

    public View getView(){
        // A null from createView, as the default returns, is not cached, so createView runs again
        // on the next call.
        if(view == null){
            view = createView();
        }
        return view;
    }

    public abstract Object getData();

    protected LayerConfigListener getListener() {
        return listener;
    }

    protected LayerConfigListener getShowListener() {
        return listener;
    }



}
