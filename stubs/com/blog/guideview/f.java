// Stand-in for GuideView's GuideBuilder (binIoter GuideView, renamed com.blog.guideview and obfuscated as f; JitPack
// only). a(View) = setTargetView, a(int) = setAlpha, c(int) = setFullingViewId, e(int) = setHighTargetCorner,
// d(int) = setHighTargetPadding, b(boolean) = setOverlayTarget, h(int) = setExitAnimationId,
// c(boolean) = setOutsideTouchable, a(a_2) = setOnVisibilityChangedListener, a(d) = addComponent, a() = createGuide.
package com.blog.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class f {
    View targetView;
    int alpha = 255;
    int fullingViewId = -1;
    int corner;
    int padding;
    boolean overlayTarget;
    int exitAnimationId = -1;
    boolean outsideTouchable;
    a_2 listener;
    final List<d> components = new ArrayList<>();
    private boolean built;

    public f a(View targetView) {
        checkNotBuilt();
        this.targetView = targetView;
        return this;
    }

    public f a(int alpha) {
        checkNotBuilt();
        if (alpha < 0 || alpha > 255) {
            alpha = 0;
        }
        this.alpha = alpha;
        return this;
    }

    public f c(int fullingViewId) {
        checkNotBuilt();
        this.fullingViewId = fullingViewId;
        return this;
    }

    public f e(int corner) {
        checkNotBuilt();
        this.corner = Math.max(0, corner);
        return this;
    }

    public f d(int padding) {
        checkNotBuilt();
        this.padding = Math.max(0, padding);
        return this;
    }

    public f b(boolean overlayTarget) {
        checkNotBuilt();
        this.overlayTarget = overlayTarget;
        return this;
    }

    public f h(int exitAnimationId) {
        checkNotBuilt();
        this.exitAnimationId = exitAnimationId;
        return this;
    }

    public f c(boolean outsideTouchable) {
        checkNotBuilt();
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public f a(a_2 listener) {
        checkNotBuilt();
        this.listener = listener;
        return this;
    }

    public f a(d component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public e a() {
        built = true;
        return new e(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Already created. rebuild a new one.");
        }
    }

    public interface a_2 {
        void onShown();

        void onDismiss();
    }
}
