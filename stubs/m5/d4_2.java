// Stands in for the ad SDK's parcel of an ad size.
package m5;

public final class d4_2 {
    public final String format;

    private d4_2(String format) {
        this.format = format;
    }

    /** The size of an app-open ad. */
    public static d4_2 n() {
        return new d4_2("app_open");
    }
}
