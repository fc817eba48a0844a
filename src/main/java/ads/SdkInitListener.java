/*
 * Completion callback for AppLovin SDK initialization that does nothing with the configuration.
 */
package ads;

public final class SdkInitListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(final com.applovin.sdk.AppLovinSdkConfiguration configuration) {
    }
}
