// Stands in for the AdMob SDK's entry point that sets the global request settings.
package com.google.android.gms.ads;

import com.google.android.gms.ads.RequestConfiguration;

import sdk.AdsClient;

public final class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration settings) {
        AdsClient.getInstance().settings = settings;
    }
}
