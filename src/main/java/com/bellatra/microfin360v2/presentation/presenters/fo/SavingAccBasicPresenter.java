/*
 * Defines the contract for the basic step of opening a savings account. The presenter searches
 * members by text, lists the products for a chosen member, and loads product details for a product
 * and member pair. Each result goes to its own View setter.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.Product;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingAccBasicPresenter extends BasePresenter {

    void getSelectedProductInfo(int productId, int memberId);
    void getMemberList(String searchText);
    void getProductListByMember(int memberId);

    interface View extends BaseView {
        /**
         * Receives both the product info and its nested savings product details.
         */
        void setSavingInfo(ProductInfo productInfo, ProductInfo.SavingsProductDetails productDetail);
        void setMemberAutoData(List<AutoMember> autoMemberList);
        void setProductList(List<Product> productList);
    }
}
