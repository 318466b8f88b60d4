/*
 * A named logger that sends every call to a delegate chosen at call time. It uses the stored
 * delegate once one is set. Until then it uses a no-op logger when disabled, or otherwise a lazily
 * made EventAdapter that queues events on the shared queue. Equality and hashing use only the
 * name.
 */
package logging.core;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import logging.api.Logger;
import logging.event.EventAdapter;
import logging.event.LogEvent;

public final class LazyLogger implements Logger {
    public final boolean disabled;
    /**
     * This is read without locking on every call, and once it is non-null all calls go to it.
     */
    public volatile Logger delegate;
    public EventAdapter eventAdapter;
    public final LinkedBlockingQueue eventQueue;
    /**
     * Null means the reflective lookup has not run yet; after it runs, this caches the answer and
     * logMethod holds the found Method.
     */
    public Boolean logMethodAvailable;
    public Method logMethod;
    public final String name;

    /**
     * The disabled flag is fixed at construction and cannot change later.
     */
    public LazyLogger(String name, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
        this.name = name;
        this.eventQueue = linkedBlockingQueue;
        this.disabled = z;
    }

    @Override
    public final boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public final boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public final boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public final boolean isFatalEnabled() {
        return getDelegate().isFatalEnabled();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        LazyLogger lazyLogger;
        // Two loggers are equal when they are the same instance or are both LazyLogger with equal
        // names.
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                lazyLogger = (LazyLogger) obj;
                return this.name.equals(lazyLogger.name);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void log(String s) {
        getDelegate().log(s);
    }

    /**
     * This checks the delegate's runtime class once for a public log(LogEvent) method and caches
     * both the answer and the Method. The delegate must already be set, or getClass throws
     * NullPointerException.
     */
    public final boolean isLogMethodAvailable() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool;
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable;
    }

    public final Logger getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        } if (this.disabled) {
            return NopLogger.INSTANCE;
        } else {
            // The adapter is made on first need and then reused. It points back to this logger and
            // shares its name and event queue, so queued events name their source.
            if (this.eventAdapter == null) {
                EventAdapter eventAdapter = new EventAdapter();
                eventAdapter.delegate = this;
                eventAdapter.name = this.name;
                eventAdapter.eventQueue = this.eventQueue;
                this.eventAdapter = eventAdapter;
            }
            return this.eventAdapter;
        }
    }
}
