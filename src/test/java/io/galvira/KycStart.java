/*
 * Start: runs KycActivity with -Dpayload as its extra, prints the screen's texts, writes its PNG.
 */
package io.galvira;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;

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
        // The service's binder is registered for its component, so the bind the activity makes
        // during setup() connects to this instance.
        UtilityService service = Robolectric.setupService(UtilityService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UtilityService.class), service.onBind(null));
        // The payload is put under IntentKeys.extraKey() even when it is null, as the tests pass
        // null on purpose.
        Intent intent = new Intent(app, KycActivity.class).putExtra(IntentKeys.extraKey(), payload);
        // setup() drives the activity to resumed. The controller is returned so callers can move
        // it on, for example to pause and stop.
        ActivityController<KycActivity> controller = Robolectric.buildActivity(KycActivity.class, intent).setup();
        // Work posted during setup runs before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws IOException {
        // The payload comes from -Dpayload and is "{}" when that property is not set.
        View root = launch(System.getProperty("payload", "{}")).get().getWindow().getDecorView();
        SdkExample.print(root);
        System.out.println("Screen: " + CaptureExample.write(CaptureExample.draw(root), "target/kyc-start.png"));
    }
}
