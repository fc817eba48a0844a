package com.bumptech.glide.load;

import h4.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import n4.w_2;

public final class a_2 {
    /**
     * Tries each parser in list order and returns the first result other than -1. A null stream,
     * an empty list or no parser matching all give -1.
     */
    public static int a(b_2 arrayPool, InputStream is, List list) throws IOException {
        if (is == null) return -1;
        // The stream is wrapped when it cannot mark, because every parser after the first needs
        // reset() to work.
        if (!is.markSupported()) is = new w_2(is, arrayPool);
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads further than
        // this before the reset breaks the reset.
        is.mark(5 * 1024 * 1024);

        for (Object item : list) {
            ImageHeaderParser parser = (ImageHeaderParser) item;
            try {
                int orientation = parser.b(is, arrayPool);
                if (orientation != -1) return orientation;
            } finally {
                // The reset is in finally so the next parser starts from the marked position. If a
                // parser throws, the exception still propagates after the reset.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same loop as the method above, but for image type. UNKNOWN plays the role of -1 here.
     */
    public static ImageHeaderParser.ImageType b(b_2 arrayPool, InputStream is, List list) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!is.markSupported()) is = new w_2(is, arrayPool);
        is.mark(5 * 1024 * 1024);

        for (Object item : list) {
            ImageHeaderParser parser = (ImageHeaderParser) item;
            try {
                ImageHeaderParser.ImageType type = parser.d(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) return ImageHeaderParser.ImageType.UNKNOWN;

        // There is no mark or reset on the buffer, so each parser sees whatever position the
        // previous one left.
        for (ImageHeaderParser parser : list) {
            ImageHeaderParser.ImageType type = parser.c(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
