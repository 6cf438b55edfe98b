/*
 * Declares a use case whose Callback extends BaseCallback and adds two outcomes: a LoanProducts
 * list when found, and an error message when the list is not found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;

import java.util.List;

public interface GetProductLoanRebateInteractor extends  Interactor {

    interface Callback extends BaseCallback{
        void onLoanProductListFound(List<LoanProducts> loanProductsList);
        void onLoanProductNotListFound(String errorMsg);
    }
}
