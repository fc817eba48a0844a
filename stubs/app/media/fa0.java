// Stands in for the ad SDK's error log.
package app.media;

import android.util.Log;

public final class fa0 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
