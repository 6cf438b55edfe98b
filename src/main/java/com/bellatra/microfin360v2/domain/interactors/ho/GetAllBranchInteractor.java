/*
 * Declares a task contract whose Callback receives the list of branches, or noBranchFound when
 * there is none to report.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;

import java.util.List;

public interface GetAllBranchInteractor extends Interactor {

    interface Callback
    {
        void onBranchRetrieved(List<Branch> branchList);
        void noBranchFound();
    }
}
