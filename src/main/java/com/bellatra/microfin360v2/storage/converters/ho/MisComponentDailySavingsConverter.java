/*
 * Moves per-product daily savings figures between storage, domain and REST forms. Each record
 * holds ids for the record, branch, product, product category and savings product, a product name,
 * deposit, withdraw and interest amounts, and lastUpdated. Domain and REST objects come from
 * ten-argument positional constructors, while the storage object is filled through setters. The
 * list methods apply the single-record converters in order and then clear their input list.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings;

import java.util.ArrayList;
import java.util.List;

public class MisComponentDailySavingsConverter {
    /**
     * Nine setters copy values unchanged onto a blank storage object. A null savings argument
     * throws NullPointerException at getId().
     */
    public static MisComponentWiseDailySavings convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings savings){
        MisComponentWiseDailySavings storageModel = new MisComponentWiseDailySavings();
        storageModel.setId(savings.getId());
        storageModel.setBranchId(savings.getBranchId());
        storageModel.setProductId(savings.getProductId());
        storageModel.setProductCategoryId(savings.getProductCategoryId());
        storageModel.setSavingsProductId(savings.getSavingsProductId());
        storageModel.setDeposit(savings.getDeposit());
        storageModel.setWithdraw(savings.getWithdraw());
        storageModel.setInterest(savings.getInterest());
        storageModel.setLastUpdated(savings.getLastUpdated());

        return storageModel;
    }

    /**
     * productName comes before productCategoryId here, unlike the setter order above. The
     * constructor is positional, so the argument order must follow its parameters and not the
     * setter sequence.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings convertToDomainModel(MisComponentWiseDailySavings savings){
        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings(
                savings.getId(),
                savings.getBranchId(),
                savings.getProductId(),
                savings.getProductName(),
                savings.getProductCategoryId(),
                savings.getSavingsProductId(),
                savings.getDeposit(),
                savings.getWithdraw(),
                savings.getInterest(),
                savings.getLastUpdated()
        );
    }

    /**
     * Passes the same ten values in the same order as the storage overload, read through the REST
     * getters.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings convertToDomainModel(RESTMisComponentWiseDailySavings savings){
        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings(
                savings.getId(),
                savings.getBranchId(),
                savings.getProductId(),
                savings.getProductName(),
                savings.getProductCategoryId(),
                savings.getSavingsProductId(),
                savings.getDeposit(),
                savings.getWithdraw(),
                savings.getInterest(),
                savings.getLastUpdated()
        );
    }

    /**
     * The REST constructor uses the same positional order, with productName in fourth place.
     */
    public static RESTMisComponentWiseDailySavings convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings savings){
        return new RESTMisComponentWiseDailySavings(
                savings.getId(),
                savings.getBranchId(),
                savings.getProductId(),
                savings.getProductName(),
                savings.getProductCategoryId(),
                savings.getSavingsProductId(),
                savings.getDeposit(),
                savings.getWithdraw(),
                savings.getInterest(),
                savings.getLastUpdated()
        );
    }

    /**
     * Three storage rows in give three domain objects out, in order, and leave the input list at
     * size 0. A null list throws NullPointerException at the loop.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings> convertListToDomainModel(List<MisComponentWiseDailySavings> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings> domainModels = new ArrayList<>();
        for(MisComponentWiseDailySavings storage : list){
            domainModels.add(convertToDomainModel(storage));
        }
        // This changes the caller's list, which therefore must support clear().
        list.clear();
        return domainModels;
    }

    /**
     * Returns an empty list for null or empty input; otherwise it converts each element and then
     * clears the input.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings> convertListRestToDomainModel(List<RESTMisComponentWiseDailySavings> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings> domainModels = new ArrayList<>();
        if(list!=null && list.size()>0){
            for(RESTMisComponentWiseDailySavings REST : list){
                domainModels.add(convertToDomainModel(REST));
            }
            list.clear();
        }
        return domainModels;
    }

    /**
     * Converts domain objects to storage objects in input order and clears the domain list
     * afterwards. There is no null check, so a null input throws NullPointerException.
     */
    public static List<MisComponentWiseDailySavings> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings> list){
        List<MisComponentWiseDailySavings> storageModels = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings domain : list){
            storageModels.add(convertToStorageModel(domain));
        }
        list.clear();
        return storageModels;
    }
}
