/*
 * Plain data holder for one configuration entry: fields are set through the setters and read back
 * unchanged, with DBFlow's BaseModel supplying save, update and delete.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `Configuration` table (columns as in Configuration_Table); the database gives a new row its id.
 */
public class Configuration extends BaseModel {
    private int id;
    private String purpose;
    private String label;
    /**
     * Null until set, and stored as a String whatever kind of setting it holds.
     */
    private String value;
    /**
     * Kept as an int, not a boolean; the class stores whatever value is set and checks no range.
     */
    private int isRequired;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }
}
