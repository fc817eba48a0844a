package app.cache;

import java.io.File;

// Writes data to the given file using the given options
public interface Encoder<T> {
    /**
     * options carries the settings used for this write of data to file.
     */
    boolean encode(T data, File file, Options options);
}
