/*
 * Options.get gives an option's default until the map holds an entry under an equal option.
 * Options with the same name and different defaults are equal keys, and a stored null still wins
 * over the default.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OptionsTest {
    @Test
    public void anEntryForTheSameKeyWinsOverTheDefault() {
        Option<Integer> option = Option.of(3, "size");
        Options options = new Options();
        assertEquals(Integer.valueOf(3), options.get(option));
        options.values.put(Option.of(9, "size"), null);
        assertNull(options.get(option));
    }
}
