// Stands in for the Facebook Audience Network ad, with the load config its ads are loaded with.
package com.facebook.ads;

public interface Ad {
    /**
     * Builder and built config in one: the listener a load reports to and the native media flag.
     */
    final class LoadConfig<L extends AdListener> {
        public L listener;
        public NativeAdBase.MediaCacheFlag mediaCacheFlag;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> withMediaCacheFlag(NativeAdBase.MediaCacheFlag mediaCacheFlag) {
            this.mediaCacheFlag = mediaCacheFlag;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
