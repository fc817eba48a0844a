// Stands in for the media player's timed metadata.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
