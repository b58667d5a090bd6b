/*
 * The step in progress: the first without a photo, else the last one.
 */
package steps;

import com.garsavex.sdk.internal.Step;

import java.util.List;

public final class CurrentSteps {
    public static Step current(List<Step> steps) {
        for (Step step : steps) {
            if (step.photo == null) {
                return step;
            }
        }
        return steps.get(steps.size() - 1);
    }
}
