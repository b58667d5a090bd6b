/*
 * Checks AndroidPermissions against a real AppCompatActivity under Robolectric: whether a
 * permission counts as granted, how a request reaches Android, and how result callbacks become
 * listener calls. Each test gets a fresh activity built through setup. listen registers a listener
 * that records each callback in received as one "code:name=granted" string, and the assertions
 * compare those strings. The listener is bound to the activity's lifecycle, so destroying the
 * activity must stop any further deliveries.
 */
package com.garsavex.sdk.internal.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.garsavex.sdk.internal.Permission;
import com.garsavex.sdk.internal.PermissionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidPermissionsTest {
    private final ActivityController<AppCompatActivity> controller =
            Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final AppCompatActivity activity = controller.get();
    private final AndroidPermissions permissions = new AndroidPermissions(activity);
    private final List<String> received = new ArrayList<>();

    private void listen() {
        // Each callback becomes one line: code 4 with CAMERA granted gives
        // "4:android.permission.CAMERA=true", and an empty result list leaves just "1:" once the
        // trailing space is trimmed.
        permissions.addListener(activity.getLifecycle(), (code, results) -> {
            StringBuilder text = new StringBuilder(code + ":");
            for (PermissionResult result : results) {
                text.append(result.permission.getName()).append('=').append(result.granted).append(' ');
            }
            received.add(text.toString().trim());
        });
    }

    @Test
    public void isGrantedFollowsTheActivitysPermissions() {
        assertFalse(permissions.isGranted(Permission.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Permission.CAMERA.getName());
        assertTrue(permissions.isGranted(Permission.CAMERA));
    }

    @Test
    public void requestPermissionsAsksAndroidByName() {
        permissions.requestPermissions(7, Collections.singletonList(Permission.CAMERA));
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Permission.CAMERA.getName(), shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void resultsDropUnknownNamesAndUnpairedIndices() {
        listen();
        // The first name is no known Permission and the third has no grant entry to pair with, so
        // only the second survives, as denied: "3:android.permission.CAMERA=false".
        permissions.onRequestPermissionsResult(3,
                new String[]{"android.permission.READ_SMS", Permission.CAMERA.getName(), Permission.CAMERA.getName()},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        permissions.onRequestPermissionsResult(4, new String[]{Permission.CAMERA.getName()}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("3:android.permission.CAMERA=false", "4:android.permission.CAMERA=true"), received);
    }

    @Test
    public void listenerStaysUntilItsLifecycleIsDestroyed() {
        listen();
        permissions.onRequestPermissionsResult(1, new String[0], new int[0]);
        // Destroying the activity moves its lifecycle to DESTROYED, so the later result for code 2
        // must not reach the listener.
        controller.pause().stop().destroy();
        permissions.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertEquals(List.of("1:"), received);
    }
}
