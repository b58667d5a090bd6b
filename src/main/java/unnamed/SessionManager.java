/*
 * The app-wide session manager; start opens its work session.
 */
package unnamed;

import android.content.Context;

public final class SessionManager {
    public static SessionManager instance;
    public final WorkSession session = new WorkSession();

    public static SessionManager getInstance(Context context) {
        // The first call creates the instance and later calls return that one; the context
        // argument is not used.
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public final void start() {
        // Each call records the calling thread in the same WorkSession and adds it to
        // BridgeOps.sessions.open, a set that holds it once.
        this.session.start();
    }
}
