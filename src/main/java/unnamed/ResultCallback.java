/*
 * Activity-result callback; kind 11 puts a scanned code into KycActivity's claim code.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

import io.galvira.KycActivity;

public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final KycActivity owner;

    public ResultCallback(int kind, KycActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 11:
                String code = ((ScanIntentResult) result).getContents();
                // A cancelled scan has no contents and leaves the claim code as it was.
                if (code != null) {
                    this.owner.secondaryInput.setText(code);
                }
                return;
        }
    }
}
