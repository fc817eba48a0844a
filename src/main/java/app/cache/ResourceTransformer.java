package app.cache;

import app.engine.Resource;

// Transforms a resource to the given output size
public interface ResourceTransformer<T> extends Key {
    /**
     * Being a Key, a transformer also adds to a cache key.
     */
    Resource transform(com.bumptech.glide.c_2 context,
            Resource resource, int outWidth, int outHeight);
}
