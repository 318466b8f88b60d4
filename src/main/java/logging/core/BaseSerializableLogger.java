/*
 * Serves as a base for loggers that turn each message into a timestamped event on a shared queue.
 * After deserialization, it resolves back to the logger registered under the same name.
 */
package logging.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

import logging.api.Logger;
import logging.api.LoggerManager;
import logging.event.EventAdapter;
import logging.event.LogEvent;

public abstract class BaseSerializableLogger implements Logger, Serializable {
    private static final long serialVersionUID = -2529255052481744503L;

    @Override
    public final void log(String message) {
        // The cast requires the runtime object to be an EventAdapter; any other subclass throws
        // ClassCastException here.
        EventAdapter eventAdapter = (EventAdapter)this;
        LogEvent logEvent = new LogEvent();
        logEvent.timeStamp = System.currentTimeMillis();
        logEvent.logger = eventAdapter.delegate;
        logEvent.threadName = Thread.currentThread().getName();
        logEvent.message = message;
        // The event is only queued here; writing it is left to whatever drains the shared queue.
        eventAdapter.eventQueue.add(logEvent);
    }

    /**
     * Serialization calls readResolve to replace the deserialized copy with the logger
     * LoggerManager returns for this name.
     */
    public Object readResolve() throws ObjectStreamException {
        return LoggerManager.getLogger(((EventAdapter)this).name);
    }
}
