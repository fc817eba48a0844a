// Stands in for the media player's playback error.
package com.applovin.exoplayer2;

public class ak extends Exception implements g_2 {
    public ak(String message, Throwable cause) {
        super(message, cause);
    }
}
