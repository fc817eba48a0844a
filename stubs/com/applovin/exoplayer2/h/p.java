// Stands in for the media player's media source, whose period id tags events.
package com.applovin.exoplayer2.h;

public interface p {
    /** Identifies one media period; events compare it by identity. */
    final class a_2 {
    }
}
