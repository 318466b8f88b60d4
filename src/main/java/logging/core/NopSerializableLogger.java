/*
 * Serves as a base for serializable no-op loggers. On deserialization, readResolve swaps the read
 * object for whatever LoggerManager returns for the name NOP.
 */
package logging.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

import logging.api.Logger;
import logging.api.LoggerManager;

public abstract class NopSerializableLogger implements Logger, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public Object readResolve() throws ObjectStreamException {
        return LoggerManager.getLogger("NOP");
    }
}
