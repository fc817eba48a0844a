// Stands in for the player's DRM session as a sample queue holds it: its error, if it failed.
package app.loader;

import java.io.IOException;

public class RetryingLoader {
    public IOException error;
}
