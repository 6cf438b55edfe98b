package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface LoanRebatePresenter extends BasePresenter {
    /**
     * Both dates are passed as Strings, not typed values.
     */
    void getAllLoanRebate(int limit, int offset, String name, String dateFrom, String dateTo);
    /**
     * Deleting a rebate takes the software date along with the rebate id.
     */
    void onLoanRebateDelete(int rebateId, String softwareDate);

    interface View extends BaseView {
        void showLoanRebate(List<LoanRebate> loanRebateList);
        void onLoanRebateEdit(LoanRebate loanRebate);
        void onLoanRebateDelete(LoanRebate loanRebate);
        void noRebateFound(String message);
        void onDeleteSuccess(String message);

    }
}
