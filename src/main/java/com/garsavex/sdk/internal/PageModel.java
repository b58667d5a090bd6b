/*
 * The page that a screen shows, by name, for the host.
 */
package com.garsavex.sdk.internal;

public final class PageModel {
    public final String name;

    public PageModel(String name) {
        this.name = name;
    }
}
