package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface MraSavingPresenter extends BasePresenter {
    void addMraMember(MraMember mraMember);
    void getSavingsProductData();
    /**
     * Selecting a product passes its id and the member code.
     */
    void onSavingProductSelect(int productId, String memberCode);

    interface View  extends BaseView{
        void onMemberUploaded(String msg, int memberId);
        void onMemberNotUploaded(String msg);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);
        void setProductList(List<SavingProduct> productList);
        /**
         * Eight values in fixed order: Strings for the code, cycle, deposit type and mandatory amount,
         * ints for the two flags and the product id, and a double for interestRate.
         */
        void setMraSavingProductInfo(String savingsCode, String savingsCycle, int isMultipleSavingAllowed, int isNomineeRequired, int savingsProductId, String typeOfDeposit, String mandatoryDepositAmount, double interestRate);
    }
}
