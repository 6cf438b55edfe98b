package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface DepositPresenter extends BasePresenter {
    void getAllDeposit();
    void deleteDeposit(int depositId);

    interface View extends BaseView{
        /**
         * The edit callback carries both the deposit id and the list position. The delete callback
         * below carries only the deposit id.
         */
        void onClickEditDeposit(int depositId, int position);
        void onClickDeleteDeposit(int depositId);
        void showDeposits(List<AllDeposit> deposits);
        void onDepositDeleted(Deposit deposit);
    }
}
