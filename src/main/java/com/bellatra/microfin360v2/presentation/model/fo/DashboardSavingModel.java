/*
 * Computes dashboard saving figures restricted to savings flagged auto: it counts them, then sums
 * only the deposits and withdrawals whose saving id belongs to one of them. Balance is deposits
 * minus refunds, and null or empty lists contribute nothing.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardSavingModel {

    private List<Saving> savingList;
    private List<Deposit> depositList;
    private List<Withdraw> withdrawList;
    private int numberOfSaving;
    private double totalDeposit, totalRefund, totalBalance;

    public DashboardSavingModel(List<Saving> savingList, List<Deposit> depositList, List<Withdraw> withdrawList) {
        this.savingList = savingList;
        this.depositList = depositList;
        this.withdrawList = withdrawList;
        numberOfSaving = 0;

        // Auto savings, keyed by saving id
        Map<Object, Saving> map = new HashMap<>();

        if(savingList!=null && savingList.size() > 0){
            for(Saving saving : savingList){
                // Only an isAuto value of exactly 1 qualifies. A repeated saving id is counted
                // again but stored once.
                if(saving.getIsAuto() == 1){
                    numberOfSaving++;
                    if(!map.containsKey(saving.getId()))
                        map.put(saving.getId(), saving);
                }
            }
        }

        // Totals start at zero after the map is built, so auto savings with no matching
        // transactions leave them at 0.0.
        totalDeposit = 0.0;
        totalRefund = 0.0;
        totalBalance = 0.0;

        if (depositList != null && depositList.size() > 0) {
            for (int i = 0; i < depositList.size(); i++) {
                // Example: an auto saving with deposits of 300 and 200 and a withdrawal of 100
                // gives deposit 500, refund 100 and balance 400.
                if (map.containsKey(depositList.get(i).getSavingId())) {
                    totalDeposit += depositList.get(i).getAmount();
                    totalBalance += depositList.get(i).getAmount();
                }
            }
        }

        if (withdrawList != null && withdrawList.size() > 0) {
            for (int i = 0; i < withdrawList.size(); i++) {
                // Withdrawals against non-auto savings are skipped, as deposits are above.
                if (map.containsKey(withdrawList.get(i).getSavingId())) {
                    totalRefund += withdrawList.get(i).getAmount();
                    totalBalance -= withdrawList.get(i).getAmount();
                }
            }
        }
    }

    public int getNumberOfSaving() {
        return numberOfSaving;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public double getTotalRefund() {
        return totalRefund;
    }

    public double getTotalBalance() {
        return totalBalance;
    }
}
