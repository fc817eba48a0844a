/*
 * Decoder contract: handles reports whether a source can be decoded with given options; decode
 * produces a sized resource.
 */
package app.cache;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

// Decodes T into Resource<Z>
public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;
    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
