/*
 * Defines the contract for the product step of a savings account form. The presenter loads bank
 * heads for a branch and computes a payable amount from a product, a period and an installment,
 * which it returns as a String.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingAccProductPresenter extends BasePresenter{

    void getBranchBankHead(int branchId);

    /**
     * The period and the installment amount are passed as Strings.
     */
    void getPayableAmount(int productId, String period, String installmentAmount);

    interface View extends BaseView {

        void setBankHead(List<BankHeads> bankHeadsList);

        void setPayableAmount(String payableAmount);
    }
}
