package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

// Transforms a resource to the given output size
public interface ResourceTransformer<T> extends Key {
    /**
     * Being a Key, a transformer also adds to a cache key.
     */
    Resource transform(com.bumptech.glide.GlideContext context,
            Resource resource, int outWidth, int outHeight);
}
