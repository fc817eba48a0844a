// Stands in for the ad SDK's platform-wide settings.
package app.platform;

import app.media.AuthConfig;

public final class PlatformConfig {
    public static AuthConfig authConfig = new AuthConfig();
}
