// Stands in for the media player's DRM session manager and its reference to an acquired session.
package com.applovin.exoplayer2.d;

public interface h_2 {
    /** A held session, released when no longer needed. */
    interface a_2 {
        /** The reference that holds no session, so releasing it does nothing. */
        a_2 b = () -> {
        };

        void release();
    }
}
