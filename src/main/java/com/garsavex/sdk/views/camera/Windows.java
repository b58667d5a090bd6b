/*
 * The window of the activity that shows a screen.
 */
package com.garsavex.sdk.views.camera;

import android.app.Activity;
import android.view.Window;

public final class Windows {
    public static Window window(Activity activity) {
        return activity.getWindow();
    }
}
