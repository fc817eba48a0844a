/*
 * Named, typed option with a default value and a hook that feeds the option into a disk cache
 * digest. Identity is the key string alone: equals and hashCode ignore the value and updater, so
 * two options sharing a key are the same map entry in Options. The key bytes are stored lazily in
 * cachedKeyBytes by Options when it builds a digest.
 */
package app.cache;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Shared updater that writes nothing to the digest, so options created through of() never
     * change a disk cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override public void update(byte[] keyBytes, Object value,
                MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled on first use by Options.updateDiskCacheKey; volatile so a thread reading it sees the
     * fully written array. Concurrent first uses may each compute it, with equal contents.
     */
    public volatile byte[] cachedKeyBytes;

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(T value, String key) {
        return new Option<>(key, value, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either one is rejected before any
        // field is set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Only keys are compared: Option.of(1, "size") equals Option.of(2, "size").
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option<?>) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value,
                MessageDigest messageDigest);
    }
}
