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
     * Selecting a product passes both its id and its name.
     */
    void onSavingProductSelect(int productId, String productName);

    interface View  extends BaseView{
        void onMemberUploaded(String msg, int memberId);
        void onMemberNotUploaded(String msg);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);
        void setProductList(List<SavingProduct> productList);
        /**
         * Eight values in fixed order: Strings for name, code and both dates, ints for ids and
         * types, and a double for maturity_amount.
         */
        void setMraSavingProductInfo(String productName, String productCode, int product_id, int deposit_frequency, int interest_posting_type, String openingDate, String maturityDate, double maturity_amount);
    }
}
