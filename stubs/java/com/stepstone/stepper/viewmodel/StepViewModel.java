// Stand-in for material-stepper's StepViewModel: the title StepperLayout shows above a step.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence mTitle;

    private StepViewModel(CharSequence title) {
        mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public static class Builder {

        private CharSequence mTitle = "";

        /**
         * Context is ignored; the library uses it for resource-id titles.
         */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(mTitle);
        }
    }
}
