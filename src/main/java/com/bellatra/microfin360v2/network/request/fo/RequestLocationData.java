/*
 * Sends a batch of field officer location records as one array under fo_movements.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLocationData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for fo update request.
 *
 */

public class RequestLocationData {
    /**
     * Each element is serialized through RESTLocationData's own annotations.
     */
    @SerializedName("fo_movements")
    private List<RESTLocationData> locationDataList;

    public List<RESTLocationData> getLocationDataList() {
        return locationDataList;
    }

    public void setLocationDataList(List<RESTLocationData> locationDataList) {
        this.locationDataList = locationDataList;
    }
}
