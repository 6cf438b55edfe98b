package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface LoanRebatePresenter extends BasePresenter {
    /**
     * Both dates and statusId are passed as Strings, not typed values.
     */
    void getAllLoanRebate(int samityId, int memberId, String startDate, String endDate, String statusId);
    /**
     * Deleting a rebate takes a reason string along with the rebate id.
     */
    void onLoanRebateDelete(int rebateId, String deleteReason);

    interface View extends BaseView {
        void showLoanRebate(List<LoanRebate> loanRebateList);
        void onLoanRebateEdit(LoanRebate loanRebate);
        void onLoanRebateDelete(LoanRebate loanRebate);
        void noRebateFound(String message);
        void onDeleteSuccess(String message);

    }
}
