// Stands in for the media player's decision on reusing a decoder.
package com.applovin.exoplayer2.c;

public final class h_2 {
}
