/*
 * Returns every loan product to its Callback in one list.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;

import java.util.List;

public interface GetAllLoanProductInteractor extends Interactor {
    interface Callback{
        /**
         * Has the same erasure as the saving-product onProductsRetrieved, so one class cannot
         * implement both Callbacks.
         */
        void onProductsRetrieved(List<LoanProduct> loanProductList);
    }
}
