/*
 * Contract for a screen that first lists branches and then loads FoMovement records for a branch
 * id, a foId and a date range. The view either shows those records or gets noLocationFound.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.FoMovement;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface FoMovementPresenter extends BasePresenter {
    void getBranchList();

    /**
     * Both dates are plain strings, so the caller must supply them in the form the implementation
     * passes on.
     */
    void getFoMovement(int branchId, int foId, String dateFrom, String dateTo);

    interface View extends BaseView {
        void showBranchList(List<Branch> branchList);

        void showFoLocation(List<FoMovement> foLocationList);

        void noLocationFound();
    }
}
