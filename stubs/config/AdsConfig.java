// Stands in for the AdMob SDK's entry point that sets the global request settings.
package config;

import admob.RequestSettings;

import sdk.AdsClient;

public final class AdsConfig {
    public static void applySettings(RequestSettings settings) {
        AdsClient.getInstance().settings = settings;
    }
}
