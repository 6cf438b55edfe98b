/*
 * Builds one member's deposit and loan-transaction records from the amount fields of the auto
 * process screen. A set call reads each field, pairs it by index with the saving or loan at the
 * same position, and stores the result in a fresh list that the matching getter then returns. Ids
 * come from AutoProcessDetailsActivity's static edit maps, keyed by saving or loan id, so those
 * maps must already hold today's records when a set call runs.
 */
package com.bellatra.microfin360v2.utils;

import android.widget.EditText;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AutoProcessDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the amount fields of the auto process screen into deposits and loan transactions of
 * one member. Field i belongs to saving (or loan) i of the details list. A saving or loan that
 * already has a record today (AutoProcessDetailsActivity's edit maps) keeps that record's id, so
 * saving it updates the record; others get id 0 and become new records.
 */
public class AutoProcessEditTextExtraction {

    private static final String MFS = "MFS";

    /**
     * Each set call assigns a new list rather than clearing this one, so a list a caller got
     * earlier keeps its old entries.
     */
    private List<Deposit> mDepositList = new ArrayList<>();
    private List<LoanTransaction> mTransactionList = new ArrayList<>();

    public AutoProcessEditTextExtraction() {
    }

    public void setSavingsEditTextList(List<EditText> editTexts, List<SavingDetails> savingDetails,
                                       String modeOfPayment, String transactionDate, Member member) {
        mDepositList = new ArrayList<>();
        // savingDetails must have at least as many entries as editTexts; a blank field still
        // yields a deposit with amount 0, since no field is skipped.
        for (int i = 0; i < editTexts.size(); i++) {
            Saving saving = savingDetails.get(i).getmSaving();
            int id = 0;
            Deposit existing = AutoProcessDetailsActivity.depositEditMap.get(saving.getId());
            if (existing != null) {
                id = existing.getId();
            }
            double amount = getAmount(editTexts.get(i));
            // The MFS case, matched ignoring case, uses the Deposit constructor that takes one
            // more trailing argument, 1.
            if (MFS.equalsIgnoreCase(modeOfPayment)) {
                mDepositList.add(new Deposit(id, saving.getId(), member.getId(),
                        member.getPrimaryProductId(), saving.getSavingProductsId(),
                        member.getBranchId(), member.getSamityId(), amount, transactionDate,
                        1, Values.NEW, modeOfPayment, 1));
            } else {
                mDepositList.add(new Deposit(id, saving.getId(), member.getId(),
                        member.getPrimaryProductId(), saving.getSavingProductsId(),
                        member.getBranchId(), member.getSamityId(), amount, transactionDate,
                        1, Values.NEW, modeOfPayment));
            }
        }
    }

    public List<Deposit> geDepositist() {
        return mDepositList;
    }

    public void setLoanEditTextList(List<EditText> editTexts, List<LoanDetails> loanDetails,
                                    String modeOfPayment, String transactionDate, Member member) {
        mTransactionList = new ArrayList<>();
        // loanDetails must be at least as long as editTexts; the installment number is the loan's
        // current one at the time of the call.
        for (int i = 0; i < editTexts.size(); i++) {
            Loan loan = loanDetails.get(i).getmLoan();
            int id = 0;
            LoanTransaction existing = AutoProcessDetailsActivity.loanTransactionEditMap.get(loan.getId());
            if (existing != null) {
                id = existing.getId();
            }
            mTransactionList.add(new LoanTransaction(id, loan.getId(), loan.getProductId(),
                    member.getId(), member.getBranchId(), member.getSamityId(),
                    loan.getCurrentInstallmentNo(), getAmount(editTexts.get(i)), 0.0,
                    modeOfPayment, 0, "", transactionDate, 1, Values.NEW));
        }
    }

    public List<LoanTransaction> getTransactionList() {
        return mTransactionList;
    }

    /**
     * Empty or non-numeric text counts as 0.
     */
    private double getAmount(EditText editText) {
        try {
            // Double.parseDouble ignores surrounding spaces, so " 250 " gives 250.0, while "abc"
            // or "" throws and falls to the catch.
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
