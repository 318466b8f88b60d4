/*
 * A fixed-capacity stack of reusable instances: acquire pops the most recently released entry and
 * clears its slot, while release and releaseUnique push onto index size. A push onto a full array
 * is dropped by release and reported as false by releaseUnique.
 */
package app.holder

import core.RemoteConfigHolder

class ObjectPool {
    val pool: Array<Any?>
    var size: Int = 0

    constructor() {
        pool = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance: Any = pool[lastPooledIndex] as Any
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    fun release(instance: RemoteConfigHolder) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Scans only the occupied slots 0 until size and compares by identity, throwing
     * IllegalStateException if the same instance is already pooled.
     */
    fun releaseUnique(instance: Any): Boolean {
        for (index in 0 until size) {
            check(pool[index] !== instance) { "Already in the pool!" }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
