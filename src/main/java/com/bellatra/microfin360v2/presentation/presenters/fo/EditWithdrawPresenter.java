package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditWithdrawPresenter {
    void getWithdrawById(int withdrawId);
    /**
     * amount is a boxed Double, while status is an int and transactionDate a String.
     */
    void editWithdraw(Withdraw withdraw, int savingId, int memberId, int memberPrimaryProductId,
                      int savingProductId, int branchId, int samityId,
                      String transactionDate, Double amount, int status);

    interface View extends BaseView {
        void onWithdrawRetrieved(Withdraw withdraw);
        void onWithdrawUpdated(Withdraw withdraw);
    }
}
