/*
 * Reports either the list of MfsCompanies or, through onCompaniesNotFound, a message string.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.MfsCompanies;

import java.util.List;

public interface GetAllMfsCompaniesInteractor extends Interactor {
    interface Callback{
        void onCompaniesFound(List<MfsCompanies> mfsCompaniesList);
        void onCompaniesNotFound(String msg);
    }
}
