// Stands in for the media player's DRM session, acquired and released per event dispatcher.
package com.applovin.exoplayer2.d;

public interface f_2 {
    void a(g_2.a_2 eventDispatcher);

    void b(g_2.a_2 eventDispatcher);
}
