package com.ly.taokandian.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video title view: one made in code draws, and a new text on a shown title is drawn again. */
@RunWith(RobolectricTestRunner.class)
public class NoBreakTextViewTest {

    @Test
    public void aTitleMadeInCodeDrawsItsNewText() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NoBreakTextView title = new NoBreakTextView(activity);
        activity.setContentView(title);
        shadowOf(title).clearWasInvalidated();
        title.setText("标题 title");
        assertTrue(shadowOf(title).wasInvalidated());
        title.draw(new Canvas(Bitmap.createBitmap(320, 100, Bitmap.Config.ARGB_8888))); // threw NullPointerException
    }
}
