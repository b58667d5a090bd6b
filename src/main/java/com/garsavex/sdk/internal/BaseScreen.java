/*
 * Base of the SDK's screens: a lifecycle owner that the host moves through create, resume and
 * pause. Pausing stops the screen, resuming starts it again.
 */
package com.garsavex.sdk.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.ConstructorMarker;

public abstract class BaseScreen implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final LifecycleOwner lifecycleOwner;

    public BaseScreen(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner != null ? lifecycleOwner : this;
    }

    // Bit 1 of defaultsMask makes the screen its own lifecycle owner.
    public BaseScreen(LifecycleOwner lifecycleOwner, int defaultsMask, ConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : lifecycleOwner);
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void create() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void resume() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void pause() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }
}
