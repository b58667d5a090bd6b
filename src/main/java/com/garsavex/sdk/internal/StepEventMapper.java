/*
 * Names the event sent when a step is shown.
 */
package com.garsavex.sdk.internal;

public final class StepEventMapper {
    public static final StepEventMapper INSTANCE = new StepEventMapper();

    public final String toEvent(Step step) {
        return "step_shown:" + PageMapper.map(step).name;
    }
}
