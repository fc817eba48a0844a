// Stands in for the ad SDK's base URL settings made by its default factory.
package app.media;

public final class BaseUrlConfig extends Node {
    public BaseUrlConfig(Object... parts) {
        super(parts);
    }
}
