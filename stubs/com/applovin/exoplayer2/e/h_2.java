// Stands in for the media player's extractor of samples from a container format.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
