// Stand-in for MagicIndicator's ViewPagerHelper under its obfuscated name: a(MagicIndicator, ViewPager) = bind.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class e {

    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
