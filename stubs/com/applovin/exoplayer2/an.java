// Stands in for the media player's player interface, with its command set and position info.
package com.applovin.exoplayer2;

public interface an {
    /** The commands the player offers. */
    final class a_2 {
    }

    /** A playback position: window and period with their times. */
    final class e_2 {
    }
}
