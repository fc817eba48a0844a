// Stands in for the media player's decoder counters, passed along with renderer events.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
