/*
 * Asks each parser in the list, in turn, for an image's orientation or type, and returns the first
 * answer that is not unknown. If the input is null, or if no parser knows, the unknown value comes
 * back. The stream versions first wrap a stream without mark support in a
 * RecyclableBufferedInputStream backed by the pool. They then mark the stream and reset it after
 * each parser, so the next parser reads from the same start. The ByteBuffer version hands the same
 * buffer to every parser as it is.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class HeaderParserLoop {
    public static int getOrientation(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> list) throws IOException {
        if (is == null) return ImageHeaderParser.UNKNOWN_ORIENTATION;
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, arrayPool);
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Reset is only promised to work
        // while a parser reads no more than that.
        is.mark(5 * 1024 * 1024);

        for (ImageHeaderParser parser : list) {
            try {
                int orientation = parser.getOrientation(is, arrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) return orientation;
            } finally {
                // Reset runs in finally, so it happens both on the returning path and when a
                // parser throws; the exception still propagates to the caller.
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> list) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, arrayPool);
        is.mark(5 * 1024 * 1024);

        for (ImageHeaderParser parser : list) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) return ImageHeaderParser.ImageType.UNKNOWN;

        for (ImageHeaderParser parser : list) {
            ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
