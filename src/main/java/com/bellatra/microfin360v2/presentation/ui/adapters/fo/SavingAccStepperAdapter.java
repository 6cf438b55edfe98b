/*
 * Supplies the three steps of a saving-account form to a stepstone stepper: member info, savings
 * info and nominee info. The three step fragments are created once in the constructor and returned
 * by createStep by position. Each fragment receives the position, the samity id and the tag
 * through one shared Bundle. getViewModel provides the step titles, and getCount fixes the number
 * of steps at three.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingAccBasicFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingAccNomineeFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingAccProductFragment;
import com.bellatra.microfin360v2.utils.AppValues;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class SavingAccStepperAdapter extends AbstractFragmentStepAdapter {

    private int stepperPosition = 0;
    private String tag;
    private int mSamityId;
    private Context mContext;
    Bundle stepperBundle;
    private SavingAccBasicFragment mSavingAccBasicFragment;
    private SavingAccProductFragment mSavingAccProductFragment;
    private SavingAccNomineeFragment mSavingAccNomineeFragment;


    public SavingAccStepperAdapter(FragmentManager fm, int samityId, String tag, Context context) {
        super(fm, context);

        this.mContext = context;
        this.mSamityId = samityId;
        this.tag = tag;

        // Each step's fragment is made up front, so createStep returns the same instance every
        // time it is asked for a given position.
        mSavingAccBasicFragment = SavingAccBasicFragment.getInstance();
        mSavingAccProductFragment = SavingAccProductFragment.getInstance();
        mSavingAccNomineeFragment = new SavingAccNomineeFragment();
        stepperBundle = new Bundle();
    }

    @Override
    public Step createStep(int position) {
        this.stepperPosition = position;

        return (Step) getStepFragment(position);
    }

    private Fragment getStepFragment(int position) {
        Fragment myFragment = new Fragment();
        // The same stepperBundle object is refilled on every call and set as arguments for each
        // fragment, so all three share one Bundle whose "key" holds the most recently requested
        // position.
        stepperBundle.putInt("key", position);
        stepperBundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        stepperBundle.putString("tag", tag);

        // Any position other than 0, 1 or 2 leaves a plain Fragment, which the cast to Step in
        // createStep would reject. getCount keeps requested positions within 0 to 2.
        if (position == 0) {
            myFragment = mSavingAccBasicFragment;
        } else if (position == 1) {
            myFragment = mSavingAccProductFragment;
        } else if (position == 2) {
            myFragment = mSavingAccNomineeFragment;
        }

        myFragment.setArguments(stepperBundle);

        return myFragment;
    }

    @Override
    public StepViewModel getViewModel(int position) {
        String title = "";

        // Titles follow the fragment order in getStepFragment; any other position gets an empty
        // title.
        if (position == 0)
            title = "Member info";
        else if (position == 1)
            title = "Savings info";
        else if (position == 2)
            title = "Nominee info";

        return new StepViewModel.Builder(context)
                .setTitle(title).create();
    }

    @Override
    public int getCount() {
        // Must match the number of positions handled by getStepFragment and getViewModel.
        return 3;
    }
}
