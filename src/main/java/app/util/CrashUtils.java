/*
 * Checks that the context is non-null and, if Preconditions.checkNotNull throws, logs the error
 * under the tag "CrashUtils" instead of rethrowing it.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public final class CrashUtils {
    public static void reportToDropBox(Context context, Throwable throwable) {
        try {
            Preconditions.checkNotNull(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
