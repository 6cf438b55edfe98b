/*
 * Holds one reference person's name and designation, with an id. It implements Serializable, so
 * instances can be written and read with Java object serialization.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.io.Serializable;

public class MraMemberReference implements Serializable {
    private int id;
    private String RefName;
    private String RefDesignation;

    /**
     * This constructor sets only the name and designation, leaving id at 0.
     */
    public MraMemberReference(String refName, String refDesignation) {
        RefName = refName;
        RefDesignation = refDesignation;
    }

    /**
     * The empty constructor leaves id at 0 and both strings null until the setters fill them.
     */
    public MraMemberReference() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefName() {
        return RefName;
    }

    public void setRefName(String refName) {
        RefName = refName;
    }

    public String getRefDesignation() {
        return RefDesignation;
    }

    public void setRefDesignation(String refDesignation) {
        RefDesignation = refDesignation;
    }

    /**
     * Builds text from all three fields. The id is wrapped in quotes like the strings, and null
     * strings appear as the word null.
     */
    @Override
    public String toString() {
        return "MraMemberReference{" +
                "id='" + id + "'" +
                "RefName='" + RefName + '\'' +
                ", RefDesignation='" + RefDesignation + '\'' +
                '}';
    }
}
