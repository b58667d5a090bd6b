/*
 * Tells the host that the capture flow is finished.
 */
package finishing;

import com.garsavex.sdk.internal.ScreenHost;

public final class Finisher {
    public static void finish(ScreenHost host) {
        host.onFlowFinished();
    }
}
