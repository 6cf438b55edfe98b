/*
 * Translates per-product daily loan figures for a branch between storage, domain and REST objects.
 * The records carry branch, product and product-category ids, a product name, loan amounts and a
 * lastUpdated value. Domain and REST objects are built through fourteen-argument constructors, so
 * the argument order must match their parameters, while the storage object is filled through
 * setters. The list helpers reuse the single-record converters, return a new ArrayList in input
 * order, and clear the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans;

import java.util.ArrayList;
import java.util.List;

public class MisComponentDailyLoansConverter {
    /**
     * Starts from a blank storage object and copies values through thirteen setters. A null loans
     * argument throws NullPointerException at getId().
     */
    public static MisComponentWiseDailyLoans convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans loans){
        MisComponentWiseDailyLoans storageModel = new MisComponentWiseDailyLoans();
        storageModel.setId(loans.getId());
        storageModel.setBranchId(loans.getBranchId());
        storageModel.setProductId(loans.getProductId());
        storageModel.setProductCategoryId(loans.getProductCategoryId());
        storageModel.setDisburse(loans.getDisburse());
        storageModel.setCollection(loans.getCollection());
        storageModel.setInterest(loans.getInterest());
        storageModel.setRecovery(loans.getRecovery());
        storageModel.setRecoverable(loans.getRecoverable());
        storageModel.setDue(loans.getDue());
        storageModel.setAdvance(loans.getAdvance());
        storageModel.setOutstanding(loans.getOutstanding());
        storageModel.setLastUpdated(loans.getLastUpdated());

        return storageModel;
    }

    /**
     * productName sits fifth, between productCategoryId and disburse. The constructor is
     * positional, so this order must match its parameter list exactly.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans convertToDomainModel(MisComponentWiseDailyLoans loans){
        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans(
                loans.getId(),
                loans.getBranchId(),
                loans.getProductId(),
                loans.getProductCategoryId(),
                loans.getProductName(),
                loans.getDisburse(),
                loans.getCollection(),
                loans.getInterest(),
                loans.getRecovery(),
                loans.getRecoverable(),
                loans.getDue(),
                loans.getAdvance(),
                loans.getOutstanding(),
                loans.getLastUpdated()
        );
    }

    /**
     * Uses the same argument order as the storage overload but reads the REST getters instead.
     */
    public static com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans convertToDomainModel(RESTMisComponentWiseDailyLoans loans){
        return new com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans(
                loans.getId(),
                loans.getBranchId(),
                loans.getProductId(),
                loans.getProductCategoryId(),
                loans.getProductName(),
                loans.getDisburse(),
                loans.getCollection(),
                loans.getInterest(),
                loans.getRecovery(),
                loans.getRecoverable(),
                loans.getDue(),
                loans.getAdvance(),
                loans.getOutstanding(),
                loans.getLastUpdated()
        );
    }

    /**
     * For the outbound conversion, the REST constructor gets the same fourteen values, productName
     * included, in the same positions.
     */
    public static RESTMisComponentWiseDailyLoans convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans loans){
        return new RESTMisComponentWiseDailyLoans(
                loans.getId(),
                loans.getBranchId(),
                loans.getProductId(),
                loans.getProductCategoryId(),
                loans.getProductName(),
                loans.getDisburse(),
                loans.getCollection(),
                loans.getInterest(),
                loans.getRecovery(),
                loans.getRecoverable(),
                loans.getDue(),
                loans.getAdvance(),
                loans.getOutstanding(),
                loans.getLastUpdated()
        );
    }

    /**
     * Converts each storage row through convertToDomainModel. For example, five rows give five
     * domain objects in the same order and leave the input at size 0. A null list throws
     * NullPointerException at the loop.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans> convertListToDomainModel(List<MisComponentWiseDailyLoans> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans> domainModels = new ArrayList<>();
        for(MisComponentWiseDailyLoans storage : list){
            domainModels.add(convertToDomainModel(storage));
        }
        // Empties the caller's list after conversion, so the returned list is the only place the
        // converted data remains.
        list.clear();
        return domainModels;
    }

    /**
     * A null or empty input gives an empty result instead of an exception.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans> convertListRestToDomainModel(List<RESTMisComponentWiseDailyLoans> list){
        List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans> domainModels = new ArrayList<>();
        if(list!=null && list.size()>0){
            for(RESTMisComponentWiseDailyLoans REST : list){
                domainModels.add(convertToDomainModel(REST));
            }
            // This is skipped for null input, which would otherwise throw here.
            list.clear();
        }
        return domainModels;
    }

    /**
     * Builds storage objects from domain ones, then clears the domain list. The list must be
     * non-null and modifiable.
     */
    public static List<MisComponentWiseDailyLoans> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans> list){
        List<MisComponentWiseDailyLoans> storageModels = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans domain : list){
            storageModels.add(convertToStorageModel(domain));
        }
        list.clear();
        return storageModels;
    }
}
