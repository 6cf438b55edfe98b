/*
 * Holds one id and name pair that Gson maps to the JSON keys "id" and "name". The class has no
 * setters, so only the constructor or Gson's reflection writes the fields.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Educational qualification choice.
 */
public class RESTEducationalQualification {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public RESTEducationalQualification(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
