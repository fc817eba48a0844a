// Stands in for the media player's array of track groups.
package com.applovin.exoplayer2.h;

public final class ad {
}
