/*
 * Declares editing a regular loan transaction: a member's loan list, one loan's details by loan id
 * and transaction id, and submitting a RegularLoanTrans. The View receives RegularLoanInfo for the
 * details and a String on success or on failure.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface EditRegularLoneTransPresenter extends BasePresenter {
    void getLoanListByMemberID(int member_id);
    void getMemberLoanDetails(int loanId, int transactionId);
    void onRegularLoanEdit(RegularLoanTrans editRegularLoanTrans);

    interface View extends BaseView {
        void setMemberLoanData(RegularLoanInfo regularLoanData);
        void onLoanDataFound(List<LoanProducts> loanProducts);
        void onEdited(String response);
        void onNotEdited(String response);
    }
}
