/*
 * Implements h_2.a_2 with a release that only calls NoOpHandler.run, plus a static helper that
 * writes four key-value pairs into a raw HashMap.
 */
package app.config;

import java.util.HashMap;

public final class SessionListener implements com.applovin.exoplayer2.d.h_2.a_2 {
    /**
     * Pairs are put in order 1 to 4, so a repeated key keeps the later value; each int is boxed to
     * Integer.
     */
    public static void putFourPairs(int value1, HashMap table, String key1, int value2, String key2, int value3,
            String key3, int value4, String key4) {
        table.put(key1, value1);
        table.put(key2, value2);
        table.put(key3, value3);
        table.put(key4, value4);
    }

    @Override
    public void release() {
        NoOpHandler.run();
    }
}
