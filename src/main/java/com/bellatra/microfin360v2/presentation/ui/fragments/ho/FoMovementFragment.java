/*
 * Inflates the movement layout, binds it with ButterKnife, then at once starts FoMovementActivity
 * from the hosting activity; the fragment shows nothing else, and the toolbar step that follows
 * has no body.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.FoMovementActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;

/**
 * Fragment that inflates its layout, records the hosting activity and opens the movement map;
 * its toolbar setup does nothing.
 */
public class FoMovementFragment extends BaseFragment {

    private Context mContext;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_fo_movement, container, false);
        ButterKnife.bind(this,rootView);
        init();
        setUpToolBar();
        return rootView;
    }

    private void init(){

        mContext=getActivity();
        // Runs on every onCreateView, so each recreation of this fragment's view launches the
        // activity again.
        startActivity(new Intent(mContext, FoMovementActivity.class));
    }

    private void setUpToolBar(){

    }
}
