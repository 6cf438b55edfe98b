package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditWithdrawPresenter {
    void getWithdrawById(int withdrawId);
    /**
     * amount is a boxed Double, while chequeNo is an int and book_no a String.
     */
    void editWithdraw(Withdraw withdraw, int member, int samityId, int product_id,
                      int txnType, int txnMethod, int bank_id,
                      String book_no, Double amount, int chequeNo);

    interface View extends BaseView {
        void onWithdrawRetrieved(Withdraw withdraw);
        void onWithdrawUpdated(Withdraw withdraw);
    }
}
