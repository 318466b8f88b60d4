/*
 * Hands asynchronous results to an executor. When a future resolves to a source, a new dispatcher
 * with the same executor and target subscribes to it. Each delivered payload is wrapped in a
 * ResultDeliveryTask tagged 22 and run on the executor, so the target handles it away from the
 * delivering thread.
 */
package app.tasks2;

import deferred.ResultFuture;
import deferred.ResultListener;

import results.ResultPayload;
import results.ResultSink;

import app.callbacks.ResultCallback;
import providers.ResultSource;

import app.scheduler.ResultDeliveryTask;

import settings.AdController;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorResultDispatcher implements ResultCallback,
        ResultListener
{
    public final ScheduledThreadPoolExecutor executor;

    public final AdController target;

    public ExecutorResultDispatcher(ScheduledThreadPoolExecutor executor,
                                    AdController target)
    {
        this.executor = executor;
        this.target = target;
    }

    @Override
    public void onResolved(ResultFuture future)
    {
        // The resolved value must be both a ResultSource and a ResultSink, or a cast throws
        // ClassCastException.
        ResultSource source = (ResultSource) future.get();

        ExecutorResultDispatcher dispatcher =
                new ExecutorResultDispatcher(executor, target);

        ((ResultSink) source).subscribe(dispatcher);
    }

    @Override
    public void deliver(ResultPayload result)
    {
        executor.execute(new ResultDeliveryTask(
                22,
                target,
                result
        ));
    }
}
