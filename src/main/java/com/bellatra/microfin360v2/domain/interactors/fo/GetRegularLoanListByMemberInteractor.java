/*
 * Declares a use case whose callback delivers a member's regular loan products as a LoanProducts
 * list, or an error message when none are found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;

import java.util.List;

public interface GetRegularLoanListByMemberInteractor extends Interactor {

    interface Callback{
        void onLoanProductListFound(List<LoanProducts> loanProductList);
        void onLoanProductListNotFound(String errorMsg);
    }
}
