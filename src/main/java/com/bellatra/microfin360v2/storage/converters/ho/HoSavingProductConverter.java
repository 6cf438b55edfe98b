/*
 * Maps head-office saving product descriptors, made of id, code, name and short name. The storage
 * entity is set field by field, while the domain and REST models are built through four-argument
 * constructors. List helpers convert element by element through the single-record methods and
 * empty the input list afterwards.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTHoSavingProduct;
import com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct;

import java.util.ArrayList;
import java.util.List;

public class HoSavingProductConverter {
    public HoSavingProductConverter() {}

    /**
     * Copies the four fields onto a fresh storage entity; the domain class with the same simple
     * name is referenced fully qualified to avoid clashing with the imported storage type.
     */
    public static HoSavingProduct convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct hoSavingProduct) {
        HoSavingProduct obj = new HoSavingProduct();
        obj.setId(hoSavingProduct.getId());
        obj.setCode(hoSavingProduct.getCode());
        obj.setName(hoSavingProduct.getName());
        obj.setShortName(hoSavingProduct.getShortName());
        return obj;
    }

    public static com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct convertToDomainModel(HoSavingProduct hoSavingProduct) {
        int Id;
        String Code;
        String Name;
        String ShortName;


        Id = hoSavingProduct.getId();
        Code = hoSavingProduct.getCode();
        Name = hoSavingProduct.getName();
        ShortName = hoSavingProduct.getShortName();


        // Code, Name and ShortName are all Strings passed by position, so reordering them compiles
        // yet stores, say, the short name as the code.
        com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct obj =
                new com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct(Id, Code, Name, ShortName);

        return obj;
    }

    /**
     * Applies the same four-value mapping, read from the REST model instead of the storage entity.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct convertToDomainModel(RESTHoSavingProduct hoSavingProduct) {
        int Id;
        String Code;
        String Name;
        String ShortName;


        Id = hoSavingProduct.getId();
        Code = hoSavingProduct.getCode();
        Name = hoSavingProduct.getName();
        ShortName = hoSavingProduct.getShortName();


        com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct obj =
                new com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct(Id, Code, Name, ShortName);

        return obj;
    }

    public static RESTHoSavingProduct convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct hoSavingProduct) {
        int Id;
        String Code;
        String Name;
        String ShortName;


        Id = hoSavingProduct.getId();
        Code = hoSavingProduct.getCode();
        Name = hoSavingProduct.getName();
        ShortName = hoSavingProduct.getShortName();


        RESTHoSavingProduct obj =
                new RESTHoSavingProduct(Id, Code, Name, ShortName);

        return obj;
    }

    /**
     * Preserves order and then clears the input list; null input throws at the loop, and the input
     * must support clear().
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct> convertListToDomainModel(List<HoSavingProduct> hoSavingProducts) {
        List<com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct> hoSavingProductList = new ArrayList<>();
        for (HoSavingProduct hoSavingProduct : hoSavingProducts) {
            hoSavingProductList.add(convertToDomainModel(hoSavingProduct));
        }
        hoSavingProducts.clear();
        return hoSavingProductList;
    }

    /**
     * A null REST list produces an empty result with nothing cleared. A non-null list is converted
     * and then emptied, even if it held no elements.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct> convertListRestToDomainModel(List<RESTHoSavingProduct> restHoSavingProducts) {
        List<com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct> hoSavingProducts = new ArrayList<>();
        if (restHoSavingProducts != null) {
            if (restHoSavingProducts.size() > 0) {
                for (RESTHoSavingProduct restHoSavingProducte : restHoSavingProducts) {
                    hoSavingProducts.add(convertToDomainModel(restHoSavingProducte));
                }
            }
            restHoSavingProducts.clear();
        }
        return hoSavingProducts;
    }

    /**
     * Converts the domain list to storage entities in order and then clears it, matching the other
     * list helpers.
     */
    public static List<HoSavingProduct> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct> hoSavingProducts) {
        List<HoSavingProduct> hoSavingProductList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct hoSavingProduct : hoSavingProducts) {
            hoSavingProductList.add(convertToStorageModel(hoSavingProduct));
        }
        hoSavingProducts.clear();
        return hoSavingProductList;
    }

}
