/*
 * The batch process screen. getBatchProcessData returns void, and the View receives the
 * BatchProcessModel rows and a hasTransaction flag in one call.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface BatchProcessPresenter extends BasePresenter{
    interface View extends BaseView {
        void  showBatchProcessData(List<BatchProcessModel> batchProcessModelList, boolean hasTransaction);
    };
    void getBatchProcessData();
}
