// Stands in for the ad SDK's reporter of caught exceptions, one per application context.
package app.media;

import android.content.Context;
import android.util.Log;

public final class h50 {
    private static h50 instance;
    public final Context context;

    private h50(Context context) {
        this.context = context;
    }

    public static synchronized h50 b(Context context) {
        if (instance == null) {
            instance = new h50(context.getApplicationContext());
        }
        return instance;
    }

    /** Reports an exception caught in the named operation. */
    public void d(String operation, Throwable error) {
        Log.w("Ads", operation, error);
    }
}
