/*
 * Keeps one CachedEngine per request identifier, built from the loader and config the first time
 * that identifier is seen.
 */
package app.translate.cache;

import java.util.HashMap;

import options.TranslateRequest;

public final class TranslatorCache {
    public final EngineConfig config;
    public final EngineLoader loader;
    public final HashMap cache;

    public TranslatorCache(EngineConfig config, EngineLoader loader) {
        this.config = config;
        this.loader = loader;
        this.cache = new HashMap<>();
    }

    public final CachedEngine getCachedEngine(TranslateRequest request, boolean useCache) {
        String key = "COM.GOOGLE.BASE_TRANSLATE:".concat(OverlayAnimationListener.describe(request.identifier));
        CachedEngine cachedWrapper;
        // Lookup, load and store all run under the map's lock, so the same key is never built
        // twice concurrently, but a slow load blocks other lookups.
        synchronized (this.cache) {
            if (this.cache.containsKey(key)) {
                return (CachedEngine) this.cache.get(key);
            }

            TranslateEngine engine = this.loader.load(request);
            cachedWrapper = new CachedEngine(engine, this.config);
            // With useCache false the fresh wrapper is returned without being stored, yet an entry
            // already cached for that key is still returned above.
            if (useCache) {
                this.cache.put(key, cachedWrapper);
            }
        }
        return cachedWrapper;
    }
}
