/*
 * Runs the capture flow of CapturePhotoScreen: it opens the steps in turn, asks for photos,
 * saves and previews them, moves on when a photo is accepted, and passes found faces and focus
 * taps on.
 */
package com.garsavex.sdk.views.camera;

import android.graphics.Bitmap;

import com.garsavex.sdk.detector.Face;
import com.garsavex.sdk.detector.Rectangle;
import com.garsavex.sdk.internal.DetectedRegion;
import com.garsavex.sdk.internal.DetectorFactory;
import com.garsavex.sdk.internal.PageFlow;
import com.garsavex.sdk.internal.PageSource;
import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.internal.PhotoRegion;
import com.garsavex.sdk.internal.SettingsStore;
import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepDispatcher;
import com.garsavex.sdk.internal.StepType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenError;

public final class CaptureController {
    private final CapturePhotoView view;
    private final PageSource pageSource;
    private final PageFlow pageFlow;
    private final PageSource files;
    private Step step;
    private PhotoConfig photoConfig;
    /** The saved photo of the current step, waiting to be accepted. */
    private File pending;
    private boolean detecting;
    private boolean faceInPlace;

    public CaptureController(CapturePhotoView view, PageSource pageSource, PageFlow pageFlow, PageSource files,
            StepDispatcher stepDispatcher, SettingsStore settings, DetectorFactory detectorFactory) {
        this.view = view;
        this.pageSource = pageSource;
        this.pageFlow = pageFlow;
        this.files = files;
    }

    public final void start() {
        openNext();
    }

    private void openNext() {
        Step next = pageFlow.next(pageSource.getSteps(), view);
        if (next == null) {
            view.onCaptureFinished();
        } else {
            view.showStep(next);
        }
    }

    public final void onStepChanged(Step step) {
        this.step = step;
        pending = null;
        view.onStepChanged(step);
    }

    /** Takes a photo, or accepts the one on screen. */
    public final void onCaptureRequested() {
        if (pending != null && view.getView().hasPhoto()) {
            step.photo = pending;
            pending = null;
            openNext();
            return;
        }
        view.takePhoto(photoConfig, files.fileFor(step).getName());
    }

    public final void onPhotoCaptured(PhotoConfig conf, Bitmap bitmap) {
        File file = files.fileFor(step);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            pending = file;
        } catch (IOException e) {
            pending = null;
            view.onCaptureAction(CapturePhotoView.CaptureAction.RETAKE);
            view.showError(new ScreenError(e));
        }
    }

    public final void onPhotoConfigChanged(PhotoConfig conf) {
        photoConfig = conf;
    }

    public final void onPhotoRegions(PhotoConfig conf, List<PhotoRegion> regions) {
        view.showDetectedFaces(regions);
    }

    public final void onCameraStarted() {
        view.onCaptureAction(CapturePhotoView.CaptureAction.PREVIEW);
        view.startFaceDetection();
    }

    public final void onCameraStopped() {
        view.stopFaceDetection();
    }

    public final void startDetection() {
        detecting = true;
    }

    public final void stopDetection() {
        detecting = false;
        faceInPlace = false;
        view.showDetectedFaces(new ArrayList<>());
    }

    /** Keeps the faces that lie in the clear area; feedback marks the moment one comes into it. */
    public final void onFacesDetected(List<Face> faces, Rectangle clearArea) {
        if (!detecting) {
            return;
        }
        List<DetectedRegion> inside = new ArrayList<>();
        for (Face face : faces) {
            if (clearArea.contains(face.bounds)) {
                inside.add(new DetectedRegion(face.bounds));
            }
        }
        view.showDetectedFaces(inside);
        if (!faceInPlace && !inside.isEmpty()) {
            view.performHapticFeedback();
        }
        faceInPlace = !inside.isEmpty();
    }

    public final void setFocusPoint(float x, float y) {
        view.setFocusPoint(x, y);
    }

    /** When a focus tap ends on the face step, the camera goes back to focusing on the face. */
    public final void update() {
        if (step != null && step.getType() == StepType.FACE && view.isFaceFocusSupported()) {
            view.resetFaceFocus();
        }
    }
}
