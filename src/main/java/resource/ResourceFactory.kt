package resource

/** Makes the value ResourceCache holds for a key. Nothing reads from that cache, so nothing is made. */
object ResourceFactory {
    fun create(options: ResourceOptions): CachedResource? = null
}
