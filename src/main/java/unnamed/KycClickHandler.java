/*
 * Click handler of KycActivity: kind 0 joins, kind 1 opens the scanner for help, kind 2 approves.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.journeyapps.barcodescanner.ScanOptions;

import io.galvira.CaptureActivityAnyOrientation;
import io.galvira.KycActivity;
import io.galvira.UtilityService;

public final class KycClickHandler implements View.OnClickListener {
    public final int kind;
    public final KycActivity owner;

    public KycClickHandler(KycActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KycActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null getText into the text "null" instead of failing. The
                // call relies on utilityService having been assigned through UtilityConnection
                // kind 1.
                activity.utilityService.join(String.valueOf(activity.primaryInput.getText()),
                        String.valueOf(activity.secondaryInput.getText()));
                return;
            case 1:
                // The scan goes through resultLauncher, and its result comes back in
                // ResultCallback kind 11; an unlocked orientation lets the capture screen follow
                // rotation.
                activity.resultLauncher.launch(new ScanOptions()
                        .setCaptureActivity(CaptureActivityAnyOrientation.class).setOrientationLocked(false));
                return;
            case 2:
                // The Intent copy keeps the current status with its extras and adds JOINED true.
                // Storing it back means StateObserver kind 0 sees the flag and no longer calls
                // showDialog.
                Intent result = new Intent((Intent) activity.viewModel.status.getValue())
                        .putExtra(UtilityService.JOINED, true);
                activity.viewModel.status.setValue(result);
                activity.dialog.dismiss();
                // The same intent becomes the activity result before finish, so the caller
                // receives RESULT_OK with JOINED set.
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                return;
        }
    }
}
