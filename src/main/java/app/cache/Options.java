/*
 * Map from options to chosen values that also acts as a Glide cache Key. get falls back to an
 * option's default when no value was put, and updateDiskCacheKey lets each stored option write its
 * key bytes and value into the digest through its own updater. equals and hashCode come from the
 * map, so two Options with the same entries produce the same cache identity.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so an explicitly stored null is returned as null rather
        // than replaced by the option's default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the array map's index order, so equal contents give the same
        // sequence of digest updates.
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // Key bytes are computed once and kept on the option
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            // Each option decides what reaches the digest; with EMPTY_UPDATER the entry
            // contributes nothing even though it is in the map.
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
