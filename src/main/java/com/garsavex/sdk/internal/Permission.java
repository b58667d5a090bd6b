/*
 * The Android permissions that the SDK's screens ask for, by their manifest names.
 */
package com.garsavex.sdk.internal;

public enum Permission {
    CAMERA("android.permission.CAMERA");

    public static final Companion Companion = new Companion();
    private final String name;

    Permission(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The permission with this manifest name, or null when the SDK does not know it. */
        public final Permission fromName(String name) {
            for (Permission permission : values()) {
                if (permission.name.equals(name)) {
                    return permission;
                }
            }
            return null;
        }
    }
}
