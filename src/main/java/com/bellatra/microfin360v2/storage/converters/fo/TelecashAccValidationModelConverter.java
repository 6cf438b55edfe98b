/*
 * Maps account verification results between a presentation-layer model and a network response
 * model by copying four fields: verification id, account type, name and verification type. The
 * list methods convert element by element into a new ArrayList and then clear the list they were
 * given. After a list call, only the returned list holds the data.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseTalecashAccValidation;
import com.bellatra.microfin360v2.presentation.model.fo.TelecashAccValidation;

import java.util.ArrayList;
import java.util.List;

public class TelecashAccValidationModelConverter {
    /**
     * Builds a response object from a presentation object. Despite the method name, the source
     * type is the presentation model imported above.
     */
    public static ResponseTalecashAccValidation convertDomainToRestModel(TelecashAccValidation telecashAccValidation) {
        ResponseTalecashAccValidation restTelecashAccValidation = new ResponseTalecashAccValidation();
        restTelecashAccValidation.setVerificationId(telecashAccValidation.getVerificationId());
        restTelecashAccValidation.setAccountType(telecashAccValidation.getAccountType());
        restTelecashAccValidation.setName(telecashAccValidation.getName());
        restTelecashAccValidation.setVerificationType(telecashAccValidation.getVerificationType());
        return restTelecashAccValidation;
    }

    /**
     * Copies the same four fields in the reverse direction into a fresh presentation-model object.
     */
    public static TelecashAccValidation convertRestToDomainModel(ResponseTalecashAccValidation restTelecashAccValidation) {
        TelecashAccValidation telecashAccValidation = new TelecashAccValidation();
        telecashAccValidation.setVerificationId(restTelecashAccValidation.getVerificationId());
        telecashAccValidation.setAccountType(restTelecashAccValidation.getAccountType());
        telecashAccValidation.setName(restTelecashAccValidation.getName());
        telecashAccValidation.setVerificationType(restTelecashAccValidation.getVerificationType());
        return telecashAccValidation;
    }

    public static List<TelecashAccValidation> convertRestListToDomainModelList(List<ResponseTalecashAccValidation> restTelecashAccValidationList){
        List<TelecashAccValidation> telecashAccValidationList = new ArrayList<>();

        for (ResponseTalecashAccValidation restTelecashAccValidation: restTelecashAccValidationList){
            telecashAccValidationList.add(convertRestToDomainModel(restTelecashAccValidation));
        }

        // The input list is emptied only once every element has converted. If a conversion throws,
        // the list keeps its contents.
        restTelecashAccValidationList.clear();
        return telecashAccValidationList;
    }

    public static List<ResponseTalecashAccValidation> convertDomainListRestModelList(List<TelecashAccValidation> telecashAccValidationList){
        List<ResponseTalecashAccValidation> restTelecashAccValidationList = new ArrayList<>();

        for (TelecashAccValidation telecashAccValidation: telecashAccValidationList){
            restTelecashAccValidationList.add(convertDomainToRestModel(telecashAccValidation));
        }

        // Follows the same clearing rule: on return the caller's list is empty and only the
        // returned list holds the results.
        telecashAccValidationList.clear();
        return restTelecashAccValidationList;
    }
}
