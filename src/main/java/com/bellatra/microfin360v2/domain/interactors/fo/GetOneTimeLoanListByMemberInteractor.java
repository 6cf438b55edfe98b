/*
 * Declares a use case whose callback delivers a member's one-time loan products as a LoanProducts
 * list, or an error message when the list is not found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;

import java.util.List;

public interface GetOneTimeLoanListByMemberInteractor extends Interactor {
    interface Callback{
        void onLoanProductListFound(List<LoanProducts> loanProductsList);
        void onLoanProductListNotFound(String errorMsg);
    }
}
