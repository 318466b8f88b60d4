/*
 * Value type wrapping one session id; two instances are equal when their ids match.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;


public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SessionDetails) && Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    /**
     * hashCode dereferences sessionId, so it needs a non-null id even though equals tolerates
     * null.
     */
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(')').toString();
    }
}
