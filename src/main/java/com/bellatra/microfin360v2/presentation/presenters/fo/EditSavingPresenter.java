/*
 * Declares only a lookup by deposit id, and its View adds no methods to BaseView.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditSavingPresenter {
    void getDepositById(int depositId);

    interface View extends BaseView {
    }
}
