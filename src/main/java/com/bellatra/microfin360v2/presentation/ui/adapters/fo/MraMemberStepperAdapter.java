/*
 * Supplies the step pages and step titles for a member-entry stepper, and picks one of two flows
 * from the tag passed in. Any tag other than "edit" (ignoring case) gives six steps ending with
 * Savings and Photos, while "edit" gives five and drops Savings. createStep and getViewModel each
 * map a position to a page or a title using the same tag test, so those two mappings and getCount
 * must stay in step. The page fragments are built once in the constructor and handed back on each
 * request, and each one gets the shared argument Bundle.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraContractFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraInfoFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraNomineeFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraOtherFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraPhotoFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraReferenceFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraSavingFragment;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class MraMemberStepperAdapter extends AbstractFragmentStepAdapter {
    private Context mContext;
    private int mSamityId;
    private MraInfoFragment mInfoFragment;
    private MraContractFragment mContactFragment;
    private MraNomineeFragment mNomineeFragment;
    private MraReferenceFragment mReferenceFragment;
    private MraOtherFragment mOtherFragment;
    private MraSavingFragment mSavingFragment;
    private MraPhotoFragment mPhotoFragment;
    private int stepperPosition = 0;
    /**
     * Selects the flow by a case-insensitive comparison with "edit"; every other value, including
     * the default "add", selects the six-step flow.
     */
    private String tag = "add";

    /**
     * One Bundle is reused for every step: each getStepFragment call rewrites all four entries and
     * then attaches it, so every page holds the same instance.
     */
    Bundle stepperBundle;
    private MraMember mraMember;

    /**
     * The member passed here is later placed into every step's arguments under
     * PrefManager.MRA_BASIC, and samityId goes under AppValues.EXTRA_SAMITY_ID.
     */
    public MraMemberStepperAdapter(FragmentManager fm, int samityId, String tag, Context context, MraMember mraMember) {
        super(fm, context);
        mContext = context;
        mSamityId = samityId;
        this.tag = tag;
        mInfoFragment = MraInfoFragment.getInstance();
        mContactFragment = MraContractFragment.getInstance();
        mNomineeFragment = MraNomineeFragment.getInstance();
        mReferenceFragment = new MraReferenceFragment();
        mOtherFragment = new MraOtherFragment();
        mSavingFragment = new MraSavingFragment();
        mPhotoFragment = new MraPhotoFragment();

        stepperBundle = new Bundle();


        this.mraMember = mraMember;

    }

    /**
     * Called by the stepper library for each position. The page returned is cast to Step, so every
     * page mapped below must implement it and position must lie in 0..getCount()-1.
     */
    @Override
    public Step createStep(int position) {
        stepperPosition = position;
        return (Step) getStepFragment(position);
    }


    /**
     * Maps a position to its page and attaches the arguments. Example: with tag "edit", position 4
     * gives the photo page; with any other tag, position 4 gives the savings page and photos move
     * to position 5.
     */
    private Fragment getStepFragment(int position) {
        // Placeholder only: each position from 0 up to getCount()-1 replaces it with one of the
        // field fragments before the arguments are set.
        Fragment fragment = new Fragment();
        stepperBundle.putInt("key", position);
        stepperBundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
        stepperBundle.putString("tag", tag);
        stepperBundle.putSerializable(PrefManager.MRA_BASIC, this.mraMember);

        if (!tag.equalsIgnoreCase("edit")) {
            if (position == 0) {
                fragment = mInfoFragment;
            } else if (position == 1) {
                fragment = mContactFragment;
            } else if (position == 2) {
                fragment = mReferenceFragment;
            } else if (position == 3) {
                fragment = mOtherFragment;
            } else if (position == 4) {
                fragment = mSavingFragment;
            } else if (position == 5) {
                fragment = mPhotoFragment;
            }
        } else {
            if (position == 0) {
                fragment = mInfoFragment;
            } else if (position == 1) {
                fragment = mContactFragment;
            } else if (position == 2) {
                fragment = mReferenceFragment;
            } else if (position == 3) {
                fragment = mOtherFragment;
            } else if (position == 4) {
                fragment = mPhotoFragment;
            }
        }

        // Attaches the shared Bundle, so the values written above are what the chosen page reads
        // from its arguments.
        fragment.setArguments(stepperBundle);
        return fragment;
    }

    /**
     * Six steps for the add flow and five for edit; this count must agree with the branches in
     * getStepFragment and getViewModel.
     */
    @Override
    public int getCount() {
        if (!tag.equalsIgnoreCase("edit")) {
            return 6;
        } else {
            return 5;
        }
    }

    /**
     * Titles follow the same position order as getStepFragment. A position with no matching case
     * gets an empty title.
     */
    @Override
    public StepViewModel getViewModel(int position) {
        String title = "";
        if (!tag.equalsIgnoreCase("edit")) {
            switch (position) {
                case 0:
                    title = "Basic info";
                    break;
                case 1:
                    title = "Contact info";
                    break;
                case 2:
                    title = "Reference";
                    break;
                case 3:
                    title = "Other info";
                    break;
                case 4:
                    title = "Savings";
                    break;
                case 5:
                    title = "Photos";
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    title = "Basic info";
                    break;
                case 1:
                    title = "Contact info";
                    break;
                case 2:
                    title = "Reference";
                    break;
                case 3:
                    title = "Other info";
                    break;
                case 4:
                    title = "Photos";
                    break;
            }
        }

        return new StepViewModel.Builder(mContext).setTitle(title).create();
    }

}
