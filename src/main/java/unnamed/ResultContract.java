/*
 * Activity-result contract; kind 1 scans a code as zxing's ScanContract does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object input) {
        // Only kind 1 is handled; for any other kind createIntent returns null.
        switch (this.kind) {
            case 1:
                // A fresh ScanContract does the work on each call, so this class keeps no state
                // besides kind. The input must be ScanOptions, or the cast throws
                // ClassCastException.
                return new ScanContract().createIntent(context, (ScanOptions) input);
        }
        return null;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 1:
                // The parsed value is a ScanIntentResult, which ResultCallback kind 11 casts back;
                // a cancelled scan gives one whose contents are null.
                return new ScanContract().parseResult(resultCode, intent);
        }
        return null;
    }
}
