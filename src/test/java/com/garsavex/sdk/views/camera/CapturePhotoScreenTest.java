/*
 * Drives CapturePhotoScreen through CaptureExampleActivity under Robolectric with native graphics.
 * The tests cover start-up once the camera is granted, capture and accept across steps, face
 * detection, light readings, tap focus, host routes and errors, picked photos, step rules, camera
 * stop and start, and capture actions. Each test first calls start, which adds a light sensor,
 * turns on accessibility with touch exploration, grants the camera if asked, and launches the
 * activity with a generated PNG scene's path as its "image" extra. Assertions read the activity's
 * event log, its steps, its camera and views found by id.
 */
package com.garsavex.sdk.views.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.garsavex.sdk.detector.Rectangle;
import com.garsavex.sdk.detector.Size;
import com.garsavex.sdk.internal.CameraController;
import com.garsavex.sdk.internal.CaptureParams;
import com.garsavex.sdk.internal.ConfigProvider;
import com.garsavex.sdk.internal.DetectedRegion;
import com.garsavex.sdk.internal.DetectorState;
import com.garsavex.sdk.internal.FaceOverlay;
import com.garsavex.sdk.internal.FaceState;
import com.garsavex.sdk.internal.PageFlow;
import com.garsavex.sdk.internal.PageSource;
import com.garsavex.sdk.internal.Permission;
import com.garsavex.sdk.internal.PhotoSettings;
import com.garsavex.sdk.internal.SessionConfig;
import com.garsavex.sdk.internal.SettingsStore;
import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepType;

