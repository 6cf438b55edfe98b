/*
 * Shows the loan transactions of one samity in a list and lets the user add, edit or delete them.
 * The view is bound with ButterKnife, and then a list adapter and a presenter are set up. The
 * presenter is built with the member, loan, transaction and bank head repositories and this
 * fragment's samity id. Each onResume asks the presenter to resume, and the presenter returns data
 * through showLoanTransaction. A delete goes through a confirmation dialog to the presenter, and
 * onTransactionDeleted fetches the whole list again. Add and edit open separate activities that
 * carry the samity id.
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
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanTransactionPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.LoanTransactionPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddLoanTransactionActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditLoanTransactionActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.LoanTransactionAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.BankHeadRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class LoanTransactionFragment extends Fragment implements LoanTransactionPresenter.View{

    /**
     * Intent extra key under which the edit screen receives the transaction id.
     */
    public static final String EXTRA_TRANSACTION_ID = "extra_loan_transaction_id_key";
    @BindView(R.id.rv_member) RecyclerView mRecyclerView;
    @BindView(R.id.reveal_layout_loan_transaction) RevealFrameLayout mRevealLayout;
    /**
     * Request code that tags the edit screen's result when it returns to this fragment.
     */
    public static final int EDIT_TRANSACTION_REQUEST = 0;
    /**
     * Points to the fragment made by the latest getInstance call.
     */
    public static LoanTransactionFragment instance;
    /**
     * The samity id of the latest instance. Each instance reads its own id from its fragment
     * arguments.
     */
    private static int sSamityId;
    private LoanTransactionPresenter mPresenter;
    private LoanTransactionAdapter mAdapter;

    /**
     * Writes the id both to the static field and to the arguments, so getSamityId can fall back on
     * the static value when arguments are missing.
     */
    public static LoanTransactionFragment getInstance(int samityId) {
        instance = new LoanTransactionFragment();
        sSamityId = samityId;
        Bundle args = new Bundle();
        args.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Example: a fragment made by getInstance(5) returns 5 from its arguments. A fragment created
     * without arguments returns whatever id the last getInstance call stored.
     */
    private int getSamityId() {
        Bundle args = getArguments();
        return args != null ? args.getInt(AppValues.EXTRA_SAMITY_ID, sSamityId) : sSamityId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_transaction, container, false);
        ButterKnife.bind(this, view);
        FloatingActionButton fab = view.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putInt(AppValues.EXTRA_SAMITY_ID, getSamityId());
                Intent intent = new Intent(getActivity(), AddLoanTransactionActivity.class).putExtras(b);
                AnimatorFactory.enterReveal(mRevealLayout, intent, getActivity());
            }
        });
        mAdapter = new LoanTransactionAdapter(this, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The presenter captures this fragment's samity id at this moment, so a later getInstance
        // call does not change this presenter.
        mPresenter = new LoanTransactionPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new MemberRepositoryImpl(), new LoanRepositoryImpl(),
                new LoanTransactionRepositoryImpl(), new BankHeadRepositoryImpl(), getSamityId());
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the reveal layout again each time the fragment comes back to the foreground,
        // before the presenter resumes.
        mRevealLayout.setVisibility(View.INVISIBLE);
        mPresenter.resume();
    }

    @Override
    public void showLoanTransaction(List<LoanTransactionModel> transactionModelList) {
        mAdapter.addNewTransaction(transactionModelList);
    }

    @Override
    public void onTransactionDeleted() {
        // Reloads the full list from the presenter; no row is removed locally here.
        mPresenter.getAllLoanTransaction();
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

    @Override
    public void onClickDeleteTransaction(final int transactionId) {

        // One listener serves both buttons. Only the positive button deletes, and "No" just closes
        // the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.deleteLoanTransaction(transactionId);
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Delete this transaction?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .show();
    }

    @Override
    public void onClickEditTransaction(int transactionId, int position) {
        Bundle b = new Bundle();
        // The samity id comes from getSamityId, so it matches the id given to this fragment's
        // presenter.
        b.putInt(AppValues.EXTRA_SAMITY_ID, getSamityId());
        Intent intent = new Intent(getActivity(), EditLoanTransactionActivity.class);
        // Only the transaction id and the samity id reach the edit screen. position is
        // not passed on.
        intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
        intent.putExtras(b);
        startActivityForResult(intent, EDIT_TRANSACTION_REQUEST);
    }
}
