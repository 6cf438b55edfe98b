/*
 * Declares how a one-time loan transaction is edited: listing a member's loans, loading one loan's
 * details and submitting the edited OneTimeLoanTrans. The View receives the product list and the
 * loan details, and gets a String on success (onEdited) or on failure (onNotEdited).
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanTrans;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface EditOneTimeLoanTransPresenter extends BasePresenter {
    void getLoanListByMemberID(int member_id);
    /**
     * Loading details for one transaction takes both loanId and transactionId.
     */
    void getMemberLoanDetails(int loanId, int transactionId);
    /**
     * Takes the whole edited transaction object, while the Edit*Presenter contracts above pass
     * every field as a separate argument.
     */
    void onOneTimeLoanEdit(OneTimeLoanTrans editOneTimeLoanTrans);

    interface View extends BaseView {
        void setMemberLoanData(OneTimeLoanInfo oneTimeLoanData);
        void onLoanDataFound(List<LoanProducts> loanProducts);
        void onEdited(String response);
        void onNotEdited(String response);
    }
}
