/*
 * Maps loan dues between the storage Due, the domain Due, referenced by its full package name
 * since the simple names clash, and RESTDue, copying seven fields through setters onto a freshly
 * created target. Only the storage-to-domain overload accepts null, returning a blank domain Due.
 * The list methods build a new ArrayList from the single-item methods; the three that produce
 * domain or storage lists clear the list they receive, while the REST-bound one leaves it alone.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDue;
import com.bellatra.microfin360v2.storage.model.fo.Due;

import java.util.ArrayList;
import java.util.List;

public class DueModelConverter {


    /**
     * Copies the seven fields; a null argument throws NullPointerException at the first getter.
     */
    public static Due convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Due domainModel) {
        Due storageModel = new Due();
        storageModel.setId(domainModel.getId());
        storageModel.setBranchId(domainModel.getBranchId());
        storageModel.setSamityId(domainModel.getSamityId());
        storageModel.setLoanId(domainModel.getLoanId());
        storageModel.setMemberId(domainModel.getMemberId());
        storageModel.setDueAmount(domainModel.getDueAmount());
        storageModel.setDate(domainModel.getDate());
        return storageModel;
    }


    /**
     * When storageModel is null the setters are skipped and a blank Due is returned rather than
     * null, so callers get an object even for a missing row.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Due convertToDomainModel(Due storageModel) {
        com.bellatra.microfin360v2.domain.model.fo.Due due = new com.bellatra.microfin360v2.domain.model.fo.Due();
        if (storageModel != null) {
            due.setId(storageModel.getId());
            due.setBranchId(storageModel.getBranchId());
            due.setSamityId(storageModel.getSamityId());
            due.setLoanId(storageModel.getLoanId());
            due.setMemberId(storageModel.getMemberId());
            due.setDueAmount(storageModel.getDueAmount());
            due.setDate(storageModel.getDate());
        }
        return due;
    }


    /**
     * Has no null guard: a null RESTDue throws NullPointerException at its first getter.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Due convertToDomainModel(RESTDue restModel) {
        com.bellatra.microfin360v2.domain.model.fo.Due due = new com.bellatra.microfin360v2.domain.model.fo.Due();
        due.setId(restModel.getId());
        due.setBranchId(restModel.getBranchId());
        due.setSamityId(restModel.getSamityId());
        due.setLoanId(restModel.getLoanId());
        due.setMemberId(restModel.getMemberId());
        due.setDueAmount(restModel.getDueAmount());
        due.setDate(restModel.getDate());
        return due;
    }

    /**
     * Builds the wire model with the same seven setters in the same order.
     */
    public static RESTDue convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Due domainModel) {
        RESTDue due = new RESTDue();
        due.setId(domainModel.getId());
        due.setBranchId(domainModel.getBranchId());
        due.setSamityId(domainModel.getSamityId());
        due.setLoanId(domainModel.getLoanId());
        due.setMemberId(domainModel.getMemberId());
        due.setDueAmount(domainModel.getDueAmount());
        due.setDate(domainModel.getDate());
        return due;
    }

    /**
     * Null storage elements become blank domain objects rather than errors, and the argument is
     * cleared afterwards. For example, two rows in give two domain Dues out and an empty input
     * list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Due> convertListToDomainModel(List<Due>
                                                                                                        listStorageModel) {
        List<com.bellatra.microfin360v2.domain.model.fo.Due> listToReturn = new ArrayList<>();
        for (Due storageModel : listStorageModel) {
            listToReturn.add(convertToDomainModel(storageModel));
        }
        listStorageModel.clear();
        return listToReturn;
    }

    /**
     * The list is cleared after conversion.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Due> convertListRestToDomainModel(List<RESTDue> restModelList) {
        List<com.bellatra.microfin360v2.domain.model.fo.Due> listToReturn = new ArrayList<>();

        for (RESTDue restModel : restModelList) {
            listToReturn.add(convertToDomainModel(restModel));
        }
        restModelList.clear();

        return listToReturn;
    }


    /**
     * Clears the domain list after every element has been copied into a storage Due.
     */
    public static List<Due> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Due>
                                                            listDomainModels) {
        List<Due> listToReturn = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Due domainModel : listDomainModels) {
            listToReturn.add(convertToStorageModel(domainModel));
        }
        listDomainModels.clear();
        return listToReturn;
    }

    /**
     * Does not clear its argument, so the domain dues stay available to the caller.
     */
    public static List<RESTDue> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.Due>
                                                               listDomainModels) {
        List<RESTDue> listToReturn = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Due domainModel : listDomainModels) {
            listToReturn.add(convertToRestModel(domainModel));
        }
        return listToReturn;
    }
}
