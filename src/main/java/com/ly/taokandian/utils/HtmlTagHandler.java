package com.ly.taokandian.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Handles a custom font tag (e.g. &lt;myfont color="#FF0000" size="16"&gt;) in Html.fromHtml:
 * its color and size (dp-free pixels) are applied to the enclosed text.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    private final Deque<Integer> starts = new ArrayDeque<>();
    private final Deque<String[]> attrs = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) return;
        if (opening) {
            starts.push(output.length());
            Attributes attributes = getAttributes(xmlReader);
            attrs.push(new String[]{attributes == null ? null : attributes.getValue("", "color"),
                    attributes == null ? null : attributes.getValue("", "size")});
        } else if (!starts.isEmpty()) {
            int start = starts.pop();
            String[] a = attrs.pop();
            int end = output.length();
            try {
                if (a[0] != null) output.setSpan(new ForegroundColorSpan(Color.parseColor(a[0])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (a[1] != null) output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(a[1].replace("px", "").trim()), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                LogUtils.e("HtmlTagHandler", e);
            }
        }
    }

    /**
     * The attributes of the element being opened, read from the parser (Html gives no other way).
     */
    private static Attributes getAttributes(XMLReader xmlReader) {
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            return (Attributes) attsField.get(element);
        } catch (Exception e) {
            return null;
        }
    }
}
