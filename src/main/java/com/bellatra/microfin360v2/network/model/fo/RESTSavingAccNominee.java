/*
 * Maps one saving account nominee between JSON and Java, with getter and setter pairs over fields
 * bound to their @SerializedName keys.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Nominee of a saving account; share is a percentage as text.
 */
public class RESTSavingAccNominee {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("relation")
    private String relation;
    /**
     * Because the share is a String, adding up the shares of several nominees needs parsing first:
     * "60" and "40" parse to 60 and 40 and sum to 100.
     */
    @SerializedName("share")
    private String share;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
