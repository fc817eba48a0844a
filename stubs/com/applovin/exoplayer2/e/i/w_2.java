// Stands in for the media player's transport stream extractor and its factory method.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class w_2 implements h_2 {
    /** A new extractor set holding one transport stream extractor. */
    public static h_2[] b() {
        return new h_2[] {new w_2()};
    }
}
