// Stands in for the media player's array of track selections.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
