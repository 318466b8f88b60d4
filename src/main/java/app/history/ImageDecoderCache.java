/*
 * LRU cache keyed by StringPair that builds missing values on demand through
 * ClientFactory.createClient and closes each value when it leaves the cache. Because create is
 * overridden, get on an absent key creates and stores a client instead of returning null.
 * entryRemoved casts the old value to CacheEntry and closes it on eviction, replacement or
 * explicit removal.
 */
package app.history;

import android.util.LruCache;

import app.translate.cache.CacheEntry;
import app.translate.client.ClientFactory;
import kotlin.jvm.internal.Intrinsics;
import translate.LifecycleCloseable;
import translate.StringPair;

public final class ImageDecoderCache extends LruCache<StringPair, LifecycleCloseable> {

    /**
     * sizeOf is not overridden, so maxSize is a count of entries.
     */
    public ImageDecoderCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final LifecycleCloseable create(StringPair options) {
        Intrinsics.checkNotNullParameter(options, "options");
        return ClientFactory.createClient(options);
    }

    @Override
    public final void entryRemoved(boolean evicted, StringPair key, LifecycleCloseable oldValue, LifecycleCloseable newValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        ((CacheEntry) oldValue).close();
    }
}
