/*
 * Filters the server's upload error list by model name and maps each matching record id to its
 * message, one lookup per record type.
 */
package com.bellatra.microfin360v2.utils;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the upload errors of the server by record type: record id -> error message.
 */
public class ErrorMessageManipulator {

    // Model names the server gives in upload errors
    private static final String DEPOSIT_MODEL = "deposit";
    private static final String TRANSACTION_MODEL = "loan_transaction";

    private List<UploadError> mUploadErrorList;

    public ErrorMessageManipulator(List<UploadError> uploadErrorList) {
        mUploadErrorList = uploadErrorList;
    }

    public Map<Integer, String> getDepositError() {
        return getErrors(DEPOSIT_MODEL);
    }

    public Map<Integer, String> getLoanTransactionError() {
        return getErrors(TRANSACTION_MODEL);
    }

    private Map<Integer, String> getErrors(String model) {
        Map<Integer, String> errors = new HashMap<>();
        for (UploadError error : mUploadErrorList) {
            // The comparison is exact and case-sensitive; an error with a null model simply
            // doesn't match.
            if (model.equals(error.getModel())) {
                // When two errors share a model id, the later one in the list replaces the earlier
                // message.
                errors.put(error.getModelId(), error.getErrorMessage());
            }
        }
        return errors;
    }
}
