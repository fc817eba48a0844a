// Stands in for the media player's media metadata.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.g_2;

public final class o_2 implements g_2 {
}
