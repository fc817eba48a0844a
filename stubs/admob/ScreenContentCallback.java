// Stands in for the AdMob SDK's full-screen content callback of an interstitial.
package admob;

public abstract class ScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ShowError error) {
    }
}
