// Stands in for the ad SDK's shared factories that need no inputs.
package app.defaults;

import app.media.BaseUrlConfig;
import app.media.ValueSource;

public final class DefaultFactories {
    public static final ValueSource baseUrlFactory = BaseUrlConfig::new;
}
