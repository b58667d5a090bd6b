/*
 * Shared helpers; sessions keeps the open work sessions, finishes them and drops the idle ones.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BridgeOps {
    public static final BridgeOps sessions = new BridgeOps();
    public final Set<WorkSession> open = new LinkedHashSet<>();

    public final void finish(WorkSession session) {
        session.currentJob = null;
        this.open.remove(session);
    }

    public final void flush() {
        this.open.removeIf(session -> session.currentJob == null);
    }
}
