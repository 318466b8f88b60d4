/*
 * Value pair of a SessionMutex and an optional OverlayStateReceiver, compared, hashed and printed
 * by both fields.
 */
package app.telemetry;

import app.compat.OverlayStateReceiver;

import lock.SessionMutex;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final SessionMutex mutex;
    public OverlayStateReceiver subscriber;

    public Dependency(SessionMutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    /**
     * mutex is dereferenced directly, so it must be non-null; subscriber may be null on either
     * side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.mutex.equals(dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    /**
     * A null subscriber adds 0. Because subscriber is mutable and part of the hash, changing it
     * alters hashCode.
     */
    public final int hashCode() {
        int hash = this.mutex.hashCode() * 31;
        OverlayStateReceiver overlayStateReceiver = this.subscriber;
        return hash + (overlayStateReceiver == null ? 0 : overlayStateReceiver.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
