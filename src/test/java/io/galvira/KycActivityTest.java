/*
 * KycActivity's jobs, run as the start runs them.
 */
package io.galvira;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import unnamed.*;

/**
 * Each test builds KycActivity through KycStart.launch, which registers a UtilityService binder
 * before the activity binds.
 */
@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {
    /**
     * The status on SharedState's instance and the static SessionManager.instance outlive a test,
     * so both are cleared before each one.
     */
    @Before
    public void reset() {
        SharedState.getInstance().status = null;
        SessionManager.instance = null;
    }

    /**
     * Fills both fields and clicks join, which leaves the activity with its dialog open.
     */
    static KycActivity joined() {
        KycActivity activity = KycStart.launch("{}").get();
        activity.primaryInput.setText("a@b.c");
        activity.secondaryInput.setText("C1");
        activity.primaryButton.performClick();
        return activity;
    }

    @Test
    public void startOpensSessionAndBinds() {
        KycActivity activity = KycStart.launch("{\"order\":1}").get();
        assertNotNull(activity.sessionManager.session.currentJob);
        assertNotNull(activity.utilityService);
    }

    @Test
    public void badPayloadIsReportedFormUnbound() {
        // A payload that is not JSON, or a null one, is logged under ErrorReporter, and the form
        // is never bound, so primaryButton stays null.
        KycActivity activity = KycStart.launch("oops").get();
        assertFalse(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
        assertNull(activity.primaryButton);
        assertNull(KycStart.launch(null).get().primaryButton);
    }

    @Test
    public void joinEnabledOnlyWithBothFields() {
        KycActivity activity = KycStart.launch("{}").get();
        // Join is enabled only while both fields are non-empty. It stays off with just the claim
        // code, turns on once the email is added, and turns off when the code is cleared.
        activity.secondaryInput.setText("C1");
        assertFalse(activity.primaryButton.isEnabled());
        activity.primaryInput.setText("a@b.c");
        assertTrue(activity.primaryButton.isEnabled());
        activity.secondaryInput.setText("");
        assertFalse(activity.primaryButton.isEnabled());
    }

    @Test
    public void joinShowsDialogThenApprove() {
        KycActivity activity = joined();
        assertTrue(activity.dialog.isShowing());
        View approve = activity.dialog.findViewById(R.id.approve_button);
        // The approve button starts GONE and becomes VISIBLE only once the main looper has run its
        // posted work.
        assertEquals(View.GONE, approve.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, approve.getVisibility());
    }

    @Test
    public void approveFinishesWithResult() {
        KycActivity activity = joined();
        AppCompatDialog dialog = activity.dialog;
        // Approving stores an Intent with JOINED true as the status, dismisses the dialog while
        // the field keeps the same object, and finishes with RESULT_OK plus the typed email and
        // claim code.
        dialog.findViewById(R.id.approve_button).performClick();
        assertTrue(((Intent) activity.viewModel.status.getValue()).getBooleanExtra(UtilityService.JOINED, false));
        assertFalse(dialog.isShowing());
        assertSame(dialog, activity.dialog);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("a@b.c", result.getStringExtra(UtilityService.EMAIL));
        assertEquals("C1", result.getStringExtra(UtilityService.CLAIM_CODE));
    }

    @Test
    public void helpScansIntoClaimCode() {
        KycActivity activity = KycStart.launch("{}").get();
        // Help starts the scan activity for a result. An OK result copies SCAN_RESULT into the
        // claim code field, and a cancelled one leaves the field as it was.
        activity.secondaryButton.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivityAnyOrientation.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR7"));
        assertEquals("QR7", activity.secondaryInput.getText().toString());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        assertEquals("QR7", activity.secondaryInput.getText().toString());
    }

    @Test
    public void boundAndObservedOnlyWhileStarted() {
        ActivityController<KycActivity> controller = KycStart.launch("{}");
        KycActivity activity = controller.get();
        assertTrue(activity.viewModel.status.hasActiveObservers());
        // Pausing and stopping unbinds the service connection and removes every observer of
        // status, not just the active ones.
        controller.pause().stop();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(activity.serviceConnection));
        assertFalse(activity.viewModel.status.hasObservers());
    }
}
