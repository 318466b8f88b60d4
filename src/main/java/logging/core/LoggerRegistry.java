/*
 * Hands out one LazyLogger per name. Every logger shares this registry's event queue and takes the
 * disabled flag as it stands when that logger is first made.
 */
package logging.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import logging.api.Logger;
import logging.api.LoggerFactory;

public final class LoggerRegistry implements LoggerFactory {
    /**
     * Changing this later affects only loggers created afterwards.
     */
    public volatile boolean disabled = false;
    public final ConcurrentHashMap loggers = new ConcurrentHashMap();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();

    @Override
    public final synchronized Logger getLogger(String s) {
        LazyLogger lazyLogger = (LazyLogger) this.loggers.get(s);
        if (lazyLogger == null) {
            lazyLogger = new LazyLogger(s, this.eventQueue, this.disabled);
            this.loggers.put(s, lazyLogger);
        }
        return lazyLogger;
    }
}
