/*
 * SDK example: hosts the camera capture screen. It asks for the camera through AndroidPermissions,
 * then opens a flow of two steps, the front of a document and a face. The camera stand-in sees
 * the image whose path the launch intent gives under "image". What the host is told is kept in
 * events.
 */
package io.galvira;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.garsavex.sdk.detector.Rectangle;
import com.garsavex.sdk.detector.Size;
import com.garsavex.sdk.internal.CameraController;
import com.garsavex.sdk.internal.CaptureParams;
import com.garsavex.sdk.internal.ConfigProvider;
import com.garsavex.sdk.internal.DefaultDetectorFactory;
import com.garsavex.sdk.internal.FaceState;
import com.garsavex.sdk.internal.PageFlow;
import com.garsavex.sdk.internal.PageSource;
import com.garsavex.sdk.internal.Permission;
import com.garsavex.sdk.internal.PermissionResult;
import com.garsavex.sdk.internal.PermissionsHandler;
import com.garsavex.sdk.internal.PhotoSettings;
import com.garsavex.sdk.internal.ScreenHost;
import com.garsavex.sdk.internal.SessionConfig;
import com.garsavex.sdk.internal.SettingsStore;
import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepType;
import com.garsavex.sdk.internal.permission.AndroidPermissions;
import com.garsavex.sdk.stubs.ImageCameraFactory;
import com.garsavex.sdk.views.camera.CapturePhotoScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ScreenError;

/**
 * Acts both as the screen's host and as the receiver of permission results, so the screen is built
 * only once the camera permission is known to be granted.
 */
public class CaptureExampleActivity extends AppCompatActivity implements ScreenHost, PermissionsHandler.Listener {
    /**
     * onPermissionsResult matches this request code and ignores every other one.
     */
    public static final int CAMERA_REQUEST = 1;
    public final AndroidPermissions permissions = new AndroidPermissions(this);
    /**
     * Collects event strings in the order they arrive, from the screen's dispatcher lambda and
     * from the ScreenHost callbacks, for example "step FACE", "route 3" and "finished".
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Arrays.asList gives a list of fixed size. The two steps are given in this order.
     */
    public final List<Step> steps = Arrays.asList(new Step(StepType.DOCUMENT_FRONT), new Step(StepType.FACE));
    public ImageCameraFactory camera;
    public CapturePhotoScreen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before any request is made, so the result of
        // requestPermissions has somewhere to go.
        permissions.addListener(getLifecycle(), this);
        if (permissions.isGranted(Permission.CAMERA)) {
            open();
        } else {
            // If the permission is refused, open never runs and screen stays null. onResume and
            // onPause then skip the screen.
            permissions.requestPermissions(CAMERA_REQUEST, Collections.singletonList(Permission.CAMERA));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, names, grantResults);
        // Passes the framework's raw arrays on to AndroidPermissions.
        permissions.onRequestPermissionsResult(requestCode, names, grantResults);
    }

    @Override
    public void onPermissionsResult(int requestCode, List<PermissionResult> results) {
        // Only the first result is read, because the request asked for CAMERA alone. An empty
        // list, as a cancelled request gives, opens nothing.
        if (requestCode == CAMERA_REQUEST && !results.isEmpty() && results.get(0).granted) {
            open();
        }
    }

    private void open() {
        SettingsStore settings = new SettingsStore(true, false);
        // decodeFile returns null when the file cannot be decoded, and that null is passed on
        // unchanged.
        camera = new ImageCameraFactory(BitmapFactory.decodeFile(getIntent().getStringExtra("image")));
        // Mask 0xC000: the accessibility camera filter and the default detector factory.
        screen = new CapturePhotoScreen(this, this, new PageSource(steps, getFilesDir()), new PageFlow(),
                event -> events.add(event), new ConfigProvider(10f), settings, new PhotoSettings(1280),
                new SessionConfig(new ConfigProvider(5f)), new FaceState(new DefaultDetectorFactory(settings)),
                new CaptureParams(new Rectangle(0.1f, 0.1f, 0.9f, 0.8f)), "example", camera,
                new CameraController.Config(new Size(160, 120)), null, null, 0xC000, null);
        // The order matters: the content view is set first, then create runs, and resume comes
        // last. The status bar takes the screen's colour.
        setContentView(screen.getView());
        getWindow().setStatusBarColor(screen.getStatusBarColor());
        screen.create();
        // open may run from the permission callback after onResume has already happened. onResume
        // found screen null at that point, so resume has to be called here.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            screen.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays null until open runs, which waits for the camera permission.
        if (screen != null) {
            screen.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (screen != null) {
            // Mirrors resume, and is skipped while no screen exists.
            screen.pause();
        }
    }

    @Override
    public void setStep(StepType step) {
        events.add("step " + step);
    }

    @Override
    public void navigate(int route) {
        events.add("route " + route);
    }

    @Override
    public void back() {
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED unless
        // onFlowFinished ran earlier.
        finish();
    }

    @Override
    public void onFlowFinished() {
        events.add("finished");
        // Sets RESULT_OK but does not finish; the activity stays open until back is called or the
        // user leaves.
        setResult(RESULT_OK);
    }

    @Override
    public void showError(ScreenError error, boolean fatal) {
        // fatal is not read here, so every error is recorded and logged in the same way.
        events.add("error " + error);
        Log.e("CaptureExample", "capture failed", error.cause);
    }
}
