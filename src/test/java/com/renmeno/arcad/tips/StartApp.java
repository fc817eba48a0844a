package com.renmeno.arcad.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import configserver.ConfigServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host's part. It serves the config, points the app at it, launches the
 * launcher activity, starts each activity the app asks for, and prints each screen it reaches,
 * stopping at the first one that waits for a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server and property are set up before the first activity is built, so the app can
        // read them from its start. The finally stops the server even when a screen throws.
        ConfigServer server = new ConfigServer();
        System.setProperty("tips.configUrl", server.url());
        // Done before the splash is built, so a network check at start already sees Wi-Fi.
        AppTesting.reportWifi();
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(screen);
            Intent next;
            // A screen that starts nothing within 6 s of clock waits for a tap.
            while ((next = AppTesting.waitForNextActivity(screen, Duration.ofSeconds(6))) != null) {
                // An intent with no component cannot be built as an activity class. It is answered
                // with RESULT_OK instead.
                if (next.getComponent() == null) {
                    // A system screen, such as the VPN permission: the user agrees.
                    System.out.println("System screen: granted");
                    // The result goes to the screen that asked, and the loop then waits on that
                    // same screen again.
                    shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
                    continue;
                }
                // The intent is passed so the new activity gets its extras. activityClass needs
                // the component that the check above ensured.
                screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
                print(screen);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(Activity screen) {
        // Pending main-thread work runs first, so texts set after setup are on screen before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown is skipped with all its children. isShown is false when any
        // ancestor is hidden.
        if (!view.isShown()) return;
        // Empty texts are left out, so the printed line has no blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
