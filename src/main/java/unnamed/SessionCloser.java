/*
 * Rebuilds a session's configuration each time an event arrives, using the name, tag, options and
 * two callbacks captured at construction. When the controller has a current configuration, the
 * listener detaches it and attaches a new one built from those values. It then refreshes the
 * controller and notifies every listener in the controller's registry.
 */
package unnamed;

import java.util.HashSet;

public final class SessionCloser implements SessionEventListener {
    public final String name;
    public final String tag;
    public final SessionOptions options;
    public final SessionCallback primaryCallback;
    public final SessionCallback secondaryCallback;
    public final SessionController session;

    public SessionCloser(SessionController session, String name, String tag, SessionOptions options, SessionCallback primaryCallback, SessionCallback secondaryCallback) {
        this.session = session;
        this.name = name;
        this.tag = tag;
        this.options = options;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // unnamed.SessionEventListener
    public final void onEvent(SessionEvent event) {
        SessionController controller = this.session;
        // Events that arrive while there is no current configuration are ignored, so nothing is
        // attached for them.
        if (controller.current() != null) {
            controller.detach();
            controller.attach(controller.createConfig(this.name, this.tag, this.options, this.primaryCallback, this.secondaryCallback));
            controller.refresh();
            ListenerRegistry registry = controller.listenerRegistry;
            // The thread check runs before the registry's listener set is walked.
            ThreadGuard.check();
            for (RegisteredListener listener : (HashSet<RegisteredListener>) registry.listeners) {
                registry.notifyListener(listener);
            }
        }
    }
}
