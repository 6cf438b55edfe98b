/*
 * Returns regular loans with their LoanProducts, or a not-found message through onDataNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;

import java.util.List;

public interface GetAllRegularLoanTransInteractor extends Interactor {
    interface Callback{
        /**
         * LoanProducts is its own model type, separate from the LoanProduct used by most other
         * callbacks here.
         */
        void onDataFound(List<RegularLoan> regularLoanList, List<LoanProducts> loanProductsList);
        void onDataNotFound(String msg);
    }
}
