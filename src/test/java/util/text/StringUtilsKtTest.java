/*
 * Checks substringAfterLast on text with and without a dot, and what indexOfChar returns for two
 * values of its last argument.
 */
package util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsKtTest {
    @Test
    public void afterLastDotAndDefaultStartIndex() {
        assertEquals("c", StringUtilsKt.substringAfterLast("a.b.c"));
        assertEquals("abc", StringUtilsKt.substringAfterLast("abc"));
        assertEquals(0, StringUtilsKt.indexOfChar("a.a", 'a', 1, 2));
        assertEquals(2, StringUtilsKt.indexOfChar("a.a", 'a', 1, 0));
    }
}
