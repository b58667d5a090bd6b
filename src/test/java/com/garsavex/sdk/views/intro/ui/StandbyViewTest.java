/*
 * Tests StandbyView. Binding shows a welcome text. update() fills the checks list, the notice and
 * the description from a list of CheckItem, a SessionFlags and a status string. Taps on the
 * description link, help and start reach the listener. A status string with no placeholder makes
 * update throw. Texts are compared through a helper that joins every visible TextView text in a
 * subtree depth-first, each followed by ";".
 */
package com.garsavex.sdk.views.intro.ui;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.view.*;
import android.widget.TextView;
import androidx.core.view.*;
import com.garsavex.sdk.internal.*;
import com.garsavex.views.GarsavexButton;
import io.galvira.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StandbyViewTest {
    private final SdkExampleActivity activity = Robolectric.buildActivity(SdkExampleActivity.class).setup().get();
    private final StandbyView view = new StandbyView(activity, null);

    /**
     * Every test binds with the same provider and a final true, and only the Strings can vary, so
     * a test can override one string.
     */
    private void bind(Strings strings) {
        view.bind(new ViewDependencies(strings), strings, new ResourcesProvider(activity, false), true);
    }

    private String texts(int id) {
        return texts(view.findViewById(id));
    }

    /**
     * Only a TextView's own visibility is checked, so a hidden group's visible TextView children
     * still count. For example, a layout holding visible labels "A" and "B" gives "A;B;".
     */
    private static String texts(View v) {
        String all = v instanceof TextView && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + ";" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all += texts(((ViewGroup) v).getChildAt(i));
        }
        return all;
    }

    @Test
    public void bindUpdateAndTaps() {
        view.setListener(activity);
        bind(new Strings(activity));
        assertEquals("Welcome back;", texts(R.id.primaryText));
        // The items given become the checks list, so the layout shows only their labels.
        view.update(Arrays.asList(new CheckItem("A"), new CheckItem("B")), new SessionFlags(true, true, false, false, false, false, false, false), "saved");
        assertEquals("A;B;", texts(R.id.memberChecksLayout));
        assertEquals("Your progress is saved. You can come back later.;", texts(R.id.noticeText));
        Spanned description = (Spanned) ((TextView) view.findViewById(R.id.descriptionText)).getText();
        assertEquals("Next, your document and a selfie for cc.b.ao. See the privacy notice.", description.toString());
        // The link is fired through its span with a null view, and this is the first listener call
        // logged.
        description.getSpans(0, description.length(), LinkSpan.class)[0].onClick(null);
        view.findViewById(R.id.helpButton).performClick();
        GarsavexButton start = view.findViewById(R.id.startButton);
        // A tap on start disables the button, and it stays disabled until stopAnimation enables it
        // again.
        start.performClick();
        assertFalse(start.isEnabled());
        view.stopAnimation();
        assertTrue(start.isEnabled());
        assertEquals("[onLinkClick, onHelpClick, onStartClick]", "" + ShadowLog.getLogsForTag("SdkExample").stream().map(l -> l.msg).toList());
    }

    @Test
    public void flagsChooseTexts() {
        bind(new Strings(activity));
        // With null items the checks come from the flags. Here flags one, five and seven are true,
        // so the description opens with "Thank you." and names only the document, and the list
        // shows two checks.
        view.update(null, new SessionFlags(true, false, false, false, true, false, true, false), null);
        assertEquals("Thank you. Next, your document for cc.b.ao. See the privacy notice.;", texts(R.id.descriptionText));
        assertEquals("Email confirmed;Ready to start;", texts(R.id.memberChecksLayout));
        view.update(null, new SessionFlags(false, true, true, true, false, false, false, false), null);
        assertEquals("Next, the last step for cc.b.ao. See the privacy notice.;", texts(R.id.descriptionText));
        assertEquals("Email confirmed;Consent given;Document type and country chosen;", texts(R.id.memberChecksLayout));
        // With the sixth flag true, the description switches to a two-line text with no link
        // sentence.
        view.update(null, new SessionFlags(true, false, false, false, false, true, false, false), null);
        assertEquals("You will need your ID document.\nHow it works;", texts(R.id.descriptionText));
        // With the eighth flag also true and the status "saved", the notice and the description
        // both show no visible text.
        view.update(null, new SessionFlags(true, false, false, false, false, true, false, true), "saved");
        assertEquals("", texts(R.id.noticeText) + texts(R.id.descriptionText));
        TextView description = view.findViewById(R.id.descriptionText);
        int[] events = {0};
        // A counting delegate on the description lets the test see whether later updates replace
        // the accessibility handling.
        description.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) { events[0]++; }
        });
        view.update(null, new SessionFlags(true, false, false, false, false, true, false, true), "saved");
        AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(description);
        // Another update with the same flags keeps the same compat delegate, and a single event
        // sent afterwards reaches the counting delegate exactly once.
        view.update(null, new SessionFlags(true, false, false, false, false, true, false, true), "saved");
        assertSame(delegate, ViewCompat.getAccessibilityDelegate(description));
        description.sendAccessibilityEvent(0);
        assertEquals(1, events[0]);
    }

    @Test
    public void statusWithoutPlaceholderFails() {
        // The overridden default status has no placeholder. With every flag false, update uses
        // this status and throws IllegalStateException with the message "cl.k.au".
        bind(new Strings(activity) {
            @Override
            public CharSequence standbyStatusDefault(String arg) { return "No link"; }
        });
        try {
            view.update(null, new SessionFlags(false, false, false, false, false, false, false, false), null);
            // This is reached only if update returns without throwing.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("cl.k.au", e.getMessage());
        }
    }
}
