/*
 * Implements two library interfaces: the URI-based a delegates to ExtractorUtils, createExtractors
 * returns w_2.b(), and accept forwards an event to b().
 */
package app.config;

import android.net.Uri;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

// One class serving as an extractor factory and as a listener event.
public final class ExtractorFactoryImpl implements com.applovin.exoplayer2.l.h_2, l_2 {
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance along with the uri and map, so the helper can call back into it.
        return app.media.ExtractorUtils.extractorsFor(this, uri, map);
    }

    /**
     * The event must be a g_2.a_2; any other object throws ClassCastException before b() runs.
     */
    @Override
    public final void accept(Object event) {
        ((g_2.a_2) event).b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return w_2.b();
    }
}
