// Stands in for the media player's information about one load.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
