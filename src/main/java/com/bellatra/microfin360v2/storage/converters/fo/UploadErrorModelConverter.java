/*
 * Moves upload error records between three shapes, the storage, domain and REST models, each
 * carrying id, model, modelId and errorMessage. Storage objects are filled through setters, while
 * domain and REST objects are built through four-argument constructors, so the argument order here
 * must match each class's parameter order. Two list methods clear their input after converting.
 * The REST-to-domain list method leaves its input alone and accepts null.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.storage.model.fo.UploadError;

import java.util.ArrayList;
import java.util.List;

public class UploadErrorModelConverter {

    /**
     * The simple name UploadError refers to the storage class in this file, so the domain type is
     * always written with its full package.
     */
    public static UploadError convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.UploadError uploadError) {
        UploadError error = new UploadError();
        error.setId(uploadError.getId());
        error.setModel(uploadError.getModel());
        error.setModelId(uploadError.getModelId());
        error.setErrorMessage(uploadError.getErrorMessage());
        return error;
    }

    /**
     * This method is overloaded with the REST version below. The compiler picks between them by
     * the argument's declared type, storage or REST.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.UploadError convertToDomainModel(UploadError uploadError) {
        return new com.bellatra.microfin360v2.domain.model.fo.UploadError(
                uploadError.getId(), uploadError.getModel(), uploadError.getModelId(), uploadError.getErrorMessage());
    }

    public static com.bellatra.microfin360v2.domain.model.fo.UploadError convertToDomainModel(RESTUploadError uploadError) {
        return new com.bellatra.microfin360v2.domain.model.fo.UploadError(
                uploadError.getId(), uploadError.getModel(), uploadError.getModelId(), uploadError.getErrorMessage());
    }

    public static RESTUploadError convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.UploadError uploadError) {
        return new RESTUploadError(
                uploadError.getId(), uploadError.getModel(), uploadError.getModelId(), uploadError.getErrorMessage());
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.UploadError> convertListToDomainModel(List<UploadError> uploadErrorList) {
        List<com.bellatra.microfin360v2.domain.model.fo.UploadError> list = new ArrayList<>();

        for (UploadError error : uploadErrorList) {
            list.add(convertToDomainModel(error));
        }

        uploadErrorList.clear();
        return list;
    }
    /**
     * Returns an empty list for a null or empty input instead of throwing. Unlike the other list
     * methods, it leaves the caller's list unchanged.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.UploadError> convertListRestToDomainModel(List<RESTUploadError> uploadErrorList) {
        List<com.bellatra.microfin360v2.domain.model.fo.UploadError> list = new ArrayList<>();

        if (uploadErrorList !=null && uploadErrorList.size()>0) {
            for (RESTUploadError error : uploadErrorList) {
                list.add(convertToDomainModel(error));
            }
        }

        return list;
    }



    /**
     * Converts domain errors to storage errors in iteration order, then clears the domain list.
     */
    public static List<UploadError> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.UploadError> uploadErrorList) {
        List<UploadError> list = new ArrayList<>();

        for (com.bellatra.microfin360v2.domain.model.fo.UploadError error : uploadErrorList) {
            list.add(convertToStorageModel(error));
        }

        uploadErrorList.clear();
        return list;
    }
}
