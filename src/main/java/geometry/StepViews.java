/*
 * Shows a step in the capture view.
 */
package geometry;

import com.garsavex.sdk.internal.CaptureView;
import com.garsavex.sdk.internal.Step;

public final class StepViews {
    public static void render(CaptureView view, Step step) {
        view.render(step);
    }
}
