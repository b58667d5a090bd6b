/*
 * Reports a screen's error to its host.
 */
package photos;

import com.garsavex.sdk.internal.ScreenHost;

import unnamed.ScreenError;

public final class Errors {
    public static void show(ScreenHost host, boolean fatal, ScreenError error) {
        host.showError(error, fatal);
    }
}
