// Stands in for the ad SDK's app-open ad and its load callback.
package ads.appopen;

public abstract class a_2 {
    /** Told how an app-open ad load ended. */
    public abstract static class a_3 {
    }
}
