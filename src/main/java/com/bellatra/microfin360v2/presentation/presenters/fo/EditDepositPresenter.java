/*
 * Declares loading one deposit by id and saving an edited copy, with a View that receives a
 * Deposit after each step. It does not extend BasePresenter.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditDepositPresenter {
    void getDepositById(int depositId);
    /**
     * The old Deposit is passed whole along with every new field value, and only amount is boxed.
     */
    void editDeposit(Deposit oldDeposit, int savingId, int memberId, int memberPrimaryProductId,
                     int savingProductId,  int branchId, int samityId,
                     String transactionDate, Double amount, int isAutoProcess, int status);

    interface View extends BaseView {
        void onDepositRetrieved(Deposit deposit);
        void onDepositUpdated(Deposit deposit);
    }
}
