/*
 * Runs the last step of the savings account stepper: it collects nominees and then saves or edits
 * the account built in the earlier step. Each time the step is selected it reloads the account
 * JSON from SAVING_ACC_OPENING. It hides the nominee controls when the is_nominee_require
 * preference is 0, and in edit mode it loads saved nominees once. Nominees live in the static
 * sNomineeArrayList; adding through SavingAccNomineeDialog and deleting through onNomineeDelete
 * both rebuild the RecyclerView adapter from that list. On Complete, shares must total exactly 100
 * unless nominees are not required; the presenter then saves or edits, and onSaved clears the
 * stored step data and closes the activity.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccNomineePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingAccNomineePresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingAccNomineeAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.SavingAccNomineeDialog;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

public class SavingAccNomineeFragment extends Fragment implements Step, SavingAccNomineePresenter.View, BlockingStep, SavingAccNomineeDialog.DialogCallback {
    private Button mAddNomineeBtn;
    private LinearLayout headerLayout;
    private View mView;

    private SavingAccNomineePresenter mPresenter;
    private SavingAccNomineeAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    private int mSamityId;
    private RecyclerView mRecyclerView;

    /**
     * Holds this fragment so the click listener can hand it to the dialog as its callback.
     */
    private SavingAccNomineeDialog.DialogCallback dialogCallback;
    /**
     * Static, so every instance shares it; init resets it to an empty list on every onCreateView.
     */
    private static List<SavingAccNominee> sNomineeArrayList;
    private SavingAccOpen savingAccOpen;
    private String tag;


    private LinearLayoutManager mLinearLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_saving_acc_nominee, container, false);
        Bundle bundle = getArguments();

        if (bundle != null) {
            mSamityId = bundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = bundle.getString("tag");
        }

        mPresenter = new SavingAccNomineePresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), mSamityId, getContext(), this);

        // Placeholder only; onSelected replaces it with the stored account.
        savingAccOpen = new SavingAccOpen();

        init();

        return mView;
    }

    private void init() {
        sNomineeArrayList = new ArrayList<>();
        // A null adapter marks that edit-mode nominees have not been loaded yet, which onSelected
        // checks.
        mAdapter = null;

        mAddNomineeBtn = mView.findViewById(R.id.addNomineeBtn);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        headerLayout = mView.findViewById(R.id.headerLayout);
        dialogCallback = this;
    }

    @Override
    public void onSelected() {
        // Reloaded on every selection so the account reflects the latest JSON written by the
        // earlier step.
        Gson gson = new Gson();
        String savingAccOpenJson = PrefManager.getInstance(getContext()).getString(AppValues.SAVING_ACC_OPENING);

        savingAccOpen = gson.fromJson(savingAccOpenJson, SavingAccOpen.class);

        PrefManager pref = PrefManager.getInstance(getContext());
        int is_nominee_require = pref.getInt("is_nominee_require");

        // A value of 0 means nominees are not required, so the presenter is asked to hide the add
        // button and the header is hidden.
        if (is_nominee_require == 0) {
            mPresenter.hindNomineeButton();
            headerLayout.setVisibility(View.GONE);
        }

        // Edit mode restores nominees from the NOMINEE key on the first selection only. A missing
        // value yields null, which is replaced by an empty list.
        if (tag.equalsIgnoreCase("edit") && mAdapter == null) {
            String nomineeJson = PrefManager.getInstance(getContext()).getString(AppValues.NOMINEE);
            sNomineeArrayList = gson.fromJson(nomineeJson, new TypeToken<List<SavingAccNominee>>() {
            }.getType());

            mAdapter = new SavingAccNomineeAdapter(getContext(), mPresenter);
            if (sNomineeArrayList == null)
                sNomineeArrayList = new ArrayList<>();
            mAdapter.addNewNominee(sNomineeArrayList);
            mRecyclerView.removeAllViews();
            mRecyclerView.setAdapter(mAdapter);
            mLinearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }


        // Set again on each selection, replacing the previous listener.
        mAddNomineeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SavingAccNomineeDialog dialog = new SavingAccNomineeDialog();
                dialog.setCallback(dialogCallback, dialog);
                // The dialog is shown through the activity's platform FragmentManager.
                dialog.show(getActivity().getFragmentManager(), "show");
            }
        });
    }

    @Override
    public void showProgress() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        PrefManager pref = PrefManager.getInstance(getContext());
        int is_nominee_require = pref.getInt("is_nominee_require");

        // When nominees are not required, the account is saved or edited with whatever list exists
        // and no share check.
        if (is_nominee_require == 0) {
            if (tag.equalsIgnoreCase("edit")) {
                mPresenter.onSavingAccEdit(savingAccOpen, sNomineeArrayList);
            } else {
                mPresenter.onSavingAccSave(savingAccOpen, sNomineeArrayList);
            }
        } else {
            int sumOfShare = 0;

            // Shares are stored as strings and parsed, and the total must be exactly 100: 60+40
            // passes, 60+30 reports "less", and an empty list sums to 0.
            if (sNomineeArrayList.size() > 0) {
                for (SavingAccNominee savingAccNominee : sNomineeArrayList) {


                    int share = Integer.parseInt(savingAccNominee.getShare());
                    sumOfShare += share;

                }
            }
            if (sumOfShare > 100) {

                showError(" Total Share percent should not be more then 100");
            } else if (sumOfShare < 100) {

                showError(" Total Share percent should not be less then 100");
            } else if (sumOfShare == 100) {
                if (tag.equalsIgnoreCase("edit")) {
                    mPresenter.onSavingAccEdit(savingAccOpen, sNomineeArrayList);
                } else {
                    mPresenter.onSavingAccSave(savingAccOpen, sNomineeArrayList);
                }
            }

        }

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no checks.
        callback.goToPrevStep();

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNomineeDelete(SavingAccNominee item) {

        // Removal matches by equals, and the add button is shown again after a delete.
        sNomineeArrayList.remove(item);
        mAddNomineeBtn.setVisibility(View.VISIBLE);

        // The list is rebuilt into a fresh adapter when entries remain; when none remain the
        // header and rows are cleared.
        if (sNomineeArrayList.size() > 0) {
            headerLayout.setVisibility(View.VISIBLE);
            mAdapter = new SavingAccNomineeAdapter(getContext(), mPresenter);
            mAdapter.addNewNominee(sNomineeArrayList);
            mRecyclerView.removeAllViews();
            mRecyclerView.setAdapter(mAdapter);
            mLinearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        } else if (sNomineeArrayList.size() == 0) {
            headerLayout.setVisibility(View.GONE);
            mRecyclerView.removeAllViews();
        }
    }

    @Override
    public void onAddNominee(SavingAccNominee savingAccNominee, SavingAccNomineeDialog dialog) {
        // Existing shares plus the new one are summed only when the list already has entries, so
        // the first nominee is added without a check. For example, 70 plus a new 40 gives 110,
        // which closes the dialog without adding, while 70 plus 30 is added.
        int sumOfShare = 0;

        if (sNomineeArrayList.size() > 0) {
            for (SavingAccNominee savAccNom : sNomineeArrayList) {

                int share = Integer.parseInt(savAccNom.getShare());
                sumOfShare += share;
            }
            sumOfShare = sumOfShare + Integer.parseInt(savingAccNominee.getShare());
        }

        if (sumOfShare > 100) {

            showError(" Total Share percent should not be more then 100");
            dialog.dismiss();
        } else {
            sNomineeArrayList.add(savingAccNominee);
            if (sNomineeArrayList.size() > 0) {
                headerLayout.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
            // A fresh adapter is built from the whole list after every add instead of updating the
            // old one.
            mAdapter = new SavingAccNomineeAdapter(getContext(), mPresenter);
            mAdapter.addNewNominee(sNomineeArrayList);
            mRecyclerView.removeAllViews();
            mRecyclerView.setAdapter(mAdapter);

            mLinearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
    }

    @Override
    public void onSaved() {
        // Removes the three keys the basic step wrote, then finishes the hosting activity.
        PrefManager.getInstance(getContext()).removeString(AppValues.SAVING_ACC_OPENING);
        PrefManager.getInstance(getContext()).removeString(AppValues.PRODUCT_INFO);
        PrefManager.getInstance(getContext()).removeString(AppValues.PRODUCT_DETAILS);

        getActivity().finish();
    }

    @Override
    public void onHideNomineeButton() {
        // INVISIBLE keeps the button's layout space, and disabling it also blocks clicks.
        mAddNomineeBtn.setVisibility(View.INVISIBLE);
        mAddNomineeBtn.setEnabled(false);
    }

    @Override
    public void onVisibleNomineeButton() {
        mAddNomineeBtn.setVisibility(View.VISIBLE);
        mAddNomineeBtn.setEnabled(true);
    }
}
