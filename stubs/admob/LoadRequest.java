// Stands in for the AdMob SDK's ad request; the app sends it empty.
package admob;

public final class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
