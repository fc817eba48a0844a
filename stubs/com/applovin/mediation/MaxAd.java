// Stands in for AppLovin MAX's loaded ad.
package com.applovin.mediation;

public final class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
