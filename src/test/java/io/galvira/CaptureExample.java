/*
 * Start: CaptureExampleActivity under Robolectric, the host of the capture screen. The camera
 * stand-in sees the image given by -Dimage=<path>, else a drawn scene with a face-coloured oval.
 * It runs the flow (a frame, then capture and accept for each step), prints the screen's texts and
 * what the host heard, and writes target/sdk-capture.png and target/sdk-capture-photo.png.
 */
package io.galvira;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.*;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowSensor;

/**
 * NATIVE graphics mode lets bitmaps and view drawing produce real pixels. The qualifiers fix the
 * screen at 360 by 640 dp at xhdpi, which is twice the base density, so the screen is 720 by 1280
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CaptureExample {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The camera permission and the light sensor are in place before the activity is built,
        // because setup() runs its start-up at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        AccessibilityManager accessibility = (AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Accessibility and touch exploration are reported as on for the whole run.
        shadowOf(accessibility).setEnabled(true);
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        String image = System.getProperty("image");
        // Without -Dimage, a 480 by 640 scene is drawn and written under target. Its path then
        // takes the place of the property, so the activity is always given a file path.
        if (image == null) {
            Bitmap scene = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            new Canvas(scene).drawColor(0xFF5A6670);
            Paint skin = new Paint();
            skin.setColor(0xFFE0AC8A);
            new Canvas(scene).drawOval(150, 180, 330, 420, skin);
            image = write(scene, "target/sdk-capture-scene.png");
        }
        CaptureExampleActivity activity = Robolectric.buildActivity(CaptureExampleActivity.class,
                new Intent(app, CaptureExampleActivity.class).putExtra("image", image)).setup().get();
        // Posted start-up work runs before a frame is pushed by hand, so the screen has frame data
        // before it is printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        activity.camera.camera.frame();
        View root = activity.getWindow().getDecorView();
        SdkExample.print(root);
        System.out.println("wrote " + write(draw(root), "target/sdk-capture.png"));
        // The first click takes the photo, and the second print and picture show the screen after
        // it.
        activity.findViewById(R.id.capture_button).performClick();
        SdkExample.print(root);
        System.out.println("wrote " + write(draw(root), "target/sdk-capture-photo.png"));
        // Three more clicks carry the flow on, and only then are the host's events printed.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.capture_button).performClick();
        }
        System.out.println("host heard: " + activity.events);
    }

    /**
     * The bitmap takes the root's laid-out size. A root with zero width or height makes
     * createBitmap throw.
     */
    static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Parent folders are created first. The path must have a parent part, or getParentFile returns
     * null. PNG is lossless, so the quality value of 100 has no effect. The path is returned so
     * callers can print it.
     */
    static String write(Bitmap bitmap, String path) throws IOException {
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }
}
