/*
 * Order of the capture flow: the next step is the first one without a photo that the page enables.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.views.camera.CapturePhotoView;

import java.util.List;

public final class PageFlow {
    public final Step next(List<Step> steps, CapturePhotoView page) {
        for (Step step : steps) {
            if (step.photo == null && page.isStepEnabled(step.getType())) {
                return step;
            }
        }
        return null;
    }
}
