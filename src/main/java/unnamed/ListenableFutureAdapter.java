/*
 * Presents a ResolvableFuture through the Future and ListenableTask interfaces. Listener
 * registration, get, isDone and toString are handed to helper operations on that future. The
 * adapter holds its Completer only through a weak reference, so the adapter does not keep the
 * completer reachable. Cancellation succeeds or fails as the delegate decides; on success the
 * completer's tag and future are cleared and its cancellation future is set.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ListenableFutureAdapter implements ListenableTask {
    public final WeakReference ownerRef;
    public final ResolvableFuture delegate = new ResolvableFuture(this);

    public ListenableFutureAdapter(Completer completer) {
        this.ownerRef = new WeakReference<>(completer);
    }

    @Override // unnamed.ListenableTask
    public final void addListener(Runnable runnable, Executor executor) {
        ListenerOps.futures.addListener(this.delegate, runnable, executor);
    }

    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // The completer is read before cancelling; if it has already been collected, the delegate
        // is still cancelled but no cleanup runs.
        Completer completer = (Completer) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(z);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return RoutineOps.futures.getResult(this.delegate);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a CancellationMarker; this is read
        // directly, with no helper call.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return StateOps.futures.isDone(this.delegate);
    }

    @Override
    public final String toString() {
        return TextOps.futures.describe(this.delegate);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) {
        return CheckOps.futures.getResult(this.delegate, j, timeUnit);
    }
}
