/*
 * Declares a use case whose callback receives a ProductInfo together with its nested
 * SavingsProductDetails, or a not-found signal without any message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;

public interface SavingProductInfoInteractor extends Interactor {
    interface Callback{
        void onProductInfoFound(ProductInfo productInfo, ProductInfo.SavingsProductDetails savingsProductDetails);
        void onNotFound();
    }
}
