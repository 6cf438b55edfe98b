/*
 * Declares no presenter methods of its own. The View takes a list of OverdueLoan items, a message
 * when none are found, and a single OverdueLoan through onItemClick.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface OverdueLoanTransPresenter extends BasePresenter {

    interface View extends BaseView {
        void setOverdueLoanData(List<OverdueLoan> overdueLoanData);
        void dataNotFound(String message);
        void onItemClick(OverdueLoan overDueLoanData);
    }
}
