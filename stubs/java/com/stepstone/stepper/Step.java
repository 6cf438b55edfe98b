// Stand-in for material-stepper's Step: a page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {

    /**
     * Null lets the stepper move on; an error stays on the step.
     */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
