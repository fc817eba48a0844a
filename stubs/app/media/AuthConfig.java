// Stands in for the ad SDK's platform-wide authentication settings.
package app.media;

public final class AuthConfig {
}
