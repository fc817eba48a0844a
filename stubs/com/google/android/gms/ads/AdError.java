// Stands in for the AdMob SDK's error for a full-screen ad that could not be shown.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
