/*
 * Maps educational qualification entries, each just an id and a name, between the storage
 * EducationalQualification, the domain type of the same simple name written with its full package,
 * and RESTEducationalQualification. Storage objects are filled through setters; domain and REST
 * objects come from two-argument constructors. There is no method that converts a list to REST
 * form, and every list method here clears its input after conversion.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTEducationalQualification;
import com.bellatra.microfin360v2.storage.model.fo.EducationalQualification;

import java.util.ArrayList;
import java.util.List;

public class EducationalQualificationModelConverter {

    /**
     * Copies id and name; a null argument throws NullPointerException.
     */
    public static EducationalQualification convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.EducationalQualification domainModel) {
        EducationalQualification storageModel = new EducationalQualification();
        storageModel.setId(domainModel.getId());
        storageModel.setName(domainModel.getName());

        return storageModel;
    }


    /**
     * Passes id then name to the constructor, with no null guard, so a null storage object throws
     * NullPointerException.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.EducationalQualification convertToDomainModel(EducationalQualification storageModel) {
        int id = storageModel.getId();
        String name = storageModel.getName();


        return new com.bellatra.microfin360v2.domain.model.fo.EducationalQualification(id, name);
    }


    /**
     * Applies the same two-field mapping to the wire model.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.EducationalQualification convertToDomainModel(RESTEducationalQualification restModel) {

        int id = restModel.getId();
        String name = restModel.getName();
        return new com.bellatra.microfin360v2.domain.model.fo.EducationalQualification(id, name);
    }

    /**
     * Builds the wire model from the same id and name pair, in the same order.
     */
    public static RESTEducationalQualification convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.EducationalQualification domainModel) {
        int id = domainModel.getId();
        String name = domainModel.getName();

        return new RESTEducationalQualification(id, name);
    }

    /**
     * Converts every storage element, then empties the argument; an empty input returns an empty
     * new list, and a null element throws before the input is cleared.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.EducationalQualification> convertListToDomainModel(List<EducationalQualification> listStorageModel) {
        List<com.bellatra.microfin360v2.domain.model.fo.EducationalQualification> listToReturn = new ArrayList<>();

        for (EducationalQualification storageModel : listStorageModel) {
            listToReturn.add(convertToDomainModel(storageModel));
        }
        listStorageModel.clear();

        return listToReturn;
    }

    /**
     * Clears the REST list once all entries are converted, leaving only the returned list.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.EducationalQualification> convertListRestToDomainModel(List<RESTEducationalQualification> restModelList) {
        List<com.bellatra.microfin360v2.domain.model.fo.EducationalQualification> listToReturn = new ArrayList<>();

        for (RESTEducationalQualification restModel : restModelList) {
            listToReturn.add(convertToDomainModel(restModel));
        }
        restModelList.clear();

        return listToReturn;
    }


    /**
     * The caller's list is cleared after conversion.
     */
    public static List<EducationalQualification> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.EducationalQualification> listDomainModels) {
        List<EducationalQualification> listToReturn = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.EducationalQualification domainModel : listDomainModels) {
            listToReturn.add(convertToStorageModel(domainModel));
        }
        listDomainModels.clear();

        return listToReturn;
    }
}
