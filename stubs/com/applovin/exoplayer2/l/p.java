// Stands in for the media player's listener set and the event it sends to each listener.
package com.applovin.exoplayer2.l;

public final class p {
    /** An event, sent to one listener at a time. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
