/*
 * One step of the capture flow; photo is the accepted capture, null until the step is done.
 */
package com.garsavex.sdk.internal;

import java.io.File;

public final class Step {
    private final StepType type;
    public File photo;

    public Step(StepType type) {
        this.type = type;
    }

    public final StepType getType() {
        return type;
    }
}
