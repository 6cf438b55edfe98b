/*
 * Serves as a nominee step in a stepper. It is built with a presenter that receives the thread
 * executor, the main thread, the context and this fragment as its view. The samity id and a tag
 * are read from the arguments when the view is created.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraNomineePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraNomineePresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class MraNomineeFragment extends Fragment implements Step, MraNomineePresenter.View {

    private static MraNomineeFragment mInstance;
    private MraNomineePresenter mPresenter;
    private View mView;
    private int mSamityId;
    private String tag;

    public MraNomineeFragment() {
    }

    /**
     * Sets no arguments, so a fragment made here keeps samity id 0 and a null tag unless arguments
     * are attached before its view is created. The static field holds the latest instance.
     */
    public static MraNomineeFragment getInstance() {
        mInstance = new MraNomineeFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_mra_nominee, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mSamityId = bundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = bundle.getString("tag");
        }
        mPresenter = new MraNomineePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                getContext(),this);
        return mView;

    }

    @Override
    public VerificationError verifyStep() {

        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }
}
