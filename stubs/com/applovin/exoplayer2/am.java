// Stands in for the media player's track information.
package com.applovin.exoplayer2;

public final class am {
}
