/*
 * Defers a call to a task handler. When it runs, it hands the stored payload to the stored
 * handler.
 */
package app.task;

import taskdata.TaskPayload;

import taskexec.TaskHandler;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final TaskPayload argument;
    public final TaskHandler target;

    /**
     * Arguments arrive as handler, payload, kind, which is not the order the fields are declared
     * in.
     */
    public DispatchRunnable(TaskHandler initiator, TaskPayload argument, int kind) {
        this.kind = kind;
        this.target = initiator;
        this.argument = argument;
    }

    @Override
    public final void run() {
    	// every kind hands the payload to the same target
    	switch (kind) {
	        case 0:
	            target.handle(this.argument);
	            return;
	        default:
	        	target.handle(this.argument);
	            return;
	    }
    }
}
