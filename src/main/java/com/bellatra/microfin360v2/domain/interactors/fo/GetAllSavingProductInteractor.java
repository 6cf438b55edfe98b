/*
 * Declares only a Callback that returns saving products; unlike its neighbours, the outer
 * interface does not extend Interactor.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public interface GetAllSavingProductInteractor {
    interface Callback{
        void onProductsRetrieved(List<SavingProduct> savingProductList);
    }
}
