package com.bellatra.microfin360v2.domain.model.fo;

/**
 * Why the server refused an uploaded item: the model name, its id and the message.
 */
public class UploadError {
    private int id;
    private String model;
    private int modelId;
    private String errorMessage;

    public UploadError(int id, String model, int modelId, String errorMessage) {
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
