/*
 * Runs one of the actions below, selected by the id given at construction. Id 0 starts the
 * session and id 1 finishes it through a bridge helper. Id 18 runs the task given in place of a
 * session. Any other id releases the pending task and may flush the tracker.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int id;
    public final WorkSession owner;
    public Runnable task;

    public TaskRunnable(WorkSession session, int id) {
        this.id = id;
        this.owner = session;
    }

    public TaskRunnable(int id, Runnable task) {
        this(null, id);
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                this.owner.start();
                return;
            case 1:
                BridgeOps.sessions.finish(this.owner);
                return;
            case 18:
                this.task.run();
                return;
            default:
                WorkSession session = this.owner;
                PendingTask pendingTask = session.pendingTask;
                // A missing pending task is tolerated; release runs only when one is set.
                if (pendingTask != null) {
                    pendingTask.release();
                }
                // The tracker is flushed only when no job is current; with a job running, only the
                // pending task is released.
                if (session.currentJob == null) {
                    session.tracker.flush();
                    return;
                }
                return;
        }
    }
}
