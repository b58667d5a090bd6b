/*
 * Whether a camera filter was given.
 */
package guards;

import com.garsavex.sdk.internal.CameraFilter;

public final class Guard {
    public static boolean check(CameraFilter filter) {
        return filter != null;
    }
}
