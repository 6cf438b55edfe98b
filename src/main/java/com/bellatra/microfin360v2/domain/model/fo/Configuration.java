/*
 * Holds one setting as id, purpose, label, text value and an int required flag, all set once in
 * the constructor and read through getters.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * One setting of the institution, looked up by its label; the value is text.
 */
public class Configuration {
    private int id;
    private String purpose;
    private String label;
    /**
     * Kept as text; any number or flag in it must be parsed by the reader.
     */
    private String value;
    private int isRequired;

    public Configuration(int id, String purpose, String label, String value, int isRequired) {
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
