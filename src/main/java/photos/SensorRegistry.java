/*
 * Stops a sensor listener.
 */
package photos;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorRegistry {
    public static void unregister(SensorManager manager, SensorEventListener listener) {
        manager.unregisterListener(listener);
    }
}
