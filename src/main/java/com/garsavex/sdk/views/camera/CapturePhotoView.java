/*
 * What the capture controller asks of the capture screen.
 */
package com.garsavex.sdk.views.camera;

import com.garsavex.sdk.internal.CaptureView;
import com.garsavex.sdk.internal.DetectedRegion;
import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepType;

import java.util.Collection;

import unnamed.ScreenError;

/**
 * CaptureController drives the screen through this interface. It calls showStep to open a step,
 * takePhoto to capture, onCaptureFinished when PageFlow gives no further step, and
 * showDetectedFaces with the face regions it keeps.
 */
public interface CapturePhotoView {

    /**
     * The controller sends PREVIEW when the camera starts and RETAKE when saving a capture fails.
     */
    enum CaptureAction {
        PREVIEW,
        RETAKE,
        ENABLED
    }

    CaptureView getView();

    boolean isFaceFocusSupported();

    void startFaceDetection();

    void stopFaceDetection();

    void openSettings();

    void performHapticFeedback();

    boolean isStepEnabled(StepType id);

    void showStep(Step step);

    void onHelpClicked();

    void onCaptureFinished();

    void resetFaceFocus();

    void onRetakeClicked();

    void onStepChanged(Step step);

    void showError(ScreenError error);

    void setFocusPoint(float x, float y);

    void onCaptureAction(CaptureAction action);

    /**
     * Passing an empty list clears the marks; stopDetection does this.
     */
    void showDetectedFaces(Collection<? extends DetectedRegion> list);

    /**
     * filename is only the name of the file from PageSource.fileFor, not its full path.
     */
    void takePhoto(PhotoConfig conf, String filename);
}
