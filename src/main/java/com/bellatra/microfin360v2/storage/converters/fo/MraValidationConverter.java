/*
 * Converts member validation results, each carrying only an error message, between the
 * presentation MraMemberValidation and the network RESTMraMemberValidation. The list methods
 * accept null or empty input and return a new empty list in that case. Otherwise they convert each
 * element in order and then clear the input list. The single-object methods copy errorMessage into
 * a new object.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMraMemberValidation;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;

import java.util.ArrayList;
import java.util.List;

public class MraValidationConverter {


    public static RESTMraMemberValidation convertDomainToRestModel(MraMemberValidation aModel){

        RESTMraMemberValidation restModel = new RESTMraMemberValidation();
        restModel.setErrorMessage(aModel.getErrorMessage());

        return restModel;
    }

    public static MraMemberValidation convertRestToDomainModel(RESTMraMemberValidation restModel){

        MraMemberValidation linkedModel = new MraMemberValidation();
        linkedModel.setErrorMessage(restModel.getErrorMessage());

        return linkedModel;

    }

    /**
     * Returns a new empty list when restModelList is null or empty, and leaves the input unchanged
     * in that case. For example, a list of 2 validation messages returns 2 domain objects and
     * empties the input.
     */
    public static List<MraMemberValidation> convertRestListToDomainModelList(List<RESTMraMemberValidation> restModelList){

        if (restModelList != null && restModelList.size() > 0){

            List<MraMemberValidation> linkedList = new ArrayList<>();
            for (RESTMraMemberValidation restModel : restModelList) {

                linkedList.add(convertRestToDomainModel(restModel));
            }
            // Clearing happens only on this non-empty branch, after every element has been
            // converted.
            restModelList.clear();
            return linkedList;
        }
        return new ArrayList<>();
    }

    /**
     * Returns a new empty list for null or empty input. Otherwise it converts each domain
     * validation in order and then clears domainList.
     */
    public  static List<RESTMraMemberValidation> convertDomainListRestModelList(List<MraMemberValidation> domainList){

        if (domainList != null && domainList.size() > 0){
            List<RESTMraMemberValidation> restModelList = new ArrayList<>();
            for (MraMemberValidation domainModel : domainList){
                restModelList.add(convertDomainToRestModel(domainModel));
            }
            domainList.clear();
            return restModelList;
        }
        return new ArrayList<>();

    }



}
