/*
 * Combines a saving account, its product and its deposits, and works out a deposit total once in
 * the constructor. When there are deposits, the total is their summed amount. When there are none,
 * the total falls back to the account's weekly savings figure.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public class SavingDetails {
    private Saving mSaving;
    private SavingProduct mSavingProduct;
    private List<Deposit> mDeposits;
    private double totalDeposit;
    /**
     * True only when the deposit list is non-empty and its amounts sum to exactly 0, for example
     * two deposits of 0.
     */
    private boolean isZeroTransaction=false;

    public SavingDetails(Saving mSaving, SavingProduct mSavingProduct, List<Deposit> mDeposits) {
        this.mSaving = mSaving;
        this.mSavingProduct = mSavingProduct;
        this.mDeposits = mDeposits;
        totalDeposit=0;
        // A null or empty list takes the fallback to getWeeklySavings, so mSaving must be non-null
        // in that case. isZeroTransaction then stays false even if the weekly figure is 0.
        if(mDeposits!=null && mDeposits.size()>0){
            for (int i=0;i<mDeposits.size();i++)
            {
                totalDeposit+=mDeposits.get(i).getAmount();
            }
            if(totalDeposit==0)
                isZeroTransaction=true;
        }
        else
            totalDeposit=mSaving.getWeeklySavings();
    }

    public Saving getmSaving() {
        return mSaving;
    }

    public SavingProduct getmSavingProduct() {
        return mSavingProduct;
    }

    public List<Deposit> getmDeposits() {
        return mDeposits;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setmSaving(Saving mSaving) {
        this.mSaving = mSaving;
    }

    public void setmSavingProduct(SavingProduct mSavingProduct) {
        this.mSavingProduct = mSavingProduct;
    }

    /**
     * Replacing the deposits here does not recompute totalDeposit or isZeroTransaction. Callers
     * must set those separately.
     */
    public void setmDeposits(List<Deposit> mDeposits) {
        this.mDeposits = mDeposits;
    }

    /**
     * Overwrites the constructor's computed total without touching isZeroTransaction.
     */
    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public boolean isZeroTransaction() {
        return isZeroTransaction;
    }

    public void setZeroTransaction(boolean zeroTransaction) {
        isZeroTransaction = zeroTransaction;
    }
}
