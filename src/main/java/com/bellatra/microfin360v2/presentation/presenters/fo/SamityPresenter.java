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
         * Editing passes the list position along with the samity id. Deletion passes only the samity id.
         */
        void onClickEditSamity(int samityId, int position);

        void onSamityDeleted();
    }
}
