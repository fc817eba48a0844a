package com.renmeno.arcad.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * What the host does around the app in the start and the tests: report a network as a phone
 * would, and run the main thread until the app asks for another screen.
 */
public final class AppTesting {

    /** The preferences that the splash fills and every screen reads. */
    public static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. Only values stored under this exact file name are seen
        // here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ApplicationPrefs", 0);
    }

    /** Installs an app that opens the intent. */
    public static void installAppFor(Intent intent) {
        // Robolectric's package manager resolves an intent only to what was added for it, so
        // without this the intent has no handler.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "other.app";
        app.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /**
     * Makes the active network report a Wi-Fi transport to code that asks for its
     * NetworkCapabilities.
     */
    public static void reportWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are tied to the network that is active now, so only a lookup of that
        // network sees Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper, 100 ms of clock at a time, until the activity starts another one. */
    public static Intent waitForNextActivity(Activity activity, Duration timeout) throws InterruptedException {
        // The timeout counts real time, not looper clock. Each pass sleeps at least 10 ms, so 6 s
        // allows at most 600 passes, or up to 60 s of clock.
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // Lets other threads run and post to the main looper before the next pass.
            Thread.sleep(10);
        }
        // Nothing was started before the timeout.
        return null;
    }
}
