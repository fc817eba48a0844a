// Stands in for the media player's video renderer event listener and its event dispatcher.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {
    /** Told that the video renderer was disabled, with its decoder counters. */
    void a(e_2 counters);

    /** Hands video renderer events to one listener. */
    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        /** Delivers the renderer-disabled event with the counters to the listener. */
        public static void d(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.a(counters);
        }
    }
}
