/*
 * Packages the arguments of a capture-started notification so the notification can run later as a
 * Runnable. run hands the stored session, request, timestamp and frame number to the held
 * callback's onCaptureStarted. The values are fixed at construction, so a delayed run still
 * reports the original frame.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable {
    public final CaptureCallbackHolder callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedTask(CaptureCallbackHolder callbackHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        this.callbackHolder = callbackHolder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = j;
        this.frameNumber = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The holder's callback is cast to CameraCaptureSession.CaptureCallback only when run
        // executes, so the holder must contain one by then.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) this.callbackHolder.callback;
        CameraCaptureSession cameraCaptureSession = this.session;
        captureCallback.onCaptureStarted(cameraCaptureSession, this.request, this.timestamp, this.frameNumber);
    }
}
