/*
 * What an SDK screen asks of the activity that shows it.
 */
package com.garsavex.sdk.internal;

import unnamed.ag2;

public interface ScreenHost {
    void setStep(StepType step);

    void navigate(int route);

    void back();

    void onFlowFinished();

    void showError(ag2 error, boolean fatal);
}
