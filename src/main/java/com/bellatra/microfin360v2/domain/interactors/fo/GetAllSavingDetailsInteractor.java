/*
 * Returns savings, saving products and deposit details to its Callback in one call, with no
 * failure method.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public interface GetAllSavingDetailsInteractor extends Interactor {
    interface Callback{
        void onSavingRetrieved(List<Saving> savingList, List<SavingProduct> productList, List<Deposit> depositDetailsList);
    }
}
