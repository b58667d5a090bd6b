/*
 * KycActivity's jobs, run as the start runs them.
 */
package io.galvira;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {
    @Before
    public void reset() {
        SharedState.getInstance().status = null;
        SessionManager.instance = null;
    }

    static KycActivity joined() {
        KycActivity a = KycStart.launch("{}").get();
        a.primaryInput.setText("a@b.c");
        a.secondaryInput.setText("C1");
        a.primaryButton.performClick();
        return a;
    }

    @Test
    public void startOpensSessionAndBinds() {
        KycActivity a = KycStart.launch("{\"order\":1}").get();
        assertNotNull(a.sessionManager.session.currentJob);
        assertNotNull(a.utilityService);
    }

    @Test
    public void badPayloadIsReportedFormUnbound() {
        KycActivity a = KycStart.launch("oops").get();
        assertFalse(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
        assertNull(a.primaryButton);
        assertNull(KycStart.launch(null).get().primaryButton);
    }

    @Test
    public void joinEnabledOnlyWithBothFields() {
        KycActivity a = KycStart.launch("{}").get();
        a.secondaryInput.setText("C1");
        assertFalse(a.primaryButton.isEnabled());
        a.primaryInput.setText("a@b.c");
        assertTrue(a.primaryButton.isEnabled());
        a.secondaryInput.setText("");
        assertFalse(a.primaryButton.isEnabled());
    }

    @Test
    public void joinShowsDialogThenApprove() {
        KycActivity a = joined();
        assertTrue(a.dialog.isShowing());
        View approve = a.dialog.findViewById(R.id.approve_button);
        assertEquals(View.GONE, approve.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, approve.getVisibility());
    }

    @Test
    public void approveFinishesWithResult() {
        KycActivity a = joined();
        PopupDialog dialog = a.dialog;
        dialog.findViewById(R.id.approve_button).performClick();
        assertTrue(((Intent) a.viewModel.status.getValue()).getBooleanExtra(UtilityService.JOINED, false));
        assertFalse(dialog.isShowing());
        assertSame(dialog, a.dialog);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("a@b.c", result.getStringExtra(UtilityService.EMAIL));
        assertEquals("C1", result.getStringExtra(UtilityService.CLAIM_CODE));
    }

    @Test
    public void helpScansIntoClaimCode() {
        KycActivity a = KycStart.launch("{}").get();
        a.secondaryButton.performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivityAnyOrientation.class.getName(), scan.getComponent().getClassName());
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR7"));
        assertEquals("QR7", a.secondaryInput.getText().toString());
        shadowOf(a).receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        assertEquals("QR7", a.secondaryInput.getText().toString());
    }

    @Test
    public void boundAndObservedOnlyWhileStarted() {
        ActivityController<KycActivity> c = KycStart.launch("{}");
        KycActivity a = c.get();
        assertTrue(a.viewModel.status.hasActiveObservers());
        c.pause().stop();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(a.serviceConnection));
        assertFalse(a.viewModel.status.hasObservers());
    }
}
