// Stands in for the Facebook Audience Network banner size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int heightDp;

    public AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
