/*
 * Declares storage for UploadError records. Errors are inserted as a list and deleted or read
 * either all at once or for a given pair of model name and model id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface UploadErrorRepository {

    void insert(List<UploadError> errors);

    void deleteAll();

    /**
     * The String model and the int modelId are used together as one key, matching
     * getErrorByModelAndModelId.
     */
    void deleteErrorByModelAndModelId(String model, int modelId);

    List<UploadError> getErrorByModelAndModelId(String model, int modelId);

    List<UploadError> getAllErrors();

    UploadError getErrorById(int errorId);
}
