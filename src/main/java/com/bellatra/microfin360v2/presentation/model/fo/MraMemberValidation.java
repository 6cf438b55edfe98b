package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * One message the server gave back when an MRA member was refused.
 */
public class MraMemberValidation {

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
