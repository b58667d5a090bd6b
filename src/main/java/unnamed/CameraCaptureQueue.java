/*
 * Matches pending capture requests to image availability from a reader. Each capture event posts a
 * task of kind 23 to the shared executor. processNext, which runs on the checked thread, fires the
 * next capture only when three conditions hold: the queue is not closed, the reader has an image
 * that is not reserved, and a pending request can be taken. release checks the thread and opens a
 * trace section before walking the request and callback queues.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraCaptureQueue implements CaptureListener {
    public final ArrayList pendingCallbacks;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public boolean closed = false;
    public ReaderController imageReader;

    public CameraCaptureQueue(CaptureConfig config) {
        SetupOps.components.initialize();
        this.pendingCallbacks = new ArrayList();
    }

    @Override // unnamed.CaptureListener
    public final void onEvent(CaptureEvent event) {
        ScheduledExecutorService scheduledExecutorService = ExecutorProvider.get();
        KindedTask task = new KindedTask(23, this);
        DispatchOps.executors.execute((HandlerExecutor) scheduledExecutorService, task);
    }

    public final void release() {
        ThreadGuard.check();
        new TraceSection(ProtectedText.traceName.title(), null);
        ArrayDeque arrayDeque = this.pendingRequests;
        Iterator it = arrayDeque.iterator();
        if (it.hasNext()) {
            throw Bindings.unexpected(it);
        }
        QueueOps.queues.drain(arrayDeque);
        ArrayList arrayList = new ArrayList(this.pendingCallbacks);
        if (arrayList.size() > 0) {
            Bindings.consume(ListOps.lists.get(arrayList, 0));
            throw null;
        }
    }

    public final void processNext() {
        ThreadGuard.check();
        // Once closed, no further captures are fired.
        if (!this.closed) {
            ReaderController controller = this.imageReader;
            CompatOps.threads.verify();
            ReaderState state = (ReaderState) controller.state;
            ThreadGuard.check();
            // The reader must already be initialized; otherwise the assertion fails with this
            // message.
            StateAssertions.check("The ImageReader is not initialized.", (ImageBuffer) state.reader != null);
            ImageBuffer buffer = (ImageBuffer) state.reader;
            int i;
            // Availability is computed under the buffer's lock as images counted minus images
            // reserved, so 3 images with 1 reserved leaves 2.
            synchronized (buffer.lock) {
                i = BridgeOps.buffers.count((ImageCollection) buffer.images) - buffer.reservedCount;
            }
            // A request is removed only when an image is free; with none free, the request stays
            // queued for a later call.
            if (i != 0 && this.pendingRequests.poll() != null) {
                CaptureTrigger.fire();
                return;
            }
        }
    }
}
