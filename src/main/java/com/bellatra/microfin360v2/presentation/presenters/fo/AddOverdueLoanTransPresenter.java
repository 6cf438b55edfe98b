/*
 * Overdue loan payment. The presenter looks up a member's loans by member ID and one loan's detail
 * by loan ID. It then submits either a OneTimeLoanTrans or a RegularLoanTrans through separate
 * methods. The loan detail View setter takes only OneTimeLoanInfo. transactionRollback takes the
 * same List<Integer> type that onTransactionSaved delivers.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddOverdueLoanTransPresenter extends BasePresenter{
    void getLoanListByMemberID(int memberID);
    void getLoneInfo(int loanID);
    /**
     * This method and onRegularLoanTrans differ only in their argument type. The View has no
     * callback specific to either one.
     */
    void onOneTimeLoanTrans(OneTimeLoanTrans oneTimeLoanTrans);
    void onRegularLoanTrans (RegularLoanTrans regularLoanTrans);
    void transactionRollback(List<Integer> loanTransactionIds);

    interface View extends BaseView {
        void onLoanDataFound(List<LoanProducts> list);
        void setMemberLoanData(OneTimeLoanInfo oneTimeLoanInfo);
        /**
         * Two success callbacks exist. onTransactionSuccess carries only a message.
         * onTransactionSaved adds the MFS and Telecash reference codes and the loan transaction ID list.
         */
        void onTransactionSuccess(String msg);
        void onTransactionNotSuccess(String error);
        void onTransactionSaved(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds);
    }
}
