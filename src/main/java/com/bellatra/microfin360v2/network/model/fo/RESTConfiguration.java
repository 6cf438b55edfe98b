/*
 * Holds one configuration entry as read by Gson (id, purpose, label, value and an isRequired
 * flag), with getters only.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration value of the branch.
 */
public class RESTConfiguration {

    @SerializedName("id")
    private int id;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("label")
    private String label;
    /**
     * Kept as text whatever it stands for; turning it into a number or flag is left to the caller.
     */
    @SerializedName("value")
    private String value;
    /**
     * An int read from the JSON, not a boolean.
     */
    @SerializedName("is_required")
    private int isRequired;

    public RESTConfiguration(int id, String purpose, String label, String value, int isRequired) {
        this.id = id;
        this.purpose = purpose;
        this.label = label;
        this.value = value;
        this.isRequired = isRequired;
    }

    public int getId() {
        return id;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getIsRequired() {
        return isRequired;
    }
}
