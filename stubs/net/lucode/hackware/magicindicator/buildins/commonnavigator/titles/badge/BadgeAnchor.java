// Stand-in for MagicIndicator's BadgeAnchor (served only on JitPack): the edges a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
