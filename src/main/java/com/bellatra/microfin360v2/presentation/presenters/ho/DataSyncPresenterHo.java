/*
 * Contract for a sync screen whose presenter can delete data or start a sync, with the view told
 * through onSyncComplete.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface DataSyncPresenterHo extends BasePresenter {
    void deleteData();
    void startSyncProcess();
    interface View extends BaseView{
        void onSyncComplete();
    }
}
