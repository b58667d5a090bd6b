/*
 * Connects the runtime permission checks and requests of Android to PermissionsHandler.
 * requestPermissions turns Permission values into their names and hands them to the activity. The
 * activity's result callback has to be forwarded to onRequestPermissionsResult. That method maps
 * the names back to Permission values and sends the resulting list to each registered listener.
 * Listeners sit in a copy-on-write list, and each one is removed when the lifecycle given at
 * registration reaches ON_DESTROY.
 */
package com.garsavex.sdk.internal.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.garsavex.sdk.internal.Permission;
import com.garsavex.sdk.internal.PermissionResult;
import com.garsavex.sdk.internal.PermissionsHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CollectionSizes;
import unnamed.IntRange;
import unnamed.IntRangeIterator;
import unnamed.IntRanges;

public final class AndroidPermissions implements PermissionsHandler {
    private final Activity activity;
    /**
     * Copy-on-write means the dispatch loop iterates over a snapshot, so a listener that is added
     * or removed during a callback does not disturb the current dispatch.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public AndroidPermissions(Activity activity) {
        this.activity = activity;
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only indices present in both arrays are reported
        IntRange indices = IntRanges.until(0, Math.min(permissions.length, grantResults.length));
        ArrayList<PermissionResult> destination = new ArrayList<>();
        IntRangeIterator iterator = (IntRangeIterator) indices.iterator();
        while (true) {
            if (!iterator.hasNext) {
                break;
            }
            int i = iterator.nextInt();
            // A name for which fromName returns null is skipped, so the list can be shorter than
            // the arrays. For example, {"a", "b"} where only "a" resolves gives one result.
            Permission fromName = Permission.Companion.fromName(permissions[i]);
            PermissionResult result;
            if (fromName != null) {
                // Any grant result other than PERMISSION_GRANTED counts as denied.
                result = new PermissionResult(fromName, grantResults[i] == PackageManager.PERMISSION_GRANTED);
            } else {
                result = null;
            }
            if (result != null) {
                destination.add(result);
            }
        }

        // Every listener gets the same list instance and the request code, even when the list is
        // empty.
        Iterator<Listener> listenerIterator = listeners.iterator();
        while (true) {
            if (!listenerIterator.hasNext()) {
                return;
            }
            listenerIterator.next().onPermissionsResult(requestCode, destination);
        }
    }

    @Override
    public boolean isGranted(Permission permission) {
        // Granted only when the check returns the value that onRequestPermissionsResult treats as
        // granted.
        if (ContextCompat.checkSelfPermission(activity, permission.getName()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    @Override
    public void requestPermissions(int requestCode, List<? extends Permission> permissions) {
        Activity activity = this.activity;
        // Names keep the order of the input list, so the request array lines up with the caller's
        // order.
        ArrayList<String> names = new ArrayList<>(CollectionSizes.sizeOrDefault(permissions));
        Iterator<? extends Permission> iterator = permissions.iterator();
        while (iterator.hasNext()) {
            names.add(iterator.next().getName());
        }
        // The outcome comes back later through the activity's callback, not from this call.
        ActivityCompat.requestPermissions(activity, names.toArray(new String[0]), requestCode);
    }

    @Override
    public void addListener(final Lifecycle lifecycle, final Listener listener) {
        // Registering the same listener twice stores it twice. Each registration adds its own
        // observer, and each observer removes one occurrence, so both copies go on destroy.
        listeners.add(listener);
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void removeListener() {
                listeners.remove(listener);
            }
        });
    }
}
