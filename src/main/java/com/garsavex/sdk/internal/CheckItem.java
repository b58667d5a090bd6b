/* A check shown as done on the standby screen. */
package com.garsavex.sdk.internal;

public final class CheckItem {
    private final CharSequence label;

    public CheckItem(CharSequence label) {
        this.label = label;
    }

    public final CharSequence label() {
        return label;
    }
}
