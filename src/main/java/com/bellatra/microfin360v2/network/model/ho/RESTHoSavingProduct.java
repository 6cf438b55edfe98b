/*
 * Holds one saving product of the head-office list, set through the constructor and read through
 * getters only.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

/**
 * Saving product of the head-office product list.
 */
public class RESTHoSavingProduct {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("short_name")
    private String shortName;

    /**
     * The order is id, code, name, shortName, unlike RESTSavingProduct, where code comes after the
     * names; all three are Strings, so a mix-up still compiles.
     */
    public RESTHoSavingProduct(int id, String code, String name, String shortName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.shortName = shortName;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
