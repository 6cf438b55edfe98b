/*
 * Converts loan purposes among the network model RESTLoanPurpose, the domain model, and the
 * storage model LoanPurpose imported here, always routing through the domain model, which is
 * written with its full package name because it shares the storage class's simple name. Six fields
 * are copied unchanged: id, category id, name, code, isChild and parentId; the category and parent
 * links stay plain ids and are not looked up. The three list methods convert element by element,
 * keep the input order and then empty the input list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurpose;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurpose;

import java.util.ArrayList;
import java.util.List;

public class LoanPurposeModelConverter {

    public static com.bellatra.microfin360v2.domain.model.fo.LoanPurpose convertToDomainModel(RESTLoanPurpose restLoanPurposeModel){

        // Positional arguments must follow the order of the domain constructor's parameters; the
        // REST constructor below is fed the same six values in the same sequence.
        return new com.bellatra.microfin360v2.domain.model.fo.LoanPurpose(
                restLoanPurposeModel.getId(),
                restLoanPurposeModel.getLoanPurposeCategoryId(),
                restLoanPurposeModel.getName(),
                restLoanPurposeModel.getCode(),
                restLoanPurposeModel.getIsChild(),
                restLoanPurposeModel.getParentId()
        );
    }

    public static RESTLoanPurpose convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.LoanPurpose loanPurposeDomainModel){

        return new RESTLoanPurpose(
                loanPurposeDomainModel.getId(),
                loanPurposeDomainModel.getLoanPurposeCategoryId(),
                loanPurposeDomainModel.getName(),
                loanPurposeDomainModel.getCode(),
                loanPurposeDomainModel.getIsChild(),
                loanPurposeDomainModel.getParentId()
        );
    }

    public static com.bellatra.microfin360v2.domain.model.fo.LoanPurpose convertToDomainModel(LoanPurpose loanPurposeStorage){

        return new com.bellatra.microfin360v2.domain.model.fo.LoanPurpose(
                loanPurposeStorage.getId(),
                loanPurposeStorage.getLoanPurposeCategoryId(),
                loanPurposeStorage.getName(),
                loanPurposeStorage.getCode(),
                loanPurposeStorage.getIsChild(),
                loanPurposeStorage.getParentId()
        );
    }

    public static LoanPurpose convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.LoanPurpose loanPurposeDomain){

        // Setters make the call order irrelevant here; each value is stored unchanged with no
        // default.
        LoanPurpose loanPurposeStorage = new LoanPurpose();

        loanPurposeStorage.setId(loanPurposeDomain.getId());
        loanPurposeStorage.setLoanPurposeCategoryId(loanPurposeDomain.getLoanPurposeCategoryId());
        loanPurposeStorage.setName(loanPurposeDomain.getName());
        loanPurposeStorage.setCode(loanPurposeDomain.getCode());
        loanPurposeStorage.setIsChild(loanPurposeDomain.getIsChild());
        loanPurposeStorage.setParentId(loanPurposeDomain.getParentId());

        return loanPurposeStorage;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanPurpose> convertListRestToDomainModel(List<RESTLoanPurpose> restLoanPurposeList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanPurpose> loanPurposeDomainModelList = new ArrayList<>();

        for(RESTLoanPurpose restLoanPurpose : restLoanPurposeList){
            loanPurposeDomainModelList.add(convertToDomainModel(restLoanPurpose));
        }

        // The REST list is cleared only after every element has been converted, so the caller's
        // list is empty when this returns.
        restLoanPurposeList.clear();

        return loanPurposeDomainModelList;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.LoanPurpose> convertListToDomainModel(List<LoanPurpose> loanPurposeStorageList){

        List<com.bellatra.microfin360v2.domain.model.fo.LoanPurpose> loanPurposeDomainModelList = new ArrayList<>();

        for(LoanPurpose loanPurpose : loanPurposeStorageList){
            loanPurposeDomainModelList.add(convertToDomainModel(loanPurpose));
        }

        // The storage list passed in is emptied the same way; an empty list simply yields an empty
        // result.
        loanPurposeStorageList.clear();

        return loanPurposeDomainModelList;
    }

    public static List<LoanPurpose> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.LoanPurpose> loanPurposeDomainList){

        List<LoanPurpose> loanPurposeStorageList = new ArrayList<>();

        for(com.bellatra.microfin360v2.domain.model.fo.LoanPurpose loanPurposeDomain : loanPurposeDomainList){
            loanPurposeStorageList.add(convertToStorageModel(loanPurposeDomain));
        }

        // The domain list is emptied as well; callers needing it afterwards must pass a copy.
        loanPurposeDomainList.clear();

        return loanPurposeStorageList;
    }

}
