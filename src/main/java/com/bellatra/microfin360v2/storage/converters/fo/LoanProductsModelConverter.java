/*
 * Copies loan product data field by field between the network model RESTLoanProducts and the
 * domain model LoanProducts, in either direction, for one object or for a whole list. Each
 * single-object method creates an empty target with its no-argument constructor and fills it
 * through nine matching setter calls. The two list methods loop over the input in order, call the
 * single-object method for each element, and then empty the input list they were given.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProducts;

import java.util.ArrayList;
import java.util.List;

public class LoanProductsModelConverter {

    //Converting RESTLoanProducts to Domain Model LoanProducts
    public static LoanProducts convertRestToDomainModel(RESTLoanProducts products){
        // Values pass through unchanged with no checks or defaults; a null argument throws
        // NullPointerException at the first getter call.
        LoanProducts productsDomain=new LoanProducts();

        productsDomain.setId(products.getId());
        productsDomain.setProductCode(products.getProductCode());
        productsDomain.setProductMnemonic(products.getProductMnemonic());
        productsDomain.setProductName(products.getProductName());
        productsDomain.setFundingOrgName(products.getFundingOrgName());
        productsDomain.setFundingOrgId(products.getFundingOrgId());
        productsDomain.setIsPrimary(products.getIsPrimary());
        productsDomain.setProductType(products.getProductType());
        productsDomain.setCatId(products.getCatId());


        return productsDomain;
    }

    //Converting Domain Model LoanProducts to RESTLoanProducts
    public static RESTLoanProducts convertDomainToRestModel(LoanProducts products){
        RESTLoanProducts loanRestProducts=new RESTLoanProducts();

        loanRestProducts.setId(products.getId());
        loanRestProducts.setProductCode(products.getProductCode());
        loanRestProducts.setProductMnemonic(products.getProductMnemonic());
        loanRestProducts.setProductName(products.getProductName());
        loanRestProducts.setFundingOrgName(products.getFundingOrgName());
        loanRestProducts.setFundingOrgId(products.getFundingOrgId());
        loanRestProducts.setIsPrimary(products.getIsPrimary());
        loanRestProducts.setProductType(products.getProductType());
        loanRestProducts.setCatId(products.getCatId());

        return  loanRestProducts;
    }

    //Converting List of RESTLoanProducts to list of Domain Model LoanProducts
    public static List<LoanProducts> convertRestListToDomainModelList(List<RESTLoanProducts> restProductsList){
        List<LoanProducts> domainProductList=new ArrayList<>();

        for(RESTLoanProducts products:restProductsList){
            domainProductList.add(convertRestToDomainModel(products));
        }
        // Clearing happens only after every element is converted, so the result is complete, but
        // the caller's list is left empty and must be copied first if it is still needed.
        restProductsList.clear();
        return domainProductList;
    }

    //Converting List of Domain Model LoanProducts to list of RESTLoanProducts
    public static List<RESTLoanProducts> convertDomainListRestModelList(List<LoanProducts> domainProductList){

        List<RESTLoanProducts> domainProductRestList= new ArrayList<>();

        for (LoanProducts domainProducts:domainProductList){
            domainProductRestList.add(convertDomainToRestModel(domainProducts));
        }
        // Same rule here: the domain list passed in is emptied before the REST list is returned.
        domainProductList.clear();;
        return domainProductRestList;
    }
}
