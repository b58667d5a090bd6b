/*
 * What an SDK screen asks of the activity that shows it.
 */
package com.garsavex.sdk.internal;

import unnamed.ScreenError;

public interface ScreenHost {
    void setStep(StepType step);

    void navigate(int route);

    void back();

    void onFlowFinished();

    void showError(ScreenError error, boolean fatal);
}
