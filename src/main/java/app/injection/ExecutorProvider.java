/*
 * Four shared instances, one per qualifier, each resolve an Executor from the container on
 * create() and adapt it to a coroutine dispatcher with ExecutorsKt.from. The four branches differ
 * only in the qualifier class. The container must be a TaskQueue, or the cast throws
 * ClassCastException.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;
import app.compat.TaskQueue;
import app.components.QualifiedKey;
import app.components.ServiceContainer;
import app.components.ServiceFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.qualifiers.BackgroundQualifier;
import app.qualifiers.BlockingQualifier;
import app.qualifiers.DefaultQualifier;
import app.qualifiers.SerialQualifier;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Factory that looks up one qualified Executor in the container and wraps it in an
 * CoroutineDispatcher. The mode picks the qualifier.
 */
public final class ExecutorProvider implements ServiceFactory {

    /**
     * Fixed instances for modes 0 to 3. Each holds only a final mode, so one instance can serve
     * every caller that needs that qualifier.
     */
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(0);
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(1);
    public static final ExecutorProvider DEFAULT = new ExecutorProvider(2);
    public static final ExecutorProvider SERIAL = new ExecutorProvider(3);
    /**
     * Any value above 3 or below 0 falls to the default branch and uses the serial qualifier.
     */
    public final int mode;

    public ExecutorProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object create(ServiceContainer container) {
        switch (mode) {
            case 0: {
                // The key pairs the qualifier with Executor, so one Executor type can be bound
                // several times under different qualifiers.
                QualifiedKey qualified = new QualifiedKey(BackgroundQualifier.class, Executor.class);
                Object service = ((TaskQueue) container).get(qualified);
                // Throws NullPointerException with this message if the container returns null, so
                // no dispatcher is ever built on a null executor.
                Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) service;
                // The executor is wrapped as a CoroutineDispatcher, so coroutines dispatched on it
                // run on that executor's threads.
                return ExecutorsKt.from(executor);
            }
            case 1: {
                QualifiedKey qualified = new QualifiedKey(BlockingQualifier.class, Executor.class);
                Object service = ((TaskQueue) container).get(qualified);
                Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) service;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                QualifiedKey qualified = new QualifiedKey(DefaultQualifier.class, Executor.class);
                Object service = ((TaskQueue) container).get(qualified);
                Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) service;
                return ExecutorsKt.from(executor);
            }
            default: {
                QualifiedKey qualified = new QualifiedKey(SerialQualifier.class, Executor.class);
                Object service = ((TaskQueue) container).get(qualified);
                Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) service;
                return ExecutorsKt.from(executor);
            }
        }
    }
}
