// Stands in for the Facebook Audience Network look of a rendered native ad.
package com.facebook.ads;

import android.content.Context;

public final class NativeAdViewAttributes {
    public int buttonColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }
}
