/*
 * The steps of the session in order, and the folder where their photos are saved.
 */
package com.garsavex.sdk.internal;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class PageSource {
    private final List<Step> steps;
    private final File folder;

    public PageSource(List<Step> steps, File folder) {
        this.steps = steps;
        this.folder = folder;
    }

    public final List<Step> getSteps() {
        return steps;
    }

    public final File fileFor(Step step) {
        return new File(folder, step.getType().name().toLowerCase(Locale.ROOT) + ".jpg");
    }
}
