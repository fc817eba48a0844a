/*
 * Copies one stream into another, optionally closing both, and closes a Closeable while ignoring
 * any IOException.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class IoUtils {
    /**
     * Returns the number of bytes copied. Reads can return fewer than 1024 bytes, so 2500 bytes
     * might arrive as 1024, 1024 and 452 before -1 ends the loop.
     */
    @Deprecated
    public static long copy(InputStream input, OutputStream output, boolean autoClose) throws IOException {
        try {
            final byte[] buffer = new byte[1024];
            long count = 0;

            while (true) {
                int read = input.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }

                count += read;
                output.write(buffer, 0, read);
            }

            return count;
        } finally {
            // This runs in finally, so with autoClose both streams are closed even when read or
            // write throws. A failed close of input does not stop output from being closed.
            if (autoClose) {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }
}
