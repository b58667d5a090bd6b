/*
 * Forwards the call operations (cancel, half-close, request and sendMessage) to a delegate
 * RemoteCall. Its description is built around the delegate returned by getDelegate.
 */
package unnamed;

public abstract class ForwardingLogger extends RemoteCall {
    @Override
    public void cancel(String str, Throwable th) {
        DelegateOps.calls.delegateOf(this).cancel(str, th);
    }

    @Override
    public final void halfClose() {
        ForwardOps.calls.delegateOf(this).halfClose();
    }

    @Override
    public final void request(int i) {
        RoutineOps.calls.request(getDelegate(), i);
    }

    @Override
    public final void sendMessage(Object obj) {
        RelayOps.calls.delegateOf(this).sendMessage(obj);
    }

    /**
     * Supplies the call that request and toString use; it is called again on every use and the
     * result is not cached.
     */
    public abstract RemoteCall getDelegate();

    @Override
    public final String toString() {
        ToStringBuilder builder = InspectOps.objects.toStringBuilder(this);
        builder.add(getDelegate(), ScrambledText.delegateLabel.label());
        return builder.toString();
    }
}
