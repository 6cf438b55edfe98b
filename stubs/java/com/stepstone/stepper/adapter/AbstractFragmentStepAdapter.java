// Stand-in for material-stepper's AbstractFragmentStepAdapter: hands StepperLayout its step fragments and titles.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter {

    private final FragmentManager mFragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        mFragmentManager = fm;
        this.context = context;
    }

    /**
     * Called once per position; the step must be a Fragment.
     */
    public abstract Step createStep(int position);

    public abstract int getCount();

    public abstract StepViewModel getViewModel(int position);

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
}
