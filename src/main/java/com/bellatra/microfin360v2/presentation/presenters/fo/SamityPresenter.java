package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SamityPresenter extends BasePresenter {

    void getAllNewSamity();

    void deleteSamity(int id);

    interface View extends BaseView {
        void showSamities(List<Samity> samityList);

        void onClickDeleteSamity(int samityId);

        /**
         * Editing needs the branch id along with the samity id. Deletion needs only the samity id.
         */
        void onClickEditSamity(int samityId, int branchId);

        void onSamityDeleted();
    }
}
