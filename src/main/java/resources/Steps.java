/*
 * What the host is told of a step: its type.
 */
package resources;

import com.garsavex.sdk.internal.Step;
import com.garsavex.sdk.internal.StepType;

public final class Steps {
    public static StepType create(Step step) {
        return step.getType();
    }
}
