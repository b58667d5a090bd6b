/*
 * Runs a camera capture screen. It builds a CaptureView with an optional face overlay, a camera
 * controller whose frame listener runs face detection, and a light sensor whose latest reading the
 * view pulls through a provider. Most user and camera events go to a CaptureController, which
 * calls back through the CapturePhotoView methods to take photos, show steps, previews and errors.
 * The StepProvider fails until showStep has stored a step. The light sensor listener is registered
 * in resume and removed in pause, and the selected camera is released on stop and selected again
 * on start.
 */
package com.garsavex.sdk.views.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import camerafocus.FocusReset;

import camerasetup.CameraSetup;

import capabilities.FocusSupport;

import captures.Captures;
import captures.Fallbacks;

import com.garsavex.sdk.camera.core.ImageProxy;
import com.garsavex.sdk.detector.Face;
import com.garsavex.sdk.detector.FaceDetector;
import com.garsavex.sdk.detector.Rectangle;
import com.garsavex.sdk.detector.Size;
import com.garsavex.sdk.internal.AccessibilityCameraFilter;
import com.garsavex.sdk.internal.BaseScreen;
import com.garsavex.sdk.internal.CameraController;
import com.garsavex.sdk.internal.CameraFactory;
import com.garsavex.sdk.internal.CameraFilter;
import com.garsavex.sdk.internal.CaptureParams;
import com.garsavex.sdk.internal.CaptureState;
import com.garsavex.sdk.internal.CaptureView;
import com.garsavex.sdk.internal.ConfigProvider;
import com.garsavex.sdk.internal.DefaultDetectorFactory;
import com.garsavex.sdk.internal.DetectedRegion;
import com.garsavex.sdk.internal.DetectorFactory;
import com.garsavex.sdk.internal.DetectorState;
import com.garsavex.sdk.internal.FaceOverlay;
import com.garsavex.sdk.internal.FaceState;
import com.garsavex.sdk.internal.FaceUpdates;
import com.garsavex.sdk.internal.PageFlow;
import com.garsavex.sdk.internal.PageMapper;
import com.garsavex.sdk.internal.PageModel;
import com.garsavex.sdk.internal.PageSource;
import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.internal.PhotoRegion;
import com.garsavex.sdk.internal.PhotoSettings;
import com.garsavex.sdk.internal.ScreenHost;
import com.garsavex.sdk.internal.ScreenPage;
import com.garsavex.sdk.internal.SessionConfig;
import com.garsavex.sdk.internal.SettingsStore;
import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepDispatcher;
import com.garsavex.sdk.internal.StepEventMapper;
import com.garsavex.sdk.internal.StepNotifier;
import com.garsavex.sdk.internal.StepType;

import detectionstart.Detection;

import detectionstop.DetectionStop;

import feedback.OverlayUpdater;

import finishing.Finisher;

import geometry.Rects;
import geometry.StepViews;

import guards.Guard;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import messages.Messages;

import navigation.Configs;

import photos.Errors;
import photos.Photos;

import previews.PreviewBitmaps;
import previews.Retakes;

import properties.PropertyNames;

import regions.Focus;
import regions.Regions;

import resources.Steps;

import routes.Previews;
import routes.Routes;

import steps.Collections;
import steps.CurrentSteps;

import unnamed.AbstractLambda;
import unnamed.Action;
import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.LightReading;
import unnamed.ScreenError;

import views.Stops;

