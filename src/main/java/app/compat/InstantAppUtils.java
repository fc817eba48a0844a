/*
 * Decides and caches whether the app runs as an instant app, logs when a flag allows it, and adds
 * suppressed exceptions through Kotlin's platform helpers.
 */
package app.compat;

import android.content.Context;

import app.media.LogFlags;
import app.media.Logger;

import com.google.android.gms.common.util.PlatformVersion;

import kotlin.internal.PlatformImplementationsKt;

public class InstantAppUtils {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public static void logIfEnabled(String message) {
        if ((Boolean) LogFlags.instance.getValue()) {
            Logger.log(message);
        }
    }

    /**
     * The answer is cached per application context and recomputed when nothing is cached or a
     * different context arrives. On Android O and later the PackageManager decides; before O,
     * whether the instant apps runtime class loads. The method is synchronized on the class, so
     * callers share one cache.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext == null || cachedInstantApp == null || appContext != applicationContext) {
            cachedInstantApp = null;
            if (PlatformVersion.isAtLeastO()) {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = true;
                } catch (ClassNotFoundException ex) {
                    cachedInstantApp = false;
                }
            }
            appContext = applicationContext;
        }
        return cachedInstantApp;
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        // Throwable.addSuppressed rejects an exception suppressing itself, so the same object is
        // skipped here.
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }
}
