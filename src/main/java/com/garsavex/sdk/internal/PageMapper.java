/*
 * Maps steps to the capture screen's pages and to the camera that each step needs.
 */
package com.garsavex.sdk.internal;

import java.util.Locale;

public final class PageMapper {
    public static PageModel map(Step step) {
        return new PageModel("capture_" + step.getType().name().toLowerCase(Locale.ROOT));
    }

    /** Faces are taken with the front camera, everything else with the back one. */
    public static CameraController.CameraInfo map(StepType type) {
        return type == StepType.FACE ? CameraController.CameraInfo.FRONT : CameraController.CameraInfo.BACK;
    }

    public static String logTag() {
        return "CapturePhotoScreen";
    }
}
