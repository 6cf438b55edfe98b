/*
 * Declares a use case whose callback hands back a member's Product list, or signals that no
 * product was found without any argument.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Product;

import java.util.List;

public interface GetProductByMemberInteractor extends Interactor {

    interface Callback{
        void onProductFound(List<Product> products);
        void onProductNotFound();
    }
}
