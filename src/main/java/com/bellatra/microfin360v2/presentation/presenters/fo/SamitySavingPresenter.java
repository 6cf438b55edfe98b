/*
 * Defines the contract for a screen that lists samities and shows their savings balance. The
 * presenter loads the samities, then a transaction summary for a given samity list, which View
 * receives as separate deposit, withdrawal and loan-transaction lists.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SamitySavingPresenter extends BasePresenter{

    void getTransactionSummary(List<Samity> samityList);
    void getAllSamity();

    interface View extends BaseView {
        void showSamities(List<Samity> samityList);
        void showBalance(List<Deposit> deposits, List<Withdraw> withdraws, List<LoanTransaction> loanTransactions);
        /**
         * A click carries both the samity id and its position in the list.
         */
        void onClickViewSamity(int samityId, int position);
    }
}
