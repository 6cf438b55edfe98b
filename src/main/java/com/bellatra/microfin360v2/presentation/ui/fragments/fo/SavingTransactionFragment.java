/*
 * Lists a samity's saving transactions and starts add, edit and delete actions on them. init
 * builds a SavingAdapter and a SavingPresenterImpl wired with deposit, withdraw, member and saving
 * repositories. onResume calls the presenter's resume, and results arrive through
 * showSavingTransaction. Row actions come back from the adapter as onClickDeleteTransaction and
 * onClickEditTransaction, and a finished delete triggers a new fetch through onTransactionDeleted.
 * The newest instance is kept in a static field until it is destroyed.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AddSavingActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditDepositActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.EditWithdrawActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Values;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class SavingTransactionFragment extends Fragment implements SavingPresenter.View {
    /**
     * getInstance sets this to the newest fragment. onDestroy clears it only while it still points
     * to that fragment, so destroying an older one leaves a newer one in place.
     */
    public static SavingTransactionFragment instance;

    @BindView(R.id.rv_saving)
    RecyclerView mRecyclerView;
    @BindView(R.id.reveal_layout_saving)
    RevealFrameLayout mRevealLayout;

    private SavingAdapter savingAdapter;
    private ErrorPresenter mErrorPresenter;
    private SavingPresenter mSavingPresenter;
    private Activity mActivity;
    /**
     * Intent key under which the edit activities receive the transaction id.
     */
    public static final String EXTRA_TRANSACTION_ID = "extra_transaction_id_key";
    private int mSamityId;
    /**
     * Request code shared by the deposit and withdraw edit screens.
     */
    public static final int EDIT_TRANSACTION_REQUEST = 0;


    public static SavingTransactionFragment getInstance(int samityId) {
        instance = new SavingTransactionFragment();
        Bundle b = new Bundle();
        b.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        instance.setArguments(b);
        return instance;
    }

    public SavingTransactionFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saving_transaction, container, false);
        ButterKnife.bind(this, view);
        init();

        // The fab opens AddSavingActivity with the samity id through a reveal animation on
        // mRevealLayout, not a plain startActivity.
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
                Intent intent = new Intent(mActivity, AddSavingActivity.class).putExtras(mBundle);
                AnimatorFactory.enterReveal(mRevealLayout, intent, mActivity);
            }
        });

        return view;
    }

    private void init() {
        mActivity = getActivity();
        // 0 is both the default for a missing key and the "not found" value, so samity id 0 closes
        // the host activity.
        mSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }

        // The adapter is given this fragment so row actions can come back through the
        // SavingPresenter.View callbacks.
        savingAdapter = new SavingAdapter(this, mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(savingAdapter);


        mSavingPresenter = new SavingPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new DepositRepositoryImpl(),
                new WithdrawRepositoryImpl(),
                new MemberRepositoryImpl(),
                new SavingRepositoryImpl(),
                mSamityId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the reveal layout back to invisible on every return, before the presenter resumes.
        mRevealLayout.setVisibility(View.INVISIBLE);
        mSavingPresenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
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

    /**
     * The presenter's list is handed to the adapter as it is.
     */
    @Override
    public void showSavingTransaction(List<MemberTotalSaving> mTotalSavingList) {
        savingAdapter.addNewTransaction(mTotalSavingList);
    }

    /**
     * Both buttons share one listener, and only BUTTON_POSITIVE sends the delete, so "No" just
     * closes the dialog. The presenter reports a finished delete through onTransactionDeleted.
     */
    @Override
    public void onClickDeleteTransaction(final int transactionId) {
        DialogInterface.OnClickListener mClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mSavingPresenter.deleteSavingTransaction(transactionId);
                }
            }
        };

        new AlertDialog.Builder(mActivity)
                .setMessage("Delete this transaction?")
                .setPositiveButton("Yes", mClickListener)
                .setNegativeButton("No", mClickListener)
                .show();
    }

    /**
     * The edit screen is chosen by the shared AppValues.SAVING_TRANSACTION_TYPE, not by the row. A
     * deposit opens EditDepositActivity and any other value opens EditWithdrawActivity. Both get
     * the transaction id, the samity id and EDIT_TRANSACTION_REQUEST.
     */
    @Override
    public void onClickEditTransaction(int transactionId, final int position) {
        Intent mIntent;
        final Bundle mBundle = new Bundle();
        if (AppValues.SAVING_TRANSACTION_TYPE == Values.SAVING_DEPOSIT) {
            mIntent = new Intent(mActivity, EditDepositActivity.class);
            mIntent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
            mBundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, EDIT_TRANSACTION_REQUEST);
        } else {
            mIntent = new Intent(mActivity, EditWithdrawActivity.class);
            mIntent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
            mBundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, EDIT_TRANSACTION_REQUEST);
        }
    }

    /**
     * Fetches all transactions again after a delete, so the list shows current data.
     */
    @Override
    public void onTransactionDeleted() {
        mSavingPresenter.getAllSavingTransaction();
    }
}
