/*
 * Checks that the copy helper writes every input byte to the output and returns the same total.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class IoUtilsTest {
    @Test
    public void copyCountsEveryByteOverSeveralReads() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both the returned count and the output size must be 2500, so no chunk is dropped or
        // counted twice.
        assertEquals(2500, IoUtils.copy(new ByteArrayInputStream(new byte[2500]), out, true));
        assertEquals(2500, out.size());
    }
}
