/*
 * Opens the update screen with a link in EXTRA_UPDATE and checks the update button in three cases.
 * With an app that can view the link, that app starts; with none, a toast shows; with the literal
 * "null" the splash sends, a failure toast shows. The close button finishes the screen.
 */
package com.renmeno.arcad.tips.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.renmeno.arcad.tips.AppTesting;
import com.renmeno.arcad.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    /**
     * Only EXTRA_UPDATE is set, and setup() runs the full create, start and resume lifecycle.
     */
    private UpdateActivity open(String link) {
        return Robolectric.buildActivity(UpdateActivity.class,
                new Intent().putExtra("EXTRA_UPDATE", link)).setup().get();
    }

    @Test
    public void updateOpensTheLinkInAnotherApp() {
        UpdateActivity activity = open("https://store.example/tips");
        // The handler is installed after the screen opens, and the click still finds it, so the
        // lookup happens at click time.
        AppTesting.installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/tips")));
        activity.findViewById(R.id.update).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://store.example/tips"), started.getData());
    }

    @Test
    public void updateWithNoAppToastsIt() {
        UpdateActivity activity = open("https://store.example/tips");
        activity.findViewById(R.id.update).performClick();
        // Without a handler nothing starts, and only the toast reports the problem.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nullLinkToastsAndCloseFinishes() {
        // This is the string "null", not a missing extra, matching what the redirect path passes.
        UpdateActivity activity = open("null");
        activity.findViewById(R.id.update).performClick();
        assertEquals("failed to open update link.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
