/*
 * Maps due-collection records between the storage DueCollection, the domain DueCollection named by
 * its full package because the simple names clash, and RESTDueCollection. Every target is created
 * empty and filled through nine setters. The storage-to-domain overload alone tolerates null,
 * returning a blank domain object, which also lets the storage list method pass over null
 * elements. List methods collect into a new ArrayList and, except for the REST-bound one, clear
 * their input.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDueCollection;
import com.bellatra.microfin360v2.storage.model.fo.DueCollection;

import java.util.ArrayList;
import java.util.List;

public class DueCollectionModelConverter {

    /**
     * Copies nine fields; a null argument throws NullPointerException at the first getter, unlike
     * the storage-to-domain overload below.
     */
    public static DueCollection convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.DueCollection domainModel) {
        DueCollection storageModel = new DueCollection();
        storageModel.setId(domainModel.getId());
        storageModel.setDueId(domainModel.getDueId());
        storageModel.setBranchId(domainModel.getBranchId());
        storageModel.setSamityId(domainModel.getSamityId());
        storageModel.setLoanId(domainModel.getLoanId());
        storageModel.setMemberId(domainModel.getMemberId());
        storageModel.setAmount(domainModel.getAmount());
        storageModel.setDate(domainModel.getDate());
        storageModel.setStatus(domainModel.getStatus());
        return storageModel;
    }


    /**
     * Builds the domain object first and fills it only when storageModel is non-null, so a null
     * row gives back an object whose setters were never called rather than null; callers cannot
     * spot a missing row with a null check on the result.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.DueCollection convertToDomainModel(DueCollection storageModel) {
        com.bellatra.microfin360v2.domain.model.fo.DueCollection dueCollection = new com.bellatra.microfin360v2.domain
                .model.fo.DueCollection();
        if (storageModel != null) {
            dueCollection.setId(storageModel.getId());
            dueCollection.setDueId(storageModel.getDueId());
            dueCollection.setBranchId(storageModel.getBranchId());
            dueCollection.setSamityId(storageModel.getSamityId());
            dueCollection.setLoanId(storageModel.getLoanId());
            dueCollection.setMemberId(storageModel.getMemberId());
            dueCollection.setAmount(storageModel.getAmount());
            dueCollection.setDate(storageModel.getDate());
            dueCollection.setStatus(storageModel.getStatus());
        }
        return dueCollection;
    }


    /**
     * Has no null guard: a null REST model throws NullPointerException at the first getter, so
     * REST lists must not contain null entries.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.DueCollection convertToDomainModel(RESTDueCollection
                                                                                                        restModel) {
        com.bellatra.microfin360v2.domain.model.fo.DueCollection dueCollection = new com.bellatra.microfin360v2.domain
                .model.fo.DueCollection();
        dueCollection.setId(restModel.getId());
        dueCollection.setDueId(restModel.getDueId());
        dueCollection.setBranchId(restModel.getBranchId());
        dueCollection.setSamityId(restModel.getSamityId());
        dueCollection.setLoanId(restModel.getLoanId());
        dueCollection.setMemberId(restModel.getMemberId());
        dueCollection.setAmount(restModel.getAmount());
        dueCollection.setDate(restModel.getDate());
        dueCollection.setStatus(restModel.getStatus());
        return dueCollection;
    }

    /**
     * Copies the same nine fields into a fresh RESTDueCollection through its setters.
     */
    public static RESTDueCollection convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.DueCollection
                                                               domainModel) {
        RESTDueCollection dueCollection = new RESTDueCollection();
        dueCollection.setId(domainModel.getId());
        dueCollection.setDueId(domainModel.getDueId());
        dueCollection.setBranchId(domainModel.getBranchId());
        dueCollection.setSamityId(domainModel.getSamityId());
        dueCollection.setLoanId(domainModel.getLoanId());
        dueCollection.setMemberId(domainModel.getMemberId());
        dueCollection.setAmount(domainModel.getAmount());
        dueCollection.setDate(domainModel.getDate());
        dueCollection.setStatus(domainModel.getStatus());
        return dueCollection;
    }

    /**
     * Converts each storage element, with null elements becoming blank domain objects instead of
     * failing, then clears the argument. Example: a list of [row, null] returns two domain objects
     * and leaves the input empty.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.DueCollection> convertListToDomainModel(List<DueCollection>
                                                                                                                  listStorageModel) {
        List<com.bellatra.microfin360v2.domain.model.fo.DueCollection> listToReturn = new ArrayList<>();
        for (DueCollection storageModel : listStorageModel) {
            listToReturn.add(convertToDomainModel(storageModel));
        }
        // Cleared only after the loop finishes, so a conversion failure leaves the input intact.
        listStorageModel.clear();
        return listToReturn;
    }

    /**
     * Clears the REST list after conversion, so the caller keeps only the returned domain list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.DueCollection> convertListRestToDomainModel(List<RESTDueCollection>
                                                                                                                        restDueCollectionList) {
        List<com.bellatra.microfin360v2.domain.model.fo.DueCollection> listToReturn = new ArrayList<>();

        for (RESTDueCollection restDueCollection : restDueCollectionList) {
            listToReturn.add(convertToDomainModel(restDueCollection));
        }
        restDueCollectionList.clear();

        return listToReturn;
    }


    /**
     * Empties the domain list passed in once every element has a storage copy.
     */
    public static List<DueCollection> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.DueCollection>
                                                                        listDomainModels) {
        List<DueCollection> listToReturn = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.DueCollection domainModel : listDomainModels) {
            listToReturn.add(convertToStorageModel(domainModel));
        }
        listDomainModels.clear();
        return listToReturn;
    }

    /**
     * Leaves its argument unchanged, so the domain list can still be used after the REST list is
     * built.
     */
    public static List<RESTDueCollection> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo
                                                                         .DueCollection> listDomainModels) {
        List<RESTDueCollection> listToReturn = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.DueCollection domainModel : listDomainModels) {
            listToReturn.add(convertToRestModel(domainModel));
        }
        return listToReturn;
    }
}
