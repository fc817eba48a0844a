// Stands in for the media player's bundleable type, shared by its errors and metadata.
package com.applovin.exoplayer2;

public interface g_2 {
}
