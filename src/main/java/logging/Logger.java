/*
 * Debug log.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
