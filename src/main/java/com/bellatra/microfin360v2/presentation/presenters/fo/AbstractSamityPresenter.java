/*
 * A samity form contract with four void requests: samity code by product ID, form data,
 * configurations and loan products. The View callbacks take a ResponseSamityForm, the code as a
 * String, a String-keyed Configuration map and a LoanProduct list. noDataFound is the only View
 * method without data.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;
import java.util.Map;

public interface AbstractSamityPresenter extends BasePresenter{

    interface View extends BaseView{
        void showData(ResponseSamityForm responseSamityForm);
        void showSamityCode(String code);
        void noDataFound();
        void showConfiguration(Map<String, Configuration> configurationMap);
        void showLoanProduct(List<LoanProduct> loanProductList);
    }
    /**
     * Takes a product ID as int. The View's showSamityCode takes the code as a String.
     */
    void getSamityCode(int productId);
    void getSamityFormData();
    void getConfigurations();
    void getAllLoanProducts();


}
