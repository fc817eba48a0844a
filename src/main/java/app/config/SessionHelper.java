/*
 * Static session hooks for an h_2 manager. acquireSession reads none of its four arguments and
 * returns the static field b of h_2.a_2, while the prepared and released hooks have empty bodies,
 * so no state is kept between calls.
 */
package app.config;

import android.os.Looper;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.v_2;

// Empty hooks; acquireSession always returns the shared default instance.
public final class SessionHelper {
    /**
     * Since no argument is read, any of them may be null without affecting the result.
     */
    public static com.applovin.exoplayer2.d.h_2.a_2 acquireSession(com.applovin.exoplayer2.d.h_2 manager,
            Looper appLooper, g_2.a_2 timeline, v_2 eventTime) {
        return com.applovin.exoplayer2.d.h_2.a_2.b;
    }

    public static void onSessionPrepared(com.applovin.exoplayer2.d.h_2 manager) {}

    public static void onSessionReleased(com.applovin.exoplayer2.d.h_2 manager) {}
}
