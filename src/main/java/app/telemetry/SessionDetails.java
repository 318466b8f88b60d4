package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.w_2;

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

    public final int hashCode() {
        // Dereferences sessionId, so hashing needs a non-null id, while equals tolerates null.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return w_2.k(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
