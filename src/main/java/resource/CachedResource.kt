package resource

/** A value held by AppViewModel's ResourceCache; closed when it leaves the cache. */
interface CachedResource {
    fun close()
}
