// Stands in for the media player's DRM session event listener and its event dispatcher.
package com.applovin.exoplayer2.d;

import com.applovin.exoplayer2.h.p;

import java.util.List;

public interface g_2 {
    /** Told of a DRM session event for the period in the given window. */
    void a(int windowIndex, p.a_2 mediaPeriodId);

    /** Sends one DRM event, tagged with a window and period, to its listeners. */
    final class a_2 {
        public final List<g_2> listeners;
        public final int windowIndex;
        public final p.a_2 mediaPeriodId;

        public a_2(List<g_2> listeners, int windowIndex, p.a_2 mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** Delivers the dispatcher's event to one listener. */
        public static void e(a_2 dispatcher, g_2 listener) {
            listener.a(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        }

        /** Delivers the event to every listener. */
        public void b() {
            // Calls listeners directly; ExoPlayer posts each to its own handler.
            for (g_2 listener : listeners) {
                e(this, listener);
            }
        }
    }
}
