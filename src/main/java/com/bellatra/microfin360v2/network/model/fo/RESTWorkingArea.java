/*
 * Holds one working area read from the server, with getters only; Gson fills the fields by their
 * @SerializedName keys.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Working area a samity can be placed in.
 */
public class RESTWorkingArea {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Village, thana and district arrive as names rather than ids, so they can be shown as they
     * are without looking them up in other lists.
     */
    @SerializedName("village_name")
    private String villageName;
    @SerializedName("thana_name")
    private String thanaName;
    @SerializedName("district_name")
    private String districtName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getThanaName() {
        return thanaName;
    }

    public String getDistrictName() {
        return districtName;
    }
}
