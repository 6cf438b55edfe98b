/*
 * Deposit entry: addNewDeposit takes nine arguments, with amount as a boxed Double that can be
 * null. onDepositAdded carries no data back.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddDepositPresenter extends BasePresenter {
    interface View extends BaseView{
        void onDepositAdded();
    }

    void addNewDeposit(int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId,
                       int samityId, String transactionDate,Double amount, int status);
}
