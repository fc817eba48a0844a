// Stands in for the AdMob SDK's ad listener: what a banner or native ad load reports.
package admob;

public abstract class AdLoadListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
