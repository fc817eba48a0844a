// Stands in for the Facebook Audience Network renderer of a native ad: a blank placeholder whose
// call-to-action button takes the attributes' colour.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class NativeAdView {
    public static View render(Context context, NativeAdBase nativeAd, NativeAdViewAttributes attributes) {
        // Only a button; the SDK renders the ad's assets.
        LinearLayout view = new LinearLayout(context);
        Button callToAction = new Button(context);
        callToAction.setBackgroundColor(attributes.buttonColor);
        view.addView(callToAction);
        return view;
    }
}
