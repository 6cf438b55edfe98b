/*
 * Returns saving accounts and saving products with a separate count, or calls
 * noSavingAccountsFound, which carries no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public interface GetAllSavingAccountInteractor extends Interactor {
    interface Callback{
        /**
         * savingCount is passed on its own; nothing in this signature ties it to the size of
         * accountList.
         */
        void onSavingAccountsRetrieved(int savingCount, List<SavingAccount> accountList, List<SavingProduct> productList);
        void noSavingAccountsFound();
    }
}
