/*
 * Converts savings product definitions among the storage, domain and REST models. The domain and
 * REST models carry six values, but the storage model holds only id, name and deposit type. As a
 * result, short name, code and interest calculation frequency come back as empty strings whenever
 * a product is read from storage. REST conversions copy all six values both ways. The list helpers
 * convert each element in order and then clear the input list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingProduct;
import com.bellatra.microfin360v2.storage.model.fo.SavingProduct;

import java.util.ArrayList;
import java.util.List;

public class SavingProductModelConverter {

    /**
     * Writes only the three fields the storage model has, so short name, code and interest
     * calculation frequency are not kept by this method.
     */
    public static SavingProduct convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.SavingProduct savingsProduct){
        SavingProduct sproduct = new SavingProduct();
        sproduct.setId(savingsProduct.getId());
        sproduct.setName(savingsProduct.getName());
        sproduct.setTypeOfDeposit(savingsProduct.getTypeOfDeposit());

        return sproduct;
    }

    public static com.bellatra.microfin360v2.domain.model.fo.SavingProduct convertToDomainModel(SavingProduct savingsProduct){

        int id = savingsProduct.getId();
        String productName = savingsProduct.getName();
        String typeOfDeposit = savingsProduct.getTypeOfDeposit();


        // The constructor order is id, name, short name, code, deposit type and interest
        // calculation frequency. The three empty-string arguments fill the positions for which
        // storage holds no data.
        return new com.bellatra.microfin360v2.domain.model.fo.SavingProduct(id, productName, "", "", typeOfDeposit, "");
    }

    public static com.bellatra.microfin360v2.domain.model.fo.SavingProduct convertToDomainModel(RESTSavingProduct savingsProduct){

        int id = savingsProduct.getId();
        String productName = savingsProduct.getName();
        String shortName = savingsProduct.getShortName();
        String code = savingsProduct.getCode();
        String typeOfDeposit = savingsProduct.getTypeOfDeposit();
        String interestCalcultaionFrequency = savingsProduct.getInterestCalculationFrequency();

        // Unlike the storage overload, all six values come from the REST object, so none of them
        // are replaced by empty strings.
        return new com.bellatra.microfin360v2.domain.model.fo.SavingProduct(id, productName, shortName, code, typeOfDeposit, interestCalcultaionFrequency);
    }

    public static RESTSavingProduct convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.SavingProduct savingsProduct){

        int id = savingsProduct.getId();
        String productName = savingsProduct.getName();
        String shortName = savingsProduct.getShortName();
        String code = savingsProduct.getCode();
        String typeOfDeposit = savingsProduct.getTypeOfDeposit();
        String interestCalcultaionFrequency = savingsProduct.getInterestCalculationFrequency();

        // Uses the same argument order as the domain constructor, so every domain value reaches
        // the REST object.
        return new RESTSavingProduct(id, productName, shortName, code, typeOfDeposit, interestCalcultaionFrequency);
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.SavingProduct> convertListToDomainModel(List<SavingProduct> list){
        List<com.bellatra.microfin360v2.domain.model.fo.SavingProduct> models = new ArrayList<>();
        for(SavingProduct model : list){
            models.add(convertToDomainModel(model));
        }
        // The input is emptied after conversion, so callers must work from the returned list.
        list.clear();

        return models;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.SavingProduct> convertListRestToDomainModel(List<RESTSavingProduct> list){
        List<com.bellatra.microfin360v2.domain.model.fo.SavingProduct> models = new ArrayList<>();
        for(RESTSavingProduct model : list){
            models.add(convertToDomainModel(model));
        }
        list.clear();

        return models;
    }

    public static List<SavingProduct> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.SavingProduct> list){
        List<SavingProduct> models = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.fo.SavingProduct model : list){
            models.add(convertToStorageModel(model));
        }
        // The domain list is cleared here too, so the products passed in are no longer reachable
        // through that list.
        list.clear();

        return models;
    }


}
