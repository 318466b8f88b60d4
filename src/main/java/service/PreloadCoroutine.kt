/*
 * Asks the holder's service to preload and returns its result.
 */
package service

internal suspend fun preloadService(holder: ServiceHolder) = holder.service.preload()
