// Stands in for the AdMob SDK's ad request: the app sends it empty; it carries the request data
// sent with a load.
package com.google.android.gms.ads;

import m5.k2_2;

public final class AdRequest {
    public final k2_2 a = new k2_2();

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
