/*
 * Whether one permission was granted in answer to a request.
 */
package com.garsavex.sdk.internal;

public final class PermissionResult {
    public final Permission permission;
    public final boolean granted;

    public PermissionResult(Permission permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }
}
