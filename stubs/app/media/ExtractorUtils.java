// Stands in for the player's default way an extractor factory picks extractors for a uri.
package app.media;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class ExtractorUtils {
    /** The uri and headers give no hint here, so the factory's own extractors are used. */
    public static h_2[] extractorsFor(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
