/*
 * The intent that launched an activity.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

public final class LaunchIntents {
    public static Intent get(Activity activity) {
        return activity.getIntent();
    }
}
