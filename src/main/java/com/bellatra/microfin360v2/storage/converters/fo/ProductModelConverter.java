/*
 * Maps product records between the domain type Product and the network type RESTPorduct by copying
 * id, name, short name and code. The list methods reuse the single-record methods and clear the
 * list they receive once the new ArrayList is built.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Product;
import com.bellatra.microfin360v2.network.model.fo.RESTPorduct;

import java.util.ArrayList;
import java.util.List;

public class ProductModelConverter {
    /**
     * Returns a new RESTPorduct with all four values copied unchanged. A null product throws
     * NullPointerException.
     */
    public static RESTPorduct convertDomainToRestModel(Product product){
        RESTPorduct restPorduct = new RESTPorduct();
        restPorduct.setId(product.getId());
        restPorduct.setProductName(product.getProductName());
        restPorduct.setShortName(product.getShortName());
        restPorduct.setCode(product.getCode());
        return restPorduct;
    }

    /**
     * Mirror of convertDomainToRestModel over the same four values.
     */
    public static Product convertRestToDomainModel(RESTPorduct restPorduct){
        Product product = new Product();
        product.setId(restPorduct.getId());
        product.setProductName(restPorduct.getProductName());
        product.setShortName(restPorduct.getShortName());
        product.setCode(restPorduct.getCode());
        return product;
    }

    /**
     * Keeps input order and leaves the caller's list empty afterwards.
     */
    public static List<Product> convertRestListToDomainModelList(List<RESTPorduct> list){
        List<Product> domainList = new ArrayList<>();
        for (RESTPorduct model : list){
            domainList.add(ProductModelConverter.convertRestToDomainModel(model));
        }
        list.clear();
        return domainList;
    }

    /**
     * Same in the domain-to-REST direction. An unmodifiable non-empty input throws
     * UnsupportedOperationException at the clear after conversion.
     */
    public static List<RESTPorduct> convertDomainListRestModelList(List<Product> list){
        List<RESTPorduct> restModelList = new ArrayList<>();
        for (Product model: list){
            restModelList.add(ProductModelConverter.convertDomainToRestModel(model));
        }
        list.clear();
        return restModelList;
    }
}
