/*
 * An LRU cache of up to three resources keyed by their options, which fills misses from the
 * factory.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import android.util.LruCache

import resource.CachedResource
import resource.ResourceFactory
import resource.ResourceOptions

class ResourceCache : LruCache<ResourceOptions, CachedResource>(3) {
    /**
     * get calls this on a miss; a null result leaves the key absent, and get returns null.
     */
    public override fun create(options: ResourceOptions): CachedResource? = ResourceFactory.create(options)

    // Evicted or replaced resources are closed
    public override fun entryRemoved(
        evicted: Boolean,
        key: ResourceOptions,
        oldValue: CachedResource,
        newValue: CachedResource?
    ) {
        oldValue.close()
    }
}
