package app.config;

import com.applovin.exoplayer2.d.f_2;

// Calls a(null) on the new instance and b(null) on the old one, unless both are the same.
public final class SourceSwitcher {
    /**
     * Order matters: next gets a(null) before prev gets b(null); a null side is skipped.
     */
    public static void switchSource(f_2 prev, f_2 next) {
        if (prev == next) {
            return;
        }
        if (next != null) {
            next.a(null);
        }
        if (prev != null) {
            prev.b(null);
        }
    }

    /**
     * Returns false for every input, including null.
     */
    public static boolean isEnabled(f_2 prev) {
        return false;
    }
}
