/*
 * The auto process samity list. getAllSamity and getTransactionSummary are void. The View takes
 * the samity list, a samity with its int position, and a summary of loan transactions, deposits
 * and withdrawals. Unlike the member version, this summary also carries samityWiseBalances.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.HashMap;
import java.util.List;

public interface AutoProcessSamityPresenter extends BasePresenter{
    interface View extends BaseView {
        void  showSamities(List<Samity> samityList);
        void onClickViewSamity(Samity samity, int pos);
        /**
         * samityWiseBalances nests maps. The outer key is Integer, and each inner map goes from a
         * String key to a Double.
         */
        void showTransactionSummary(List<LoanTransaction> loanTransactionList, List<Deposit> depositList,
                                    List<Withdraw> withdrawList, HashMap<Integer, HashMap<String, Double>> samityWiseBalances);
    };
    void getAllSamity();
    void getTransactionSummary(List<Samity> samityList);
}
