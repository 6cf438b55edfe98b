/*
 * Gathers a member, their saving accounts and their deposit and withdrawal lists into one savings
 * view. The constructor does all the work once: it nets deposits against withdrawals into a
 * balance and reads each transaction's status to set a sync-error flag and a new flag. The getters
 * return what was stored or computed, and nothing is recomputed if the passed lists change later.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class MemberTotalSaving {
    private Member mMember;
    private List<Saving> mSavingList;
    private List<Deposit> mDepositList;
    private List<Withdraw> mWithdrawList;
    /**
     * Sum of deposit amounts minus sum of withdrawal amounts. For example, deposits of 100 and 50
     * with one withdrawal of 30 give 120. It stays 0 when both lists are null or empty.
     */
    private double mTotalBalance;
    private boolean hasSyncError;
    private boolean isNew;

    public MemberTotalSaving(List<Deposit> mDepositList, List<Withdraw> mWithdrawList, Member mMember, List<Saving> mSavingList) {
        this.mDepositList = mDepositList;
        this.mWithdrawList = mWithdrawList;
        this.mMember = mMember;
        this.mSavingList = mSavingList;

        mTotalBalance = 0;
        hasSyncError = false;
        // isNew starts true and is cleared only by a transaction whose status is ERROR or
        // UPLOADED, so a member with no transactions counts as new.
        isNew = true;

        // A null or empty list is skipped, leaving the balance and both flags untouched.
        if (mDepositList != null && mDepositList.size() > 0) {
            for (int i = 0; i < mDepositList.size(); i++) {
                mTotalBalance += mDepositList.get(i).getAmount();

                // ERROR sets both flags. Other statuses, apart from UPLOADED, change neither flag.
                if (mDepositList.get(i).getStatus() == Values.ERROR) {
                    hasSyncError = true;
                    isNew = false;
                } else if (mDepositList.get(i).getStatus() == Values.UPLOADED) {
                    isNew = false;
                }
            }
        }

        // Withdrawals go through the same status rules as deposits but subtract from the balance.
        if (mWithdrawList != null && mWithdrawList.size() > 0) {
            for (int i = 0; i < mWithdrawList.size(); i++) {
                mTotalBalance -= mWithdrawList.get(i).getAmount();

                if (mWithdrawList.get(i).getStatus() == Values.ERROR) {
                    hasSyncError = true;
                    isNew = false;
                } else if (mWithdrawList.get(i).getStatus() == Values.UPLOADED) {
                    isNew = false;
                }
            }
        }
    }

    public Member getmMember() {
        return mMember;
    }

    public List<Saving> getmSavingList() {
        return mSavingList;
    }

    public List<Deposit> getmDepositList() {
        return mDepositList;
    }

    public List<Withdraw> getmWithdrawList() {
        return mWithdrawList;
    }

    public double getmTotalBalance() {
        return mTotalBalance;
    }

    public boolean isHasSyncError() {
        return hasSyncError;
    }

    public boolean isNew() {
        return isNew;
    }
}
