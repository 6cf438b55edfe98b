/*
 * Converts loan purpose categories, which carry only an id and a name, among the network model
 * RESTLoanPurposeCategory, the domain model, and the storage model LoanPurposeCategory imported
 * here; the domain class shares that simple name, so it is referenced by its full package name.
 * REST and storage objects both become domain objects, and domain objects become REST or storage
 * objects, so the domain model is the hub between the other two. All three list methods empty the
 * list passed in once its elements are converted.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurposeCategory;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory;

import java.util.ArrayList;
import java.util.List;

public class LoanPurposeCategoryModelConverter {

    public static com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory convertToDomainModel(RESTLoanPurposeCategory restLoanPurposeCategory){
        // The REST and domain objects are built with two-argument constructors, so the
        // id-then-name order of the arguments must match their parameters.
        com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory loanPurposeCategoryDomain =
                new com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory(
                        restLoanPurposeCategory.getId(),
                        restLoanPurposeCategory.getName()
                );

        return loanPurposeCategoryDomain;
    }

    public static RESTLoanPurposeCategory convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory loanPurposeCategoryDomain){
           return new RESTLoanPurposeCategory(
                   loanPurposeCategoryDomain.getId(),
                   loanPurposeCategoryDomain.getName()
           );
    }

    public static LoanPurposeCategory convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory loanPurposeCategoryDomain){
        // The storage object is instead created empty and filled through setters; the values are
        // copied as they are, with no checks or defaults.
        LoanPurposeCategory loanPurposeCategoryStorage = new LoanPurposeCategory();
        loanPurposeCategoryStorage.setId(loanPurposeCategoryDomain.getId());
        loanPurposeCategoryStorage.setName(loanPurposeCategoryDomain.getName());

        return loanPurposeCategoryStorage;
    }

    public static com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory convertToDomainModel(LoanPurposeCategory loanPurposeCategoryStorage){
        com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory loanPurposeCategoryDomain =
                new com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory(
                        loanPurposeCategoryStorage.getId(),
                        loanPurposeCategoryStorage.getName()
                );

        return loanPurposeCategoryDomain;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory> convertListRestToDomainModel(List<RESTLoanPurposeCategory> restLoanPurposeCategoryList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory> loanPurposeCategoryDomainList = new ArrayList<>();

        for(RESTLoanPurposeCategory restLoanPurposeCategory : restLoanPurposeCategoryList){
            loanPurposeCategoryDomainList.add(convertToDomainModel(restLoanPurposeCategory));
        }

        // Clearing runs after the loop, so the caller's list ends empty while the returned list
        // holds one domain object per element, in the same order.
        restLoanPurposeCategoryList.clear();
        return loanPurposeCategoryDomainList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory> convertListToDomainModel(List<LoanPurposeCategory> loanPurposeCategoryStorageList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory> loanPurposeCategoryDomainList = new ArrayList<>();

        for(LoanPurposeCategory loanPurposeCategoryStorage : loanPurposeCategoryStorageList){
            loanPurposeCategoryDomainList.add(convertToDomainModel(loanPurposeCategoryStorage));
        }

        // The storage list passed in is emptied too; pass a copy if it is still needed after the
        // call.
        loanPurposeCategoryStorageList.clear();
        return loanPurposeCategoryDomainList;
    }

    public static List<LoanPurposeCategory> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory> loanPurposeCategoryDomainList){

        List<LoanPurposeCategory> loanPurposeCategoryStorageList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory loanPurposeCategoryDomain : loanPurposeCategoryDomainList){
            loanPurposeCategoryStorageList.add(convertToStorageModel(loanPurposeCategoryDomain));
        }

        // Same rule for the domain list: it is empty when this method returns.
        loanPurposeCategoryDomainList.clear();
        return loanPurposeCategoryStorageList;
    }

}
