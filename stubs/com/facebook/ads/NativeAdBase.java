// Stands in for the Facebook Audience Network native ad base.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        NONE, ALL
    }

    public abstract void destroy();
}
