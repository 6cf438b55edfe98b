/*
 * Copies savings product summary data between the domain type ProductInfo and the network type
 * RESTProductInfo, covering the code, cycle, two allow/require flags and the product ID. The
 * single-object methods mirror each other. The list methods convert each element through them into
 * a new ArrayList and then empty the list they were given.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.network.model.fo.RESTProductInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoModelConverter {
    /**
     * New RESTProductInfo filled with the five values as they are. A null argument throws
     * NullPointerException.
     */
    public static RESTProductInfo convertDomainToRestModel(ProductInfo productInfo){
        RESTProductInfo restProductInfo = new RESTProductInfo();
        restProductInfo.setSavingsCode(productInfo.getSavingsCode());
        restProductInfo.setSavingsCycle(productInfo.getSavingsCycle());
        restProductInfo.setIsMultipleSavingsAllow(productInfo.getIsMultipleSavingsAllow());
        restProductInfo.setIsNomineeRequired(productInfo.getIsNomineeRequired());
        restProductInfo.setSavingsProductId(productInfo.getSavingsProductId());
        return restProductInfo;
    }

    /**
     * Inverse of convertDomainToRestModel over the same five values.
     */
    public static ProductInfo convertRestToDomainModel(RESTProductInfo restProductInfo){
        ProductInfo productInfo = new ProductInfo();
        productInfo.setSavingsCode(restProductInfo.getSavingsCode());
        productInfo.setSavingsCycle(restProductInfo.getSavingsCycle());
        productInfo.setIsMultipleSavingsAllow(restProductInfo.getIsMultipleSavingsAllow());
        productInfo.setIsNomineeRequired(restProductInfo.getIsNomineeRequired());
        productInfo.setSavingsProductId(restProductInfo.getSavingsProductId());
        return productInfo;
    }

    /**
     * Preserves input order. A null list throws NullPointerException at the loop.
     */
    public static List<ProductInfo> convertRestListToDomainModelList(List<RESTProductInfo> list){
        List<ProductInfo> domainList = new ArrayList<>();
        for (RESTProductInfo model : list){
            domainList.add(ProductInfoModelConverter.convertRestToDomainModel(model));
        }
        // The caller's list is emptied after conversion, and an unmodifiable non-empty list throws
        // UnsupportedOperationException here.
        list.clear();
        return domainList;
    }

    /**
     * Domain-to-REST version of the list conversion, with the same clearing of the input.
     */
    public static List<RESTProductInfo> convertDomainListRestModelList(List<ProductInfo> list){
        List<RESTProductInfo> restModelList = new ArrayList<>();
        for (ProductInfo model: list){
            restModelList.add(ProductInfoModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }
}
