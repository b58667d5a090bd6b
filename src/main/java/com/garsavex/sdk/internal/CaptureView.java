/*
 * The capture screen's view: the camera preview, the photo just taken, the step's title, a
 * low-light hint, the capture and retake buttons, and the clear area with the detected face.
 */
package com.garsavex.sdk.internal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavex.sdk.detector.Rectangle;

import io.galvira.R;

import unnamed.Action;
import unnamed.LightReading;

/**
 * Inflates garsavex_capture_view into itself, and after its children are drawn it outlines the
 * clear area in white and the last detected face in green, scaling relative coordinates to its own
 * size; nothing is outlined while a taken photo is shown.
 */
public final class CaptureView extends FrameLayout {

    /**
     * What the view hands back to its owner: a tap on the capture button, and a press and a
     * release on the preview.
     */
    public interface Callbacks {
        void onCapture();

        void onFocusReleased();

        void onFocusRequested(float x, float y);
    }

    private final CaptureState state;
    /**
     * These three are called through invoke() each time they are needed, so the view reads the
     * current window, light reading and step instead of values fixed when it was built.
     */
    private final Action window;
    private final Action sensorValues;
    private final Action currentStep;
    private final CaptureParams params;
    private final FrameLayout previewContainer;
    private final ImageView photo;
    private final TextView title;
    private final TextView hint;
    private final TextView captureButton;
    private final View retakeButton;
    private final Paint paint = new Paint();
    /**
     * Only one face is kept: addDetectedFace replaces it and clearDetectedFaces drops it.
     */
    public DetectedRegion detectedFace;

    public CaptureView(Activity activity, CaptureState state, ConfigProvider config, SessionConfig sessionConfig,
            SettingsStore settings, Action window, Action sensorValues, Action currentStep,
            StepDispatcher stepDispatcher, CaptureParams params, String sessionToken, final Callbacks callbacks) {
        super(activity);
        this.state = state;
        this.window = window;
        this.sensorValues = sensorValues;
        this.currentStep = currentStep;
        this.params = params;
        // The layout is attached to this view, so each findViewById below searches it.
        inflate(activity, R.layout.garsavex_capture_view, this);
        previewContainer = findViewById(R.id.capture_preview);
        photo = findViewById(R.id.capture_photo);
        title = findViewById(R.id.capture_title);
        hint = findViewById(R.id.capture_hint);
        captureButton = findViewById(R.id.capture_button);
        retakeButton = findViewById(R.id.capture_retake);
        captureButton.setOnClickListener(v -> callbacks.onCapture());
        // Retake drops the photo and goes back to the live camera.
        retakeButton.setOnClickListener(v -> showCameraPreview());
        // Coordinates are relative to the preview, 0 to 1 on each axis.
        previewContainer.setOnTouchListener((v, event) -> {
            // Other actions, such as moves, do nothing here but are still consumed.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Example: a press at (270, 480) on a 1080 by 1920 preview gives (0.25, 0.25).
                callbacks.onFocusRequested(event.getX() / v.getWidth(), event.getY() / v.getHeight());
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                callbacks.onFocusReleased();
            }
            // Returning true consumes the down event, which Android requires for the matching up
            // event to reach this listener.
            return true;
        });
        paint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke: at density 2.0 it is 6 pixels wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public final FrameLayout getPreviewContainer() {
        return previewContainer;
    }

    /** Above the camera preview, below the photo and the controls. */
    public final void addOverlay(FaceOverlay overlay) {
        // Index 1 inserts the overlay after the first child and moves the later children up, so
        // the comment above holds only while the layout's first child is the preview container.
        addView(overlay, 1);
    }

    /** Null until the view has been laid out. */
    public final Rectangle getClearAreaRelativePosition() {
        // A width of 0 means no layout pass has run yet; after that the fixed clear area from
        // params is returned.
        return getWidth() == 0 ? null : params.clearArea;
    }

    public final void render(Step step) {
        // The title is picked by the step type's ordinal, so garsavex_step_titles must list titles
        // in the order StepType declares its constants; ordinal 2 takes the third entry, and an
        // ordinal past the end throws ArrayIndexOutOfBoundsException.
        title.setText(getResources().getStringArray(R.array.garsavex_step_titles)[step.getType().ordinal()]);
    }

    public final boolean hasPhoto() {
        // The photo's visibility is the only record of whether a photo is shown; showPreview and
        // showCameraPreview switch it.
        return photo.getVisibility() == VISIBLE;
    }

    /**
     * Shows the photo just taken, offers retake, relabels the capture button as accept and lets
     * the screen turn off again.
     */
    public final void showPreview(Bitmap bitmap) {
        photo.setImageBitmap(bitmap);
        photo.setVisibility(VISIBLE);
        retakeButton.setVisibility(VISIBLE);
        captureButton.setText(R.string.garsavex_capture_accept);
        ((Window) window.invoke()).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The live camera, kept on screen while it shows. */
    public final void showCameraPreview() {
        photo.setVisibility(GONE);
        // The bitmap is dropped as well as hidden, so the view holds no reference to the old
        // photo.
        photo.setImageBitmap(null);
        retakeButton.setVisibility(GONE);
        captureButton.setText(R.string.garsavex_capture_take);
        ((Window) window.invoke()).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void resetCapture() {
        showCameraPreview();
        clearDetectedFaces();
        // The title stays empty until a step is shown; with none shown there is none to show again.
        if (title.length() > 0) {
            // Shows the title again for the step that currentStep returns now.
            render((Step) currentStep.invoke());
        }
    }

    /** Shows the low-light hint while the last reliable light reading is under the threshold. */
    public final void update() {
        LightReading reading = (LightReading) sensorValues.invoke();
        // A reading whose accuracy or value is null, or which is unreliable, leaves the hint as it
        // was. Example: with lowLightLux 10, a reading of 4 lux shows the hint and 25 lux hides
        // it.
        if (reading.accuracy != null && reading.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE && reading.value != null) {
            hint.setVisibility(reading.value < state.lowLightLux ? VISIBLE : GONE);
        }
    }

    public final void addDetectedFace(DetectedRegion region) {
        detectedFace = region;
        // invalidate schedules a redraw, so dispatchDraw shows the new face.
        invalidate();
    }

    public final void clearDetectedFaces() {
        detectedFace = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No outlines are drawn over a shown photo.
        if (hasPhoto()) {
            return;
        }
        // Drawn after super.dispatchDraw, so the outlines sit above every child.
        paint.setColor(Color.WHITE);
        drawRelative(canvas, params.clearArea);
        if (detectedFace != null) {
            paint.setColor(Color.GREEN);
            drawRelative(canvas, detectedFace.bounds);
        }
    }

    private void drawRelative(Canvas canvas, Rectangle r) {
        // The paint is shared and the caller sets its colour. Example: left 0.1 on a view 1000
        // pixels wide gives x = 100.
        canvas.drawRect(r.left * getWidth(), r.top * getHeight(), r.right * getWidth(), r.bottom * getHeight(), paint);
    }
}