public final class CapturePhotoScreen extends BaseScreen implements ScreenPage, CapturePhotoView,
        CameraController.CameraListener, FaceDetector.Callback {
    private final CameraController cameraController;
    private final CameraFilter cameraFilter;
    private final CaptureController controller;
    /**
     * Set only by showStep and read by StepProvider, so it stays null until the first step is
     * shown.
     */
    private Step currentStep;
    private final FaceState faceState;
    /**
     * Stays null unless the overlay was enabled at construction, and onDetectResult checks for
     * that.
     */
    private FaceOverlay overlay;
    private final PageFlow pageFlow;
    private final PageSource pageSource;
    /**
     * Null when the device has no light sensor, and pause and resume then skip registration.
     */
    private final Sensor lightSensor;
    private long lastTimestamp;
    /**
     * The latest light event, written by the sensor callback and read through SensorValueProvider.
     */
    private SensorEvent lastSensorEvent;
    private final ScreenHost host;
    private final SensorEventListener sensorListener;
    private final SensorManager sensorManager;
    private final SettingsStore settings;
    private final PhotoSettings photoSettings;
    /**
     * getView throws while this is unset, so setView has to run before anything calls getView.
     */
    public CaptureView view;
    private final Activity activity;
    private final StepDispatcher stepDispatcher;

    /**
     * Holds the detector that faceState exposes when the listener is built. If that state is not
     * Available at that moment, this listener never analyses a frame, even if a detector appears
     * later.
     */
    public final class LivenessFrameListener implements CameraController.FrameListener {
        private final DetectorState detectorState;
        private final FaceDetector faceDetector;

        public LivenessFrameListener() {
            DetectorState state = faceState.getDetectorState();
            this.detectorState = state;
            this.faceDetector = state instanceof DetectorState.Available ? ((DetectorState.Available) state).getDetector() : null;
        }

        @Override
        public void onFrame(ImageProxy frame, Size previewSize) {
            // A frame is dropped unless Guard.check accepts the filter and the filter reports
            // itself enabled.
            if (!Guard.check(cameraFilter) || !cameraFilter.isEnabled()) {
                return;
            }
            if (faceDetector == null) {
                return;
            }

            Rect cropRect = frame.getCropRect();
            // Results come back asynchronously through onDetectResult or onDetectFailed on the
            // enclosing screen, with the frame's crop rectangle converted to a Rectangle.
            faceDetector.detect(frame, Rects.toRectangle(cropRect), previewSize, CapturePhotoScreen.this);
        }
    }

    public final class WindowProvider extends AbstractLambda implements Action {
        public WindowProvider() {
            super(0);
        }

        @Override
        public final Window invoke() {
            // Reads the activity's window on every call instead of caching it.
            return activity.getWindow();
        }
    }

    /**
     * Accuracy and value both come from the last light reading; either
     * may be null when no event exists yet.
     */
    public final class SensorValueProvider extends AbstractLambda implements Action {
        public SensorValueProvider() {
            super(0);
        }

        @Override
        public final LightReading invoke() {
            SensorEvent lastEvent = lastSensorEvent;
            Integer accuracy = lastEvent != null ? Integer.valueOf(lastEvent.accuracy) : null;
            Float value = null;
            if (lastEvent != null) {
                float[] values = lastEvent.values;
                if (values != null) {
                    // An event that has a values array with no entries throws rather than giving a
                    // null value. For a TYPE_LIGHT sensor, index 0 holds the ambient light level
                    // in lux.
                    if (values.length == 0) {
                        throw new NoSuchElementException(Messages.emptyArray());
                    }
                    value = values[0];
                }
            }

            return new LightReading(accuracy, value);
        }
    }

    public final class StepProvider extends AbstractLambda implements Action {
        public StepProvider() {
            super(0);
        }

        @Override
        public final Step invoke() {
            // Before any showStep call this reports the uninitialized step through Checks instead
            // of returning null.
            Step step = currentStep;
            if (step == null) {
                Checks.throwUninitialized("step");
                throw null;
            }
            return step;
        }
    }

    public CapturePhotoScreen(Activity activity, ScreenHost host, PageSource pageSource, PageFlow pageFlow, StepDispatcher stepDispatcher, ConfigProvider config, SettingsStore settings, PhotoSettings photoSettings, SessionConfig sessionConfig, FaceState faceState, CaptureParams params, String sessionToken, CameraFactory cameraFactory, CameraController.Config cameraConfig, CameraFilter cameraFilter, DetectorFactory detectorFactory) {
        super(null, 1, null);
        this.activity = activity;
        this.host = host;
        this.pageSource = pageSource;
        this.pageFlow = pageFlow;
        this.stepDispatcher = stepDispatcher;
        this.settings = settings;
        this.photoSettings = photoSettings;
        this.faceState = faceState;
        this.cameraFilter = cameraFilter;
        // The listener calls getView lazily, so it can be created before setView runs.
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                lastSensorEvent = event;
                // Each new reading asks the view to update, and that update can read the new event
                // through SensorValueProvider.
                getView().update();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // Must be created before the callbacks fire, because they all forward to this controller.
        this.controller = new CaptureController(this, pageSource, pageFlow, pageSource, stepDispatcher, settings, detectorFactory);
        CaptureView.Callbacks callbacks = new CaptureView.Callbacks() {
            @Override
            public void onCapture() {
                // Records when the capture was requested before forwarding the request to the
                // controller.
                lastTimestamp = System.currentTimeMillis();
                controller.onCaptureRequested();
            }

            @Override
            public void onFocusReleased() {
                controller.update();
            }

            @Override
            public void onFocusRequested(float x, float y) {
                controller.setFocusPoint(x, y);
            }
        };
        // setView has to come before the overlay and the camera creation, because both of them
        // call getView.
        setView(new CaptureView(activity, new CaptureState(sessionConfig.getConfig(), config), config, sessionConfig, settings, new WindowProvider(), new SensorValueProvider(), new StepProvider(), stepDispatcher, params, sessionToken, callbacks));
        if (settings.isOverlayEnabled()) {
            FaceOverlay overlay = new FaceOverlay(activity, settings);
            getView().addOverlay(overlay);
            this.overlay = overlay;
        }
        // The frame listener built here captures the detector from faceState once, so face
        // detection depends on the detector state at construction time.
        this.cameraController = cameraFactory.create(getView().getPreviewContainer(), getLifecycleOwner(), this, cameraConfig, new LivenessFrameListener());
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when no light sensor exists, which leaves lightSensor
        // null.
        this.lightSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        bindCameraLifecycle();
    }

    private final void bindCameraLifecycle() {
        getLifecycle().addObserver(new LifecycleObserver() {
            // Remembers the camera across a stop/start cycle. It is null before the first stop, so
            // the first ON_START selects nothing here.
            private CameraController.CameraInfo selectedCamera;

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public final void start() {
                CameraController.CameraInfo camera = selectedCamera;
                if (camera != null) {
                    cameraController.selectCamera(camera);
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void stop() {
                // The selection is saved before deselecting, so the same camera is restored on the
                // next start.
                selectedCamera = cameraController.getSelectedCamera();
                cameraController.deselectCamera();
            }
        });
    }

    @Override
    public boolean isFaceFocusSupported() {
        return FocusSupport.isSupported(this.cameraController);
    }

    @Override
    public void startFaceDetection() {
        Detection.start(this.controller);
    }

    @Override
    public void stopFaceDetection() {
        DetectionStop.stop(this.controller);
    }

    @Override
    public void openSettings() {
        Routes.navigate(this.host, 22);
    }

    @Override
    public void performHapticFeedback() {
        // Up to API level 33 (TIRAMISU) the global setting is ignored as well as the view setting.
        // For example, SDK 33 uses both flags, while SDK 34 uses only FLAG_IGNORE_VIEW_SETTING.
        int flags = Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU ? HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING : HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING;
        getView().performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, flags);
    }

    @Override
    public CaptureView getView() {
        CaptureView view = this.view;
        if (view == null) {
            Checks.throwUninitialized(PropertyNames.view());
            throw null;
        }
        return view;
    }

    @Override
    public boolean isStepEnabled(StepType id) {
        switch (id) {
            // FACE is disabled only when the detector is not Unavailable and liveness is disabled.
            // For example, an Unavailable detector gives true whatever the setting, and an
            // available detector with liveness disabled gives false.
            case FACE:
                DetectorState detectorState = this.faceState.getDetectorState();
                if (detectorState instanceof DetectorState.Unavailable) {
                    return true;
                }

                if (!this.settings.isLivenessDisabled()) {
                    return true;
                }

                return false;
            case DOCUMENT_FRONT:
            case DOCUMENT_BACK:
            case DOCUMENT_AND_FACE:
            case DOCUMENT_EXTRA:
                return true;
            case NFC:
            case VIDEO:
            case DOCUMENT_BACK_BARCODE:
            case ADDRESS:
            case ADDRESS_V2:
            case SIGNATURE:
                return false;
            // Any other step type goes through Fallbacks.fail, and false is returned if that call
            // returns.
            default:
                Fallbacks.fail();
                return false;
        }
    }

    @Override
    public void showStep(Step step) {
        // The camera is configured for the step type before the view renders it. currentStep is
        // assigned only after controller.onStepChanged, so during that call StepProvider still
        // sees the previous step, or fails on the first step. The dispatcher event goes out last.
        CameraSetup.apply(cameraController, PageMapper.map(step.getType()));
        StepViews.render(getView(), step);
        controller.onStepChanged(step);
        currentStep = step;
        StepNotifier.send(stepDispatcher, StepEventMapper.INSTANCE.toEvent(step));
    }

    @Override
    public void create() {
        // Nothing starts when the owner's lifecycle is destroyed; super.create() and
        // controller.start() are both skipped.
        if (getLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        // The base screen is created before the controller starts.
        super.create();
        controller.start();
    }

    @Override
    public void onPhotosSelected(List<? extends Uri> uris) {
        Photos.select(this, uris);
    }

    @Override
    public PageModel getPage() {
        // The page comes from pageSource's current step, not from currentStep.
        Step step = CurrentSteps.current(pageSource.getSteps());
        return PageMapper.map(step);
    }

    @Override
    public Integer getStatusBarColor() {
        return ResourcesCompat.getColor(activity.getResources(), 2131100709, null);
    }

    @Override
    public void onHelpClicked() {
        Routes.navigate(host, 27);
    }

    @Override
    public void onDetectResult(List<Face> faces, float frameTimestamp) {
        // Detections are ignored until the view reports a clear area. After that, the overlay, if
        // present, gets the faces before the controller does.
        Rectangle clearArea = getView().getClearAreaRelativePosition();
        if (clearArea == null) {
            return;
        }

        if (overlay != null) {
            OverlayUpdater.update(overlay, new FaceUpdates.Update(faces, frameTimestamp, clearArea));
        }
        controller.onFacesDetected(faces, clearArea);
    }

    @Override
    public void onCameraReady() {
        Starts.start(this.controller);
    }

    @Override
    public void onCameraStopped() {
        Stops.stop(this.controller);
    }

    @Override
    public void pause() {
        super.pause();
        if (lightSensor != null) {
            // Mirrors resume, so the listener is unregistered only when it could have been
            // registered.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onCaptureFinished() {
        // The host finishes first, then the view's capture state is reset.
        Finisher.finish(host);
        getView().resetCapture();
    }

    @Override
    public void resetFaceFocus() {
        FocusReset.reset(this.cameraController);
    }

    @Override
    public void resume() {
        super.resume();
        if (lightSensor != null) {
            // The 10000 is the sampling period in microseconds, which is 10 ms. Events are
            // delivered through a Handler on the looper of the thread that calls resume.
            this.sensorManager.registerListener(this.sensorListener, this.lightSensor, 10000, new Handler());
        }
    }

    @Override
    public void onRetakeClicked() {
        Routes.navigate(this.host, 26);
    }

    public void showPreviewBitmap(Bitmap previewBitmap) {
        PreviewBitmaps.show(getView(), previewBitmap);
    }

    public void setView(CaptureView view) {
        this.view = view;
    }

    @Override
    public void onDetectFailed(Throwable throwable) {
    }

    @Override
    public void onStepChanged(Step step) {
        host.setStep(Steps.create(step));
    }

    @Override
    public void showError(ScreenError error) {
        Errors.show(this.host, false, error);
    }

    @Override
    public void onPhotoConfigChanged(PhotoConfig conf) {
        Configs.apply(this.controller, conf);
    }

    @Override
    public void setFocusPoint(float x, float y) {
        Focus.set(this.cameraController, x, y);
    }

    @Override
    public void onCaptureAction(CapturePhotoView.CaptureAction action) {
        switch (action) {
            // PREVIEW and RETAKE act on the view, and ENABLED makes the host go back. Any other
            // action does nothing.
            case PREVIEW:
                this.getView().showCameraPreview();
                break;
            case RETAKE:
                Retakes.retake(this.getView());
                break;
            case ENABLED:
                host.back();
                break;
            default:
        }
    }

    @Override
    public void showDetectedFaces(Collection<? extends DetectedRegion> list) {
        // An empty collection clears the faces shown. Otherwise only the first region is shown and
        // the rest are ignored.
        if (list.isEmpty()) {
            getView().clearDetectedFaces();
            return;
        }
        getView().addDetectedFace(Collections.first(list));
    }

    @Override
    public void onPhotoCaptured(PhotoConfig conf, Bitmap bitmap) {
        Captures.save(this.controller, conf, bitmap);
    }

    @Override
    public void onPhotoRegions(PhotoConfig conf, List<PhotoRegion> list) {
        Regions.apply(this.controller, conf, list);
    }

    @Override
    public void onPreviewReady(Bitmap bitmap) {
        Previews.show(this, bitmap);
    }

    @Override
    public void takePhoto(PhotoConfig conf, String filename) {
        // The debug log includes both the config and the file name before the controller is asked
        // to take the photo.
        Log.d(PageMapper.logTag(), "takePhoto() called with: conf = [" + conf + "], fileName = [" + filename + "]");
        this.cameraController.takePhoto(conf, this.photoSettings, filename);
    }

    // Substitutes the default camera filter and detector factory for the parameters flagged in mask
    public CapturePhotoScreen(final Activity activity, ScreenHost screenHost, final PageSource pageSource, final PageFlow pageFlow, final StepDispatcher stepDispatcher, final ConfigProvider configProvider, final SettingsStore settingsStore, final PhotoSettings photoSettings, final SessionConfig sessionConfig, final FaceState faceState, final CaptureParams captureParams, final String sessionToken, final CameraFactory cameraFactory, final CameraController.Config config, CameraFilter cameraFilter, DetectorFactory detectorFactory, int mask, ConstructorMarker defaults) {
        // Bit 0x4000 of mask replaces the filter with one built from the AccessibilityManager, and
        // bit 0x8000 replaces the detector factory with one built from settingsStore. For example,
        // 0xC000 replaces both, 0x4000 only the filter, and other bits have no effect here.
        this(activity, screenHost, pageSource, pageFlow, stepDispatcher, configProvider, settingsStore, photoSettings, sessionConfig, faceState, captureParams, sessionToken, cameraFactory, config,
                (mask & 0x4000) != 0 ? new AccessibilityCameraFilter(ContextCompat.getSystemService(activity, AccessibilityManager.class)) : cameraFilter,
                (mask & 0x8000) != 0 ? new DefaultDetectorFactory(settingsStore) : detectorFactory);
    }
}
