// Stands in for the ad SDK's parcel of an ad request as sent to the remote ad manager.
package m5;

import android.content.Context;

public final class c4_2 {
    public final String packageName;
    public final k2_2 requestData;

    private c4_2(String packageName, k2_2 requestData) {
        this.packageName = packageName;
        this.requestData = requestData;
    }

    /** Builds the parcel for the calling app. */
    public static c4_2 a(Context context, k2_2 requestData) {
        return new c4_2(context.getPackageName(), requestData);
    }
}
