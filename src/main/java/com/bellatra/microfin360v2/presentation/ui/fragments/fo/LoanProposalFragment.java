/*
 * Lists the new loan proposals of one samity and routes the add, edit, delete and sync-error
 * actions. onCreateView wires the add button, the list adapter and a LoanProposalPresenterImpl
 * that gets the samity id from the arguments. onResume hides the reveal layout and resumes the
 * presenter; results come back through showLoanProposals, onProposalDeleted and showSyncError. A
 * delete is confirmed in a dialog before the presenter is called, and a finished delete triggers
 * getAllNewProposal to reload the list.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalItem;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanProposalPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.LoanProposalPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddLoanProposalActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditLoanProposalActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.LoanProposalAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class LoanProposalFragment extends Fragment implements LoanProposalPresenter.View {

    /**
     * The key under which EditLoanProposalActivity receives the proposal id in its intent.
     */
    public static final String EXTRA_PROPOSAL_ID = "extra_loan_proposal_id_key";
    /**
     * Request code passed to startActivityForResult when the edit screen is opened.
     */
    public static final int EDIT_PROPOSAL_REQUEST = 0;

    /**
     * Static, so it holds only the fragment created by the latest getInstance call; each call
     * replaces it.
     */
    public static LoanProposalFragment instance;
    @BindView(R.id.rv_member)
    RecyclerView mRecyclerView;

    @BindView(R.id.reveal_layout_loan_proposal)
    RevealFrameLayout mRevealLayout;

    private LoanProposalAdapter mAdapter;
    /**
     * Written by getInstance but not read by this fragment's own code, which reads the samity id
     * from the arguments instead.
     */
    private static int sSamityId;

    private LoanProposalPresenter mPresenter;

    /**
     * The samity id is kept in the arguments, so each instance keeps its own samity, also when
     * the fragment is recreated after the process restarts.
     */
    public static LoanProposalFragment getInstance(int samityId) {
        instance = new LoanProposalFragment();
        sSamityId = samityId;
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_proposal, container, false);
        ButterKnife.bind(this, view);
        // The add button is looked up directly rather than through a @BindView field.
        FloatingActionButton button = view.findViewById(R.id.fab);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The samity id is read from the arguments when the button is clicked, so the add
                // screen always gets this fragment's own samity.
                bundle.putInt(AppValues.EXTRA_SAMITY_ID, getArguments().getInt(AppValues.EXTRA_SAMITY_ID));
                Intent intent = new Intent(getActivity(), AddLoanProposalActivity.class);
                // The intent is not started here; it is handed to AnimatorFactory.enterReveal
                // together with the reveal layout.
                AnimatorFactory.enterReveal(mRevealLayout, intent.putExtras(bundle), getActivity());
            }
        });

        mAdapter = new LoanProposalAdapter(this, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // A new presenter, with fresh repositories and this fragment's samity id, is built each
        // time the view is created.
        mPresenter = new LoanProposalPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new MemberRepositoryImpl(), new SamityRepositoryImpl(), new LoanProductRepositoryImpl(), new LoanPurposeRepositoryImpl(),
                new LoanProductInterestRatesRepositoryImpl(), new LoanProposalRepositoryImpl(), getArguments().getInt(AppValues.EXTRA_SAMITY_ID));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reveal layout is made invisible again on every resume, after any reveal started from
        // the add button.
        mRevealLayout.setVisibility(View.INVISIBLE);
        // mPresenter is never null here, because onCreateView builds it and onCreateView always
        // runs before onResume.
        mPresenter.resume();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoanProposals(List<LoanProposalItem> list) {
        // Each list from the presenter is passed straight to the adapter's addNewProposals.
        mAdapter.addNewProposals(list);
    }

    @Override
    public void onClickDeleteProposal(final int proposalId) {
        // A single listener serves both buttons; only BUTTON_POSITIVE deletes, so "No" just closes
        // the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.deleteProposal(proposalId);
                }
            }
        };

        new AlertDialog.Builder(getActivity())
                .setMessage("Delete this proposal?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .show();
    }

    @Override
    public void onClickEditProposal(int proposalId, int pos) {
        Intent intent = new Intent(getActivity(), EditLoanProposalActivity.class);
        intent.putExtra(EXTRA_PROPOSAL_ID, proposalId);
        Bundle bundle = new Bundle();
        // The samity id goes along with the proposal id, so the edit screen works in the same
        // samity as this list.
        bundle.putInt(AppValues.EXTRA_SAMITY_ID, getArguments().getInt(AppValues.EXTRA_SAMITY_ID));
        startActivityForResult(intent.putExtras(bundle), EDIT_PROPOSAL_REQUEST);
    }

    @Override
    public void onClickSyncError(int proposalId) {
        // Only forwards the proposal id; any error list the presenter finds is shown through
        // showSyncError.
        mPresenter.getSyncError(proposalId);
    }

    @Override
    public void onProposalDeleted() {
        // After a delete, the full list of new proposals is requested again from the presenter.
        mPresenter.getAllNewProposal();
    }

    @Override
    public void showSyncError(List<UploadError> errorList) {
        // A null or empty error list shows nothing.
        if (errorList != null && errorList.size() > 0) {
            Utils.showErrorList(getActivity(), errorList);
        }
    }
}
