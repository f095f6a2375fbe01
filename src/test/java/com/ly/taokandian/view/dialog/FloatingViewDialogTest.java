package com.ly.taokandian.view.dialog;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The small videos' reward timer overlay goes into the container it is added to. */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewDialogTest {

    @Test
    public void theOverlayIsAddedToItsContainer() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FloatingViewDialog overlay = new FloatingViewDialog();
        // threw IllegalStateException: the layout was attached to the container and handed back as the view
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overlay).commitNow();
        assertTrue(overlay.getView().getParent() == activity.findViewById(android.R.id.content));
    }
}
