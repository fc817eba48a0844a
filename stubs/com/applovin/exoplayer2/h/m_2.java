// Stands in for the media player's data about loaded media.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
