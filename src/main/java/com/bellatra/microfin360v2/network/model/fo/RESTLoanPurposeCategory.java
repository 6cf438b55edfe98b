/*
 * Pairs an integer id with a display name, which Gson maps to "id" and "name". The constructor
 * sets both fields, and nothing in the class changes them afterwards.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Loan purpose category.
 */
public class RESTLoanPurposeCategory {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public RESTLoanPurposeCategory(int id, String name) {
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
