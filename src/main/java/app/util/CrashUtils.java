package app.util;

import android.content.Context;
import android.util.Log;

import e6.l_2;

public final class CrashUtils {
    /**
     * Any Exception from the call is logged and swallowed, so reporting never throws to the
     * caller.
     */
    public static void reportToDropBox(Context context, Throwable throwable) {
        try {
            l_2.d(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
