/*
 * Defines the contract for a savings account list screen. The presenter loads filtered, paged
 * accounts, loads one account for editing, and deletes accounts. View shows the accounts and the
 * saving products and relays edit and delete clicks on rows. It also fills the form with an
 * account and its nominees, and resets the UI.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingAccountPresenter extends BasePresenter{

    /**
     * Paging uses limit and offset. The other arguments filter by name, savings type, product, a
     * date range given as Strings, and saving status.
     */
    void getAllSavingAccount(final int limit, final int offset, final String name, final int savingsType, final int productId, String dateFrom, String dateTo, int savingStatus);

    void editSavingAcc(int savingAccId);

    /**
     * Deletion takes the user id as well as the account id.
     */
    void deleteSavingAcc(int savingAccId, final int userId);

    interface View extends BaseView{

        void showSavingsAccount(List<SavingAccount> savingAccountList);

        void showSavingProduct(List<SavingProduct> savingProductList);

        void onSavingAccDelete(SavingAccount savingAccount);

        void onSavingAccEdit(SavingAccount savingAccount);

        /**
         * Edit data arrives as the opened account together with its nominee list.
         */
        void setSavingAccData(SavingAccOpen savingAccOpen, List<SavingAccNominee> savingAccNomineeList);

        void onResetUI();
    }
}
