// Stand-in for com.ms.banner.Banner (not served): a ViewPager of pages made by the holder that advances by itself.
// Obfuscated members as the code calls them: f(int) = setBannerStyle, a(boolean) = setAutoPlay, a(List, holder) =
// setPages, a() = start, b() = isPrepare, c() = isStart (auto play running), d() = startAutoPlay, e() = stopAutoPlay.
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ms.banner.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final List<Object> datas = new ArrayList<>();
    private a_2<Object> holder;
    private boolean autoPlay = true;
    private boolean prepared;
    private boolean started;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (!started || datas.size() <= 1) {
                return;
            }
            int next = (viewPager.getCurrentItem() + 1) % datas.size();
            viewPager.setCurrentItem(next, next != 0);
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The style picks the indicator; this stand-in draws none (the app sets 0, "no indicator"). */
    public Banner f(int bannerStyle) {
        return this;
    }

    public Banner a(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Banner a(List<T> datas, a_2<T> holder) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.holder = (a_2<Object>) holder;
        return this;
    }

    public Banner a() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = holder.createView(getContext());
                holder.onBind(getContext(), position, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        prepared = holder != null && !datas.isEmpty();
        if (autoPlay) {
            d();
        }
        return this;
    }

    public boolean b() {
        return prepared;
    }

    public boolean c() {
        return started;
    }

    public void d() {
        removeCallbacks(task);
        started = true;
        postDelayed(task, DELAY_TIME);
    }

    public void e() {
        started = false;
        removeCallbacks(task);
    }
}
