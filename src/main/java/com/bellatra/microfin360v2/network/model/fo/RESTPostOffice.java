/*
 * Maps one post office between JSON and Java, with its name and the id of the thana it belongs to.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Post office of the member address lists.
 */
public class RESTPostOffice {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The underscore spelling carries over to getThana_id and setThana_id; a missing key leaves
     * the value 0.
     */
    @SerializedName("thana_id")
    private int thana_id;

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

    public int getThana_id() {
        return thana_id;
    }

    public void setThana_id(int thana_id) {
        this.thana_id = thana_id;
    }
}
