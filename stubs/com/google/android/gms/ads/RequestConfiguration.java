// Stands in for the AdMob SDK's global request configuration.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List<String> testDeviceIds;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String contentRating, List<String> testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.childDirectedTag = childDirectedTag;
        builder.underAgeTag = underAgeTag;
        builder.contentRating = contentRating;
        builder.testDeviceIds = testDeviceIds;
        return builder;
    }

    /**
     * Unlike the SDK's builder, this stub has no build method and sets only the content rating;
     * the other fields are plain public fields.
     */
    public static final class Builder {
        public int childDirectedTag;
        public int underAgeTag;
        public String contentRating;
        public List<String> testDeviceIds;

        public Builder setMaxAdContentRating(String contentRating) {
            this.contentRating = contentRating;
            return this;
        }
    }
}