import io.galvira.CaptureExampleActivity;
import io.galvira.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapturePhotoScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<CaptureExampleActivity> controller;
    private CaptureExampleActivity activity;

    /** A grey scene with skin-coloured ovals whose top edge lies at faceTop (relative), or none: one at each left edge given, or one in the middle. */
    private File scene(float faceTop, int... lefts) throws IOException {
        // The scene is 320 by 240 and faceTop is a fraction of the height, so 0.35 puts an oval's
        // top at y 84 and its bottom at 180.
        Bitmap image = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.GRAY);
        Paint skin = new Paint();
        skin.setColor(0xFFE0AC8A);
        // A negative faceTop draws no oval at all; with no lefts, one oval spans x 112 to 208,
        // centred on 160, half the width.
        for (int left : faceTop < 0 ? new int[0] : lefts.length == 0 ? new int[]{112} : lefts) {
            canvas.drawOval(left, faceTop * 240, left + 96, faceTop * 240 + 96, skin);
        }
        // The name joins faceTop and the count of lefts, so two scenes that differ only in oval
        // positions share a file and the later one overwrites it.
        File file = new File(app.getCacheDir(), "scene" + faceTop + lefts.length + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void start(float faceTop, boolean granted, int... lefts) throws IOException {
        // The added light sensor is the one lightReadingsReachTheViewWhileResumed expects the
        // screen to listen to.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        AccessibilityManager accessibility = (AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(accessibility).setEnabled(true);
        // Every start switches touch exploration back on, which undoes the face test's earlier
        // switch-off before its second scene.
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA.getName());
        }
        Intent intent = new Intent(app, CaptureExampleActivity.class).putExtra("image", scene(faceTop, lefts).getPath());
        // setup runs create, start, resume and visible, so the screen is already live when start
        // returns.
        controller = Robolectric.buildActivity(CaptureExampleActivity.class, intent).setup();
        activity = controller.get();
    }

    private CapturePhotoScreen screen() {
        return activity.screen;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.capture_title)).getText().toString();
    }

    private boolean photoShown() {
        return activity.findViewById(R.id.capture_photo).getVisibility() == View.VISIBLE;
    }

    @Test
    public void createOpensTheFirstStepOnceTheCameraIsGranted() throws IOException {
        start(-1, false);
        // Without the grant no screen exists yet; the CAMERA_REQUEST result then creates it,
        // selects the back camera and opens DOCUMENT_FRONT.
        assertNull(screen());
        activity.onRequestPermissionsResult(CaptureExampleActivity.CAMERA_REQUEST,
                new String[]{Permission.CAMERA.getName()}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSame(CameraController.CameraInfo.BACK, activity.camera.camera.getSelectedCamera());
        assertEquals("Front of your document", title());
        assertTrue(activity.events.contains("step DOCUMENT_FRONT"));
        assertTrue(activity.events.contains("step_shown:capture_document_front"));
    }

    @Test
    public void captureSavesPreviewsAndAcceptingMovesThroughTheFlow() throws IOException {
        start(-1, true);
        // The first press captures, shows the photo and writes document_front.jpg to the files
        // dir; retake hides the photo again.
        click(R.id.capture_button);
        assertTrue(photoShown());
        assertTrue(new File(activity.getFilesDir(), "document_front.jpg").length() > 0);
        click(R.id.capture_retake);
        assertFalse(photoShown());
        // Capture then a second press accepts, which stores step 0's photo and moves to the face
        // step on the front camera.
        click(R.id.capture_button);
        click(R.id.capture_button);
        assertEquals("Your face", title());
        assertSame(CameraController.CameraInfo.FRONT, activity.camera.camera.getSelectedCamera());
        assertNotNull(activity.steps.get(0).photo);
        // Two more presses capture and accept the face, after which "finished" is the last event
        // and no photo is shown.
        click(R.id.capture_button);
        click(R.id.capture_button);
        assertEquals("finished", activity.events.get(activity.events.size() - 1));
        assertFalse(photoShown());
    }

    @Test
    public void facesInTheClearAreaReachOverlayAndView() throws IOException {
        start(0.35f, true);
        // frame sends one camera frame through detection; an oval centred at x 160 of 320 gives
        // bounds centred at 0.5, within 0.05.
        activity.camera.camera.frame();
        assertNotNull(screen().getView().detectedFace);
        assertEquals(0.5f, (screen().getView().detectedFace.bounds.left + screen().getView().detectedFace.bounds.right) / 2, 0.05f);
        // Child 1 of the view is the FaceOverlay, and its last update lists the faces found in the
        // frame.
        assertEquals(1, ((FaceOverlay) screen().getView().getChildAt(1)).update.faces.size());
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setTouchExplorationEnabled(false);
        screen().getView().clearDetectedFaces();
        // With touch exploration off and the faces cleared, a new frame must leave detectedFace
        // null.
        activity.camera.camera.frame();
        assertNull(screen().getView().detectedFace);
        // Ovals at x 36 and 188, centred on 84 and 236, both reach the overlay, and start has
        // turned exploration on again, so detectedFace is set.
        start(0.35f, true, 36, 188);
        activity.camera.camera.frame();
        assertEquals(2, ((FaceOverlay) screen().getView().getChildAt(1)).update.faces.size());
        assertNotNull(screen().getView().detectedFace);
    }

    @Test
    public void facesOutsideTheClearAreaClearTheView() throws IOException {
        start(0.6f, true);
        // A face is seeded first so the test can see that a frame whose oval spans y 144 to 240
        // (0.6 of the height down to the bottom edge) clears it.
        screen().getView().addDetectedFace(new DetectedRegion(new Rectangle(0, 0, 1, 1)));
        activity.camera.camera.frame();
        assertNull(screen().getView().detectedFace);
    }

    @Test
    public void lightReadingsReachTheViewWhileResumed() throws IOException {
        start(-1, true);
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        // One reading of 2 lux at high accuracy is sent, and the assertion checks that the hint
        // becomes visible.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_LIGHT)).setValues(new float[]{2f})
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(1).build());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.capture_hint).getVisibility());
        // Pausing must unregister the sensor listener, leaving none.
        controller.pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    private void touch(int action) {
        View preview = screen().getView().getPreviewContainer();
        long now = SystemClock.uptimeMillis();
        // Touches land at a quarter of the width and half the height, so the focus x is expected
        // at 0.25.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, action, preview.getWidth() / 4f, preview.getHeight() / 2f, 0));
    }

    @Test
    public void tapFocusesAndTheFaceStepGoesBackToFaceFocus() throws IOException {
        start(-1, true);
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertEquals(0.25f, activity.camera.camera.focusPoint[0], 0.01f);
        // Face focus is off on the document step. On the face step it is on, and the focus point
        // is held only while the finger is down, then cleared on up.
        assertFalse(screen().isFaceFocusSupported());
        click(R.id.capture_button);
        click(R.id.capture_button);
        assertTrue(screen().isFaceFocusSupported());
        touch(MotionEvent.ACTION_DOWN);
        assertNotNull(activity.camera.camera.focusPoint);
        touch(MotionEvent.ACTION_UP);
        assertNull(activity.camera.camera.focusPoint);
    }

    @Test
    public void helpSettingsRetakeAndErrorsReachTheHost() throws IOException {
        start(-1, true);
        screen().onHelpClicked();
        screen().openSettings();
        screen().onRetakeClicked();
        // A directory at the photo's path makes the capture write fail with FileNotFoundException.
        assertTrue(new File(activity.getFilesDir(), "document_front.jpg").mkdirs());
        click(R.id.capture_button);
        List<String> events = activity.events;
        // The window stops before the last event, so it holds just the three route events, in call
        // order: help 27, settings 22, retake 26.
        assertEquals(List.of("route 27", "route 22", "route 26"), events.subList(events.size() - 4, events.size() - 1));
        assertTrue(events.get(events.size() - 1).startsWith("error java.io.FileNotFoundException"));
        assertFalse(photoShown());
    }

    @Test
    public void aPickedPhotoServesTheCurrentStep() throws IOException {
        start(-1, true);
        // A picked file is shown like a capture; accepting it fills step 0 and moves to the face
        // step.
        screen().onPhotosSelected(Collections.singletonList(Uri.fromFile(scene(0.35f))));
        assertTrue(photoShown());
        click(R.id.capture_button);
        assertEquals("Your face", title());
        assertTrue(activity.steps.get(0).photo.length() > 0);
    }

    private CapturePhotoScreen screen(boolean livenessDisabled, DetectorState detector) {
        SettingsStore settings = new SettingsStore(false, livenessDisabled);
        // Builds a separate screen whose liveness setting and detector state vary, so
        // isStepEnabled can be checked for each combination; the other arguments are fixed.
        return new CapturePhotoScreen(activity, activity, new PageSource(activity.steps, activity.getFilesDir()), new PageFlow(),
                event -> { }, new ConfigProvider(1), settings, new PhotoSettings(100), new SessionConfig(new ConfigProvider(1)),
                new FaceState(() -> detector), new CaptureParams(new Rectangle(0, 0, 1, 1)), "t", activity.camera,
                new CameraController.Config(new Size(8, 8)), () -> true, null, 0x8000, null);
    }

    @Test
    public void stepsAreEnabledByTheirRules() throws IOException {
        start(-1, false);
        // With SIGNATURE and VIDEO set in the first two slots, the activity reports "finished"
        // right after the grant.
        activity.steps.set(0, new Step(StepType.SIGNATURE));
        activity.steps.set(1, new Step(StepType.VIDEO));
        activity.onRequestPermissionsResult(CaptureExampleActivity.CAMERA_REQUEST, new String[]{Permission.CAMERA.getName()}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("finished", activity.events.get(activity.events.size() - 1));
        DetectorState available = new DetectorState.Available(null);
        // In these three cases FACE is disabled only when liveness is disabled and a detector is
        // available.
        assertFalse(screen(true, available).isStepEnabled(StepType.FACE));
        assertTrue(screen(false, available).isStepEnabled(StepType.FACE));
        assertTrue(screen(true, new DetectorState.Unavailable(null)).isStepEnabled(StepType.FACE));
        // The activity's own screen enables DOCUMENT_BACK but not NFC.
        assertTrue(screen().isStepEnabled(StepType.DOCUMENT_BACK));
        assertFalse(screen().isStepEnabled(StepType.NFC));
    }

    @Test
    public void stopDeselectsTheCameraAndStartSelectsItAgain() throws IOException {
        start(-1, true);
        // Pausing stops the screen and leaves no camera selected; resuming selects the back camera
        // again.
        controller.pause();
        assertNull(activity.camera.camera.getSelectedCamera());
        controller.resume();
        assertSame(CameraController.CameraInfo.BACK, activity.camera.camera.getSelectedCamera());
    }

    @Test
    public void captureActionsFollowTheirRules() throws IOException {
        start(-1, true);
        click(R.id.capture_button);
        // RETAKE hides the captured photo, and ENABLED then ends the flow, leaving the activity
        // finishing.
        screen().onCaptureAction(CapturePhotoView.CaptureAction.RETAKE);
        assertFalse(photoShown());
        screen().onCaptureAction(CapturePhotoView.CaptureAction.ENABLED);
        assertTrue(activity.isFinishing());
    }
}
