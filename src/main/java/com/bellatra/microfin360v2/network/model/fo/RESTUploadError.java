/*
 * Holds one upload error as sent by the server, built through its constructor and read through
 * getters only.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Error the server reports for one uploaded record (model and its id).
 */
public class RESTUploadError {

    @SerializedName("id")
    private int id;
    /**
     * model names the kind of record that failed and modelId gives that record's id, so a caller
     * must match both values to find the record.
     */
    @SerializedName("model")
    private String model;
    @SerializedName("model_id")
    private int modelId;
    @SerializedName("error_message")
    private String errorMessage;

    public RESTUploadError(int id, String model, int modelId, String errorMessage) {
        this.id = id;
        this.model = model;
        this.modelId = modelId;
        this.errorMessage = errorMessage;
    }

    public int getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public int getModelId() {
        return modelId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
