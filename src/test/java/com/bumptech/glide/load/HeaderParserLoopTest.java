/*
 * Checks that getOrientation gives each parser in turn the stream from the same marked position. A
 * parser that consumes bytes and gives up must not shift what the next parser reads.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

public class HeaderParserLoopTest {
    // Skips the given bytes and gives -1, or with nothing to skip gives the next byte.
    private static ImageHeaderParser parser(int skip) {
        // The proxy answers every interface method with the same handler, so whichever method
        // getOrientation calls gets the stream as its first argument.
        return (ImageHeaderParser) Proxy.newProxyInstance(ImageHeaderParser.class.getClassLoader(),
                new Class<?>[] {ImageHeaderParser.class}, (proxy, method, args) -> {
                    InputStream is = (InputStream) args[0];
                    is.skip(skip);
                    // Returning -1 makes a parser report no answer, so the loop moves on to the
                    // next parser.
                    return skip > 0 ? -1 : is.read();
                });
    }

    @Test
    public void eachParserStartsAtTheMark() throws IOException {
        InputStream is = new ByteArrayInputStream(new byte[] {5, 6});
        // The first parser skips byte 5 and returns -1. If the stream were not reset to its mark,
        // the second parser would read 6; getting 5 proves it was reset.
        assertEquals(5, HeaderParserLoop.getOrientation(null, is, Arrays.asList(parser(1), parser(0))));
    }
}
