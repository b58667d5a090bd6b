/*
 * A session of work: start makes the calling thread its current job and has the tracker keep it.
 */
package unnamed;

public final class WorkSession {
    public PendingTask pendingTask;
    public Thread currentJob;
    public final BridgeOps tracker = BridgeOps.sessions;

    public final void start() {
        this.currentJob = Thread.currentThread();
        this.tracker.open.add(this);
    }
}
