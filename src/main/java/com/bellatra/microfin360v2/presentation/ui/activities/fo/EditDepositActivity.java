/*
 * Edits one existing deposit inside the saving form provided by AbstractSavingActivity, with the
 * withdraw part and the saving radio group hidden. The deposit id comes from the Intent, and the
 * presenter loads the deposit into onDepositRetrieved while the member and saving lists arrive
 * through setView. Either may come first: each callback stores its data, and the form is filled
 * only once both are present. On save the form is validated and extracted, editDeposit is called,
 * and onDepositUpdated returns the id to the caller with RESULT_OK.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditDepositPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditDepositPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class EditDepositActivity extends AbstractSavingActivity implements EditDepositPresenter.View {

    /**
     * Null until onDepositRetrieved runs; setView does nothing beyond storing the lists while it
     * is null.
     */
    private Deposit mEditedDeposit;
    private EditDepositPresenter mPresenter;
    /**
     * Kept so onDepositRetrieved can replay setView with the same savings when the lists arrived
     * before the deposit.
     */
    private List<Saving> mAllSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new EditDepositPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new DepositRepositoryImpl());

        Intent intent = getIntent();
        // -1 marks a missing extra; the transaction-id key is tried first.
        int seletedDepositId = intent.getIntExtra("extra_transaction_id_key", -1);
        // DepositActivity passes the id under its own key
        if (seletedDepositId == -1) {
            seletedDepositId = intent.getIntExtra(DepositActivity.EXTRA_DEPOSIT_ID, -1);
        }

        // With neither key present, the screen shows a toast and closes, and the return skips the
        // presenter request and the form changes below.
        if (seletedDepositId == -1) {
            Toast.makeText(this, "Deposit not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Only the deposit fields stay visible on this form.
        layoutWithdraw.setVisibility(View.GONE);
        radioGroupSaving.setVisibility(View.GONE);

        // mEditedDeposit is set only in onDepositRetrieved; setView waits for it.
        mPresenter.getDepositById(seletedDepositId);
    }

    @Override
    public void onDepositRetrieved(Deposit retrievedDeposit) {
        mEditedDeposit = retrievedDeposit;
        // the lists came first
        if (mMemberList != null) {
            // The deposit and withdraw lists are passed as null because setView does not read
            // them.
            setView(null, null, mMemberList, mAllSaving);
        }
    }

    @Override
    public void setView(List<Deposit> allDepositList, List<Withdraw> allWithdrawList, List<Member> allMember,
                        List<Saving> allSaving) {
        mMemberList = allMember;
        mAllSaving = allSaving;
        if (mEditedDeposit == null) {
            return;
        }
        // Picks the member whose id equals the deposit's member id; if several match, the last one
        // wins.
        for (Member member : allMember) {
            if (member.getId() == mEditedDeposit.getMemberId())
                mMember = member;
        }
        setMember(mMember);

        // The placeholder takes spinner position 0, so each code sits one place after its saving;
        // with savings A and B the codes are [select, A, B], and position 2 maps to
        // mSavingList.get(1), which is B.
        mSavingCodeList.add(getResources().getString(R.string.form_spinner_select));

        // Only this member's savings are added, and both lists are appended together to keep that
        // one-place offset.
        for (Saving saving : allSaving) {
            if (saving.getMemberId() == mMember.getId()) {
                mSavingList.add(saving);
                mSavingCodeList.add(saving.getCode());
            }
        }
        // The saving that matches the deposit's saving id becomes the preselected one.
        for (Saving saving : mSavingList) {
            if (saving.getId() == mEditedDeposit.getSavingId())
                mSaving = saving;
        }

        setSavingSpinner(mSaving);
    }

    private void setMember(Member member) {
        autoCompleteMember.setText(member.getName());
        autoCompleteMember.setEnabled(false);
    }

    private void setSavingSpinner(Saving saving) {
        InputUtils.prepareSpinner(EditDepositActivity.this, spinnerSaving, mSavingCodeList, saving.getCode());
        spinnerSaving.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it clears the balance text and the
                // amount hint.
                if (position > 0) {
                    mSaving = mSavingList.get(position - 1);
                    textViewBalance.setText(mSaving.getBalance() + "");
                    etDeposit.setHint(mSaving.getWeeklySavings() + "");
                } else {
                    textViewBalance.setText("");
                    etDeposit.setHint("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The amount field starts with the stored deposit amount, while the spinner starts on the
        // deposit's own saving code.
        etDeposit.setText(mEditedDeposit.getAmount()+"");

        textViewBalance.setText(saving.getBalance()+"");
        textViewBalance.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // checkValidation decides first, and only then does extractFormData fill savingId
            // through depositAmount, which the editDeposit call reads.
            if (checkValidation(UPDATE)) {

                extractFormData();
                mPresenter.editDeposit(mEditedDeposit, savingId, memberId, memberPrimaryProductId,
                        savingProductId, branchId, samityId, transactionDate, depositAmount,
                        0, Values.NEW);
            }
            // The save item is always consumed, even when validation fails and nothing is sent.
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDepositUpdated(Deposit editedDeposit) {
        Intent intent = new Intent();
        // The edited id is returned under DepositActivity's key so the caller can read it from the
        // result Intent.
        intent.putExtra(DepositActivity.EXTRA_DEPOSIT_ID, editedDeposit.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {
        // Unlike the list screens, errors here appear as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
