// Stand-in for the ad SDK's internal logger.
package app.media;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Logger", message, throwable);
    }
}
