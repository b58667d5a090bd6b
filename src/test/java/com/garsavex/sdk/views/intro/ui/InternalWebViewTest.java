/*
 * Tests InternalWebView: each URL load adds a WebView child, the close button takes its
 * description from Strings and reports taps to the listener, and hide and show change visibility
 * at once or only after the main looper runs, depending on the ResourcesProvider flag. JUnit makes
 * a new test instance for each method, so each test gets a fresh activity and view from the
 * fields.
 */
package com.garsavex.sdk.views.intro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import com.garsavex.sdk.internal.*;
import io.galvira.SdkExampleActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InternalWebViewTest {
    private final SdkExampleActivity activity = Robolectric.buildActivity(SdkExampleActivity.class).setup().get();
    private final InternalWebView view = new InternalWebView(activity, null);

    @Test
    public void loadAndClose() {
        view.loadUrl("about:blank");
        view.loadUrl("file:///t.html");
        // After two loads the view has two children, and the child at index 1 is the WebView that
        // loaded the later URL.
        assertEquals(2, view.getChildCount());
        assertEquals("file:///t.html", shadowOf((WebView) view.getChildAt(1)).getLastLoadedUrl());
        // A one-slot array lets the lambda count taps, because a captured local must be
        // effectively final.
        int[] closes = {0};
        view.setListener(() -> closes[0]++);
        view.bindClose(new Strings(activity));
        View close = view.getBinding().closeButton;
        assertEquals("Close the page", close.getContentDescription().toString());
        close.performClick();
        assertEquals(1, closes[0]);
    }

    @Test
    public void showAndHide() {
        // The view is placed in the activity's content so it sits in a window during the
        // transitions.
        activity.setContentView(view);
        // With a provider built from true, hide and show change the visibility straight away.
        view.hide(new ResourcesProvider(activity, true));
        assertEquals(View.GONE, view.getVisibility());
        view.show(new ResourcesProvider(activity, true));
        assertEquals(View.VISIBLE, view.getVisibility());
        Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // With a provider built from false, hide leaves the view VISIBLE until the looper runs,
        // even though the animator duration scale is zero.
        view.hide(new ResourcesProvider(activity, false));
        assertEquals(View.VISIBLE, view.getVisibility());
        // Letting two seconds of main-looper time pass runs the pending hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, view.getVisibility());
        view.show(new ResourcesProvider(activity, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, view.getVisibility());
        // A finished show leaves the view fully opaque with no vertical offset, whatever hide had
        // set.
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(0f, view.getTranslationY(), 0f);
    }
}
