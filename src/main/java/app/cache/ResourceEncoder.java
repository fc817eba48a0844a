package app.cache;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

// Encoder for resources that also reports an encode strategy for the given options
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * The strategy may differ with the options passed.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
