/*
 * Edits a stored withdraw through EditWithdrawPresenter backed by WithdrawRepositoryImpl, reusing
 * the saving form of AbstractSavingActivity with only the withdraw section visible. onCreate reads
 * the transaction id and requests the withdraw, while member and saving lists arrive separately
 * through setView. Whichever callback comes last fills the form: setView returns early until the
 * withdraw is known, and onWithdrawRetrieved replays setView with the cached lists. Saving
 * validates in update mode, sends the form to the presenter, and onWithdrawUpdated hands the
 * withdraw id back to the caller as the activity result.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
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
import com.bellatra.microfin360v2.presentation.presenters.fo.EditWithdrawPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditWithdrawPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

/**
 * EditWithdrawActivity class
 */
public class EditWithdrawActivity extends AbstractSavingActivity implements EditWithdrawPresenter.View {

    private EditWithdrawPresenter mPresenter;
    private Withdraw mEditedWithdraw;
    /**
     * Cached by setView so that onWithdrawRetrieved can replay it when the lists arrived first.
     */
    private List<Saving> mAllSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new EditWithdrawPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, new WithdrawRepositoryImpl());

        int transactionId = getIntent().getIntExtra("extra_transaction_id_key", -1);

        // -1 is the default for a missing extra; returning after finish skips the lookup.
        if (transactionId == -1) {
            Toast.makeText(this, "Withdraw not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        layoutDeposit.setVisibility(View.GONE);
        layoutWithdraw.setVisibility(View.VISIBLE);
        radioGroupSaving.setVisibility(View.GONE);
        mPresenter.getWithdrawById(transactionId);
        mRadioIndex = 1;
    }


    @Override
    public void onWithdrawRetrieved(Withdraw withdraw) {
        mEditedWithdraw = withdraw;
        // the lists came first
        if (mMemberList != null) {
            // The deposit and withdraw lists are passed as null because setView never reads them.
            setView(null, null, mMemberList, mAllSaving);
        }

    }

    /**
     * Loads withdraw data
     */
    @Override
    public void setView(List<Deposit> depositList, List<Withdraw> withdrawList, List<Member> memberList, List<Saving> savingList) {
        mMemberList = memberList;
        mAllSaving = savingList;
        // Waits for onWithdrawRetrieved to store mEditedWithdraw. The last member
        // whose id matches the withdraw's member is used.
        if (mEditedWithdraw == null) {
            return;
        }
        // The last member with the withdraw's member id wins; if none matches, mMember keeps its
        // earlier value.
        for (Member member : memberList) {
            if (member.getId() == mEditedWithdraw.getMemberId()) {
                mMember = member;
            }
        }

        setMember(mMember);

        // The prompt sits at index 0, so mSavingCodeList is one longer than mSavingList, and
        // spinner position p maps to mSavingList.get(p - 1).
        mSavingCodeList.add(getResources().getString(R.string.form_spinner_select));
        // Only savings that belong to the chosen member are offered.
        for (Saving saving : savingList) {
            if (saving.getMemberId() == mMember.getId()) {
                mSavingList.add(saving);
                mSavingCodeList.add(saving.getCode());
            }
        }

        // Preselects the saving the withdraw was drawn from, taking the last match.
        for (Saving saving : mSavingList) {
            if (saving.getId() == mEditedWithdraw.getSavingId()) {
                mSaving = saving;
            }
        }
        setSavingSpinner(mSaving);
    }


    /**
     * Sets the member
     */
    private void setMember(Member member) {

        autoCompleteMember.setText(member.getName());
        // The member is shown but locked, so an edit cannot move the withdraw to another member.
        autoCompleteMember.setEnabled(false);
    }

    /**
     * Sets saving spinner
     */
    private void setSavingSpinner(Saving saving){
        InputUtils.prepareSpinner(this, spinnerSaving, mSavingCodeList,saving.getCode());
        spinnerSaving.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking a saving shows its balance and refills the original withdraw amount; the
                // prompt clears both fields.
                if (position > 0) {
                    mSaving = mSavingList.get(position - 1);
                    textViewBalance.setText(mSaving.getBalance() + "");
                    etWithdraw.setText(mEditedWithdraw.getAmount()+"");
                } else {
                    textViewBalance.setText("");
                    etWithdraw.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The first fill comes from the withdraw and the passed saving, after the listener is
        // registered.
        etWithdraw.setText(mEditedWithdraw.getAmount()+"");
        textViewBalance.setText(saving.getBalance()+"");
        textViewBalance.setEnabled(false);
    }


    /**
     * Functionality after withdraw updated in local database
     */
    @Override
    public void onWithdrawUpdated(Withdraw withdraw) {
        Intent returnIntent = new Intent();
        // The result uses the same key that onCreate reads for the transaction id.
        returnIntent.putExtra("extra_transaction_id_key", withdraw.getId());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Perform action on menu item selection.
     * @param item
     * @return boolean result
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Validates in UPDATE mode; extractFormData then fills the ids, date and amount that
            // editWithdraw sends with status Values.NEW.
            if(checkValidation(UPDATE)){
                extractFormData();
                mPresenter.editWithdraw(mEditedWithdraw, savingId, memberId, memberPrimaryProductId, savingProductId, branchId, samityId,
                        transactionDate, withdrawAmount, Values.NEW);

            }
            return true;
        }

        return super.onOptionsItemSelected(item);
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
        // Unlike a successful save, an error only toasts and keeps the screen open.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
