/*
 * Reports a screen's error to its host.
 */
package photos;

import com.garsavex.sdk.internal.ScreenHost;

import unnamed.ag2;

public final class Errors {
    public static void show(ScreenHost host, boolean fatal, ag2 error) {
        host.showError(error, fatal);
    }
}
