/*
 * Checks that a bound ConsentView shows its strings, puts one link span over the last words of its
 * label in the palette's link colour, passes button and link taps to its listener in tap order,
 * and paints its container with the palette background. The activity is both the host and the
 * listener, and the test reads the listener calls back as log messages under one tag.
 */
package com.garsavex.sdk.views.intro.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.widget.TextView;
import com.garsavex.sdk.internal.*;
import io.galvira.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentViewTest {
    @Test
    public void bindAndTaps() {
        SdkExampleActivity activity = Robolectric.buildActivity(SdkExampleActivity.class).setup().get();
        ConsentView view = new ConsentView(activity, null);
        // The listener is set before any tap, so each of the three taps below lands in the
        // activity.
        view.setListener(activity);
        ResourcesProvider resources = new ResourcesProvider(activity, false);
        view.bind(new ViewDependencies(new Strings(activity)), resources);
        assertEquals("Before we start", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("It takes about two minutes.", ((TextView) view.findViewById(R.id.fourthPoint)).getText().toString());
        TextView link = view.findViewById(R.id.linkLabel);
        Spanned text = (Spanned) link.getText();
        assertEquals("By continuing you accept the privacy notice.", text.toString());
        LinkSpan span = text.getSpans(0, text.length(), LinkSpan.class)[0];
        // The label reads "By continuing you accept the privacy notice." and "privacy notice"
        // starts at index 29 and is 14 characters long, so the span runs from 29 to 43 and leaves
        // out the final full stop.
        assertEquals("29-43", text.getSpanStart(span) + "-" + text.getSpanEnd(span));
        assertEquals(resources.palette().link(), span.color);
        view.findViewById(R.id.continueButton).performClick();
        view.findViewById(R.id.declineButton).performClick();
        // The link is tapped by calling the span itself, not by clicking the TextView.
        span.onClick(link);
        // The order follows the taps: continue gives onContinue, decline gives onDismiss, and the
        // span gives onLinkClick.
        assertEquals("[onContinue, onDismiss, onLinkClick]", "" + ShadowLog.getLogsForTag("SdkExample").stream().map(l -> l.msg).toList());
        // The container's background must be a ColorDrawable, or the cast fails.
        assertEquals(resources.palette().background(), ((ColorDrawable) view.findViewById(R.id.container).getBackground()).getColor());
    }
}
