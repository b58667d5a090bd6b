/*
 * Sends the host to one of its routes (27 help, 22 settings, 26 retake).
 */
package routes;

import com.garsavex.sdk.internal.ScreenHost;

public final class Routes {
    public static void navigate(ScreenHost host, int route) {
        host.navigate(route);
    }
}
