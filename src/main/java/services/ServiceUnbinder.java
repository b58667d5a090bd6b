/*
 * Releases a service binding of a context.
 */
package services;

import android.content.Context;
import android.content.ServiceConnection;

public final class ServiceUnbinder {
    public static void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
