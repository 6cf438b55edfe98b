/*
 * Holds one samity as read from the server. All values are set once through the constructor and
 * exposed through getters only, so code cannot change an instance after it is built. Gson maps the
 * JSON keys to fields by each @SerializedName.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Samity (group) of a field officer.
 */
public class RESTSamity {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("samity_day")
    private String samityDay;
    @SerializedName("samity_type")
    private String samityType;
    /**
     * Coordinates arrive as text, not numbers, so a caller must parse them, for example with
     * Double.parseDouble, before using them as numbers; a null or empty value fails that parse.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    /**
     * Kept as the int the server sends rather than a boolean, so readers compare it against a
     * number.
     */
    @SerializedName("is_samity_day_obsolete")
    private int isSamityDayObsolete;

    public RESTSamity(int id, String name, String code, String samityDay, String samityType, String lat, String lng, int isSamityDayObsolete) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.samityDay = samityDay;
        this.samityType = samityType;
        this.lat = lat;
        this.lng = lng;
        this.isSamityDayObsolete = isSamityDayObsolete;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSamityDay() {
        return samityDay;
    }

    public String getSamityType() {
        return samityType;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getIsSamityDayObsolete() {
        return isSamityDayObsolete;
    }
}
