/*
 * Converts loan-product interest rate entries among the storage LoanProductInterestRates, the
 * fully qualified domain class of the same name, and RESTLoanProductInterestRates. Each entry
 * carries seven values: id, productId, interest rate, rate index, calculation method, mode of
 * interest and decline period. The single-item methods copy all seven. The list methods map each
 * element in order and then clear the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProductInterestRates;
import com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates;

import java.util.ArrayList;
import java.util.List;

public class LoanProductInterestRatesModelConverter {

    /**
     * Sets all seven storage fields one by one on a new instance. A null argument fails at the
     * first getter.
     */
    public static LoanProductInterestRates convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates loanProductInterestRates){
        LoanProductInterestRates storageModel = new LoanProductInterestRates();
        storageModel.setId(loanProductInterestRates.getId());
        storageModel.setProductId(loanProductInterestRates.getProductId());
        storageModel.setInterestRate(loanProductInterestRates.getInterestRate());
        storageModel.setInterestRateIndex(loanProductInterestRates.getInterestRateIndex());
        storageModel.setInterestCalculationMethod(loanProductInterestRates.getInterestCalculationMethod());
        storageModel.setModeOfInterest(loanProductInterestRates.getModeOfInterest());
        storageModel.setDeclinePeriod(loanProductInterestRates.getDeclinePeriod());
        return storageModel;
    }

    /**
     * Positional constructor call. The seven values go in the order id, productId, rate, index,
     * calculation method, mode, decline period, and this order must match the domain constructor.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates convertToDomainModel(LoanProductInterestRates loanProductInterestRates){
        return new com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates(
                loanProductInterestRates.getId(),
                loanProductInterestRates.getProductId(),
                loanProductInterestRates.getInterestRate(),
                loanProductInterestRates.getInterestRateIndex(),
                loanProductInterestRates.getInterestCalculationMethod(),
                loanProductInterestRates.getModeOfInterest(),
                loanProductInterestRates.getDeclinePeriod()
        );
    }

    /**
     * Same seven-value order, read from the REST model.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates convertToDomainModel(RESTLoanProductInterestRates loanProductInterestRates){
        return new com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates(
                loanProductInterestRates.getId(),
                loanProductInterestRates.getProductId(),
                loanProductInterestRates.getInterestRate(),
                loanProductInterestRates.getInterestRateIndex(),
                loanProductInterestRates.getInterestCalculationMethod(),
                loanProductInterestRates.getModeOfInterest(),
                loanProductInterestRates.getDeclinePeriod()
        );
    }

    /**
     * Uses that order again for the RESTLoanProductInterestRates constructor.
     */
    public static RESTLoanProductInterestRates convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates loanProductInterestRates){
        return new RESTLoanProductInterestRates(
                loanProductInterestRates.getId(),
                loanProductInterestRates.getProductId(),
                loanProductInterestRates.getInterestRate(),
                loanProductInterestRates.getInterestRateIndex(),
                loanProductInterestRates.getInterestCalculationMethod(),
                loanProductInterestRates.getModeOfInterest(),
                loanProductInterestRates.getDeclinePeriod()
        );
    }

    /**
     * Keeps input order, so result element i comes from input element i. An empty input yields an
     * empty list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates> convertListToDomainModel(List<LoanProductInterestRates> loanProductInterestRatess){
        List<com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates> domainModels = new ArrayList<>();
        for (LoanProductInterestRates loanProductInterestRates:loanProductInterestRatess)
            domainModels.add(LoanProductInterestRatesModelConverter.convertToDomainModel(loanProductInterestRates));
        // Uses up the argument: after this clear it holds nothing. An unmodifiable list would
        // throw here, after all elements had already been converted.
        loanProductInterestRatess.clear();
        return domainModels;
    }

    /**
     * REST-to-domain version of the loop above.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates> convertListRestToDomainModel(List<RESTLoanProductInterestRates> loanProductInterestRatess){
        List<com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates> domainModels = new ArrayList<>();
        for (RESTLoanProductInterestRates loanProductInterestRates:loanProductInterestRatess)
            domainModels.add(LoanProductInterestRatesModelConverter.convertToDomainModel(loanProductInterestRates));
        // The same clearing rule applies to the REST list.
        loanProductInterestRatess.clear();
        return domainModels;
    }

    /**
     * Storage direction of the same loop. The domain list is emptied before the storage list is
     * returned.
     */
    public static List<LoanProductInterestRates> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates> loanProductInterestRatess){
        List<LoanProductInterestRates> storageModels = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates loanProductInterestRates:loanProductInterestRatess)
            storageModels.add(LoanProductInterestRatesModelConverter.convertToStorageModel(loanProductInterestRates));
        loanProductInterestRatess.clear();
        return storageModels;
    }
}
