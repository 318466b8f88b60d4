/*
 * Chooses a logger factory by type code. Code 1 gives a LoggerRegistry, and any other value gives
 * a ThreadPool built with 16. The objects created after each factory are not kept.
 */
package logging.core;

import java.util.concurrent.ConcurrentHashMap;

import app.concurrent.ThreadPool;
import logging.api.LoggerFactory;

public final class LoggerContext {
    public final int type;
    public final LoggerFactory factory;

    public LoggerContext(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.factory = new LoggerRegistry();
                new ConcurrentHashMap();
                new ThreadLocal();
                new MdcInheritableThreadLocal();
                return;
            default:
                this.factory = new ThreadPool(16);
                new ConcurrentHashMap();
                return;
        }
    }
}
