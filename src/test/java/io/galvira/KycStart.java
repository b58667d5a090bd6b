/*
 * Start: runs KycActivity with -Dpayload as its extra, prints the screen's texts, writes its PNG.
 */
package io.galvira;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.*;

import keys.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycStart {
    /* The host creates UtilityService and hands its binder to the bind; then KycActivity starts. */
    public static ActivityController<KycActivity> launch(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        UtilityService service = Robolectric.setupService(UtilityService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UtilityService.class), service.onBind(null));
        Intent intent = new Intent(app, KycActivity.class).putExtra(IntentKeys.extraKey(), payload);
        ActivityController<KycActivity> controller = Robolectric.buildActivity(KycActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        View root = launch(System.getProperty("payload", "{}")).get().getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/kyc-start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
