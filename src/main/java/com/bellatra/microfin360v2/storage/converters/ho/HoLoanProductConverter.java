/*
 * Copies head-office loan product descriptors (id, product code, name and short name, category
 * name and short name) between a storage entity filled by setters and domain and REST models built
 * by six-argument constructors. Unlike the AIS and branch converters in this package, these
 * records carry no last-updated date. The list helpers run each element through the single-record
 * methods in order and then clear the input list, so the caller's list ends up empty.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTHoLoanProduct;
import com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct;

import java.util.ArrayList;
import java.util.List;

public class HoLoanProductConverter {
    public HoLoanProductConverter() {}

    /**
     * Sets all six fields on a new storage entity; the domain HoLoanProduct shares the simple
     * name, which is why it is written fully qualified throughout.
     */
    public static HoLoanProduct convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct hoLoanProduct) {
        HoLoanProduct obj = new HoLoanProduct();
        obj.setId(hoLoanProduct.getId());
        obj.setProductCode(hoLoanProduct.getProductCode());
        obj.setProductName(hoLoanProduct.getProductName());
        obj.setProductShortName(hoLoanProduct.getProductShortName());
        obj.setCategoryName(hoLoanProduct.getCategoryName());
        obj.setCategoryShortName(hoLoanProduct.getCategoryShortName());
        return obj;
    }

    public static com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct convertToDomainModel(HoLoanProduct hoLoanProduct) {
        int Id;
        String ProductCode;
        String ProductName;
        String ProductShortName;
        String CategoryName;
        String CategoryShortName;

        Id = hoLoanProduct.getId();
        ProductCode = hoLoanProduct.getProductCode();
        ProductName = hoLoanProduct.getProductName();
        ProductShortName = hoLoanProduct.getProductShortName();
        CategoryName = hoLoanProduct.getCategoryName();
        CategoryShortName = hoLoanProduct.getCategoryShortName();


        // Five of the six arguments are Strings taken by position, so the order must match the
        // constructor; swapping ProductName and ProductShortName, for example, would compile and
        // mislabel the product.
        com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct obj =
                new com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct(Id, ProductCode, ProductName, ProductShortName, CategoryName,
                        CategoryShortName);

        return obj;
    }

    /**
     * Converts a REST record to a domain record using the same six-value order as the storage
     * overload above; the compiler picks between the two by the argument's static type.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct convertToDomainModel(RESTHoLoanProduct hoLoanProduct) {
        int Id;
        String ProductCode;
        String ProductName;
        String ProductShortName;
        String CategoryName;
        String CategoryShortName;

        Id = hoLoanProduct.getId();
        ProductCode = hoLoanProduct.getProductCode();
        ProductName = hoLoanProduct.getProductName();
        ProductShortName = hoLoanProduct.getProductShortName();
        CategoryName = hoLoanProduct.getCategoryName();
        CategoryShortName = hoLoanProduct.getCategoryShortName();


        com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct obj =
                new com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct(Id, ProductCode, ProductName, ProductShortName, CategoryName,
                        CategoryShortName);

        return obj;
    }

    public static RESTHoLoanProduct convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct hoLoanProduct) {
        int Id;
        String ProductCode;
        String ProductName;
        String ProductShortName;
        String CategoryName;
        String CategoryShortName;

        Id = hoLoanProduct.getId();
        ProductCode = hoLoanProduct.getProductCode();
        ProductName = hoLoanProduct.getProductName();
        ProductShortName = hoLoanProduct.getProductShortName();
        CategoryName = hoLoanProduct.getCategoryName();
        CategoryShortName = hoLoanProduct.getCategoryShortName();


        // The REST constructor uses the same positional order, which keeps the three mappings
        // aligned field for field.
        RESTHoLoanProduct obj =
                new RESTHoLoanProduct(Id, ProductCode, ProductName, ProductShortName, CategoryName, CategoryShortName);

        return obj;
    }

    /**
     * Converts storage entities in order, then clears the input; a null list throws
     * NullPointerException at the loop, and an unmodifiable one throws
     * UnsupportedOperationException at clear().
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct> convertListToDomainModel(List<HoLoanProduct> hoLoanProducts) {
        List<com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct> hoLoanProductList = new ArrayList<>();
        for (HoLoanProduct hoLoanProduct : hoLoanProducts) {
            hoLoanProductList.add(convertToDomainModel(hoLoanProduct));
        }
        hoLoanProducts.clear();
        return hoLoanProductList;
    }

    /**
     * Accepts null and returns an empty list for it. Any non-null input, empty or not, is cleared
     * after conversion, so the caller cannot read the REST list again.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct> convertListRestToDomainModel(List<RESTHoLoanProduct> restHoLoanProduct) {
        List<com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct> hoLoanProducts = new ArrayList<>();
        if (restHoLoanProduct != null) {
            if (restHoLoanProduct.size() > 0) {
                for (RESTHoLoanProduct restHoLoanProducte : restHoLoanProduct) {
                    hoLoanProducts.add(convertToDomainModel(restHoLoanProducte));
                }
            }
            restHoLoanProduct.clear();
        }
        return hoLoanProducts;
    }

    /**
     * Converts the domain list to storage entities with the same convert-then-clear order; if any
     * element fails to convert, the loop stops before clear() and the input stays intact.
     */
    public static List<HoLoanProduct> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct> hoLoanProducts) {
        List<HoLoanProduct> hoLoanProductList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct hoLoanProduct : hoLoanProducts) {
            hoLoanProductList.add(convertToStorageModel(hoLoanProduct));
        }
        hoLoanProducts.clear();
        return hoLoanProductList;
    }

}
