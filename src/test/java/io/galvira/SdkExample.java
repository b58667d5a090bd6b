/* Start: SdkExampleActivity for each intro view under Robolectric; prints texts, writes target/sdk-<view>.png. */
package io.galvira;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

/**
 * These are the same qualifiers as CaptureExample, so the pictures come out at the same pixel
 * size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SdkExample {
    @Test
    public void start() throws Exception {
        // Each name goes in as the "view" extra on a fresh activity, so each picture shows one
        // intro view.
        for (String name : new String[]{"consent", "web", "standby"}) {
            Intent intent = new Intent().putExtra("view", name);
            View root = Robolectric.buildActivity(SdkExampleActivity.class, intent).setup().get().getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + name);
            print(root);
            System.out.println("wrote " + CaptureExample.write(CaptureExample.draw(root), "target/sdk-" + name + ".png"));
        }
    }

    /**
     * Walks the tree depth-first and skips every view that is not VISIBLE, together with its whole
     * subtree. A TextView with neither text nor hint prints nothing. An empty one with a hint
     * prints the hint in brackets, so a hint "Email" gives "[Email]". A content description, when
     * set, is added in brackets after the text.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() == 0 && text.getHint() == null) {
                return;
            }
            System.out.println((text.length() > 0 ? text.getText() : "[" + text.getHint() + "]")
                    + (view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
