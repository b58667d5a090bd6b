/*
 * Checks and requests permissions and hands the answers to listeners.
 */
package com.garsavex.sdk.internal;

import androidx.lifecycle.Lifecycle;

import java.util.List;

public interface PermissionsHandler {

    interface Listener {
        void onPermissionsResult(int requestCode, List<PermissionResult> results);
    }

    boolean isGranted(Permission permission);

    void requestPermissions(int requestCode, List<? extends Permission> permissions);

    void addListener(Lifecycle lifecycle, Listener listener);
}
