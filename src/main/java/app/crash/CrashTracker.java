/*
 * Remembers objects whose code threw, but only while tracking is enabled. It keeps them in a
 * weak-keyed set, so an entry disappears once nothing else references the object. Callers can ask
 * whether an object was recorded.
 */
package app.crash;

import analysis.ErrorAnalyzer;

import android.support.v4.media.session.a_2;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.M;
import com.facebook.t_2;

import instrument.ReportType;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashTracker {
    public static boolean enabled = false;
    /**
     * Because the set is backed by WeakHashMap, membership does not keep an object alive; the set
     * is not synchronized.
     */
    public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void reportCrash(Object o, Throwable th) {
        Intrinsics.checkNotNullParameter(o, "o");
        // While disabled, nothing is recorded or reported, so isTracked stays false for objects
        // first seen now.
        if (!enabled) {
            return;
        }
        trackedObjects.add(o);
        t_2 instance = t_2.a;
        // The object is recorded either way, but analysis and the report run only when M.c()
        // returns true.
        if (M.c()) {
            ErrorAnalyzer.analyze(th);
            a_2.f(th, ReportType.CrashShield).b();
        }
    }

    public static final boolean isTracked(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return trackedObjects.contains(o);
    }
}
