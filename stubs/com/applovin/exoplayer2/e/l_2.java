// Stands in for the media player's factory of extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    /** Picks extractors for a uri and its response headers. */
    h_2[] a(Uri uri, Map map);
}
