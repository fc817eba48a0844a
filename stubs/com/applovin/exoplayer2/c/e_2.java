package com.applovin.exoplayer2.c;

// Stands in for the media player's decoder counters, passed along with renderer events.
public final class e_2 {
}
