/*
 * Bundles one member with that member's deposits and computes their total once, at construction;
 * later changes to the list do not update the total.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;

import java.util.List;

public class AllDeposit {

    private List<Deposit> mDepositList;
    private Member mMember;
    private double mTotalDeposit;

    public AllDeposit(List<Deposit> mDepositList, Member mMember) {
        this.mDepositList = mDepositList;
        this.mMember = mMember;

        mTotalDeposit = 0.0;

        // Sums every deposit amount; the list must be non-null, and an empty list gives 0.0.
        for(int i=0;i< mDepositList.size();i++){
            mTotalDeposit += mDepositList.get(i).getAmount();
        }
    }

    public List<Deposit> getmDepositList() {
        return mDepositList;
    }

    public Member getmMember() {
        return mMember;
    }

    public double getmTotalDeposit() {
        return mTotalDeposit;
    }
}
