/*
 * Static helpers that hand context, job-scheduler and capture-request operations to helper
 * objects, adding a version check where the platform requires one.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

public abstract class CaptureRequestCompat {
    public static Context createDeviceContext(Context context, int i) {
        return ContextOps.contexts.createDeviceContext(context, i);
    }

    public static JobScheduler getNamespacedScheduler(JobScheduler jobScheduler) {
        String str = "androidx.work.systemjobscheduler";
        JobScheduler forNamespace = PlatformOps.schedulers.forNamespace(jobScheduler, str);
        // getClass on the result throws at once if the helper returned null, so callers never
        // receive a null scheduler.
        forNamespace.getClass();
        return forNamespace;
    }

    public static int getThreadCount(Context context) {
        return DeviceOps.contexts.threadCount(context);
    }

    public static int getSdkVersion(Context context) {
        return ResourceOps.contexts.sdkVersion(context);
    }

    public static final void applyControlSettingsOverride(CaptureOptionsBuilder builder) {
        int i;
        // CaptureRequest.CONTROL_SETTINGS_OVERRIDE exists only from API 34, so on older devices
        // the builder is left unchanged.
        if (Build.VERSION.SDK_INT >= 34) {
            i = 1;
            SetupOps.requests.set(builder, CaptureRequest.CONTROL_SETTINGS_OVERRIDE, i);
        }
    }
}
