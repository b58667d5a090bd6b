/*
 * Registers an activity-result request on an activity.
 */
package results;

import androidx.activity.ComponentActivity;

import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public final class ResultLaunchers {
    public static ResultLauncher register(ComponentActivity activity, ResultContract contract, ResultCallback callback) {
        // Registration must happen before the activity is started, as androidx requires; the
        // wrapper then only forwards launch calls to the launcher that comes back.
        return new ResultLauncher(activity.registerForActivityResult(contract, callback));
    }
}
