/*
 * Runs submitted tasks one at a time, in submission order, on whichever calling thread claims the
 * right to drain the queue. execute adds a task and then drains. The draining thread claims
 * runnerThread with a compare-and-set, runs queued tasks until the queue is empty, and then
 * releases the claim. A failure in one task goes to the uncaught-exception handler and does not
 * stop the drain. schedule sends a delayed task through a scheduled executor and returns a handle
 * holding both the task and its future.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements Executor {
    public final Thread.UncaughtExceptionHandler uncaughtHandler;
    public final AtomicReference runnerThread = new AtomicReference();
    public final ConcurrentLinkedQueue taskQueue = new ConcurrentLinkedQueue();

    public SerialExecutor(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    public final void drainQueue() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.taskQueue;
        while (true) {
            Thread thread = Thread.currentThread();
            while (true) {
                AtomicReference reference = this.runnerThread;
                // Only one thread can hold the claim at a time; a thread that loses the race
                // leaves its task for the current drainer.
                if (reference.compareAndSet(null, thread)) {
                    try {
                        while (true) {
                            Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                            if (runnable == null) {
                                break;
                            }
                            try {
                                runnable.run();
                            } catch (Throwable th) {
                                this.uncaughtHandler.uncaughtException(Thread.currentThread(), th);
                            }
                        }
                    } finally {
                        // The claim is released even when the handler itself throws, so later
                        // calls can still drain.
                        reference.set(null);
                    }
                    // Tasks added after the drain finished need another pass
                    if (!concurrentLinkedQueue.isEmpty()) {
                        break;
                    }
                    return;
                }
                // If the claim was released between the failed compare-and-set and this read, the
                // loop tries to claim again instead of leaving tasks queued.
                if (reference.get() != null) {
                    return;
                }
            }
        }
    }

    public final void enqueue(Runnable runnable) {
        Checks.checkNotNull(runnable, EmbeddedText.runnableMessage.message());
        // Adding a task does not run it; it runs only on the next drainQueue, which execute
        // triggers.
        this.taskQueue.add(runnable);
    }

    public final ScheduledHandle schedule(Runnable runnable, long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        ScheduledTask task = new ScheduledTask(runnable);
        ScheduledFuture future = scheduledExecutorService.schedule(new TaggedRunnable(this, task, runnable, 9, false), j, timeUnit);
        return new ScheduledHandle(task, future);
    }

    public final void assertOnExecutorThread() {
        // True only while the calling thread is in the middle of a drain.
        boolean onExecutorThread = Thread.currentThread() == this.runnerThread.get();
        Checks.checkState(ProtectedText.threadMessage.describe(), onExecutorThread);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        enqueue(runnable);
        drainQueue();
    }
}
