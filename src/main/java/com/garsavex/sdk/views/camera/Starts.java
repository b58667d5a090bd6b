/*
 * Tells the capture controller that the camera is ready.
 */
package com.garsavex.sdk.views.camera;

public final class Starts {
    public static void start(CaptureController controller) {
        controller.onCameraStarted();
    }
}
