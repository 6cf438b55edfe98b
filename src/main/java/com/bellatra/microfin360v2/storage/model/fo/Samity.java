/*
 * Holds one samity's descriptive data (name, code, meeting day, type and map position) as a DBFlow
 * BaseModel that is persisted through the inherited save and update calls. Fields are stored and
 * read back as they are, with no validation or conversion.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `Samity` table (columns as in Samity_Table); the id is the key the caller gives.
 */
public class Samity extends BaseModel {
    private int id;
    private String name;
    private String code;
    private String samityDay;
    private String samityType;
    /**
     * Latitude and longitude are held as strings, so any numeric use must parse them, and a null
     * or malformed value is not caught here.
     */
    private String lat;
    private String lng;
    /**
     * Stored as int rather than boolean, and nothing here limits them to particular values, so
     * their meaning is set by the code that writes them; unset, they read 0.
     */
    private int isSamityDayObsolete;
    private int isNewSamity;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSamityDay() {
        return samityDay;
    }

    public void setSamityDay(String samityDay) {
        this.samityDay = samityDay;
    }

    public String getSamityType() {
        return samityType;
    }

    public void setSamityType(String samityType) {
        this.samityType = samityType;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getIsSamityDayObsolete() {
        return isSamityDayObsolete;
    }

    public void setIsSamityDayObsolete(int isSamityDayObsolete) {
        this.isSamityDayObsolete = isSamityDayObsolete;
    }

    public int getIsNewSamity() {
        return isNewSamity;
    }

    public void setIsNewSamity(int isNewSamity) {
        this.isNewSamity = isNewSamity;
    }
}
