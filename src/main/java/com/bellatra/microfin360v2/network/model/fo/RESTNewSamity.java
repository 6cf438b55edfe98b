/*
 * Holds one samity record as a plain Gson data object. Each field is bound to a snake_case JSON
 * key by @SerializedName, so Gson reads and writes the fields directly by reflection. The getters
 * and setters only return or replace those values, with no checks or conversion. Numeric keys land
 * in int or double fields that stay 0 when the key is absent. Text keys, including the day, time,
 * type and opening date, are kept as raw strings and stay null when absent.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON key in each annotation, not the Java field name, decides the mapping. A field can be
 * renamed freely, but editing an annotation string stops that value from being read or written
 * under its old key.
 */
public class RESTNewSamity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    /**
     * actual_code is a separate key from code. Both are stored as unparsed strings, and nothing in
     * this class derives one from the other.
     */
    @SerializedName("actual_code")
    private  String actualCode;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("working_area_id")
    private int workingAreaId;
    /**
     * max_member is stored as sent. No limit is enforced here, and an absent key leaves 0.
     */
    @SerializedName("max_member")
    private int maxMember;
    @SerializedName("field_officer_id")
    private int fieldOfficerId;
    /**
     * id_sequence_no is an int. A JSON value that Gson cannot read as an integer makes parsing
     * fail, rather than leaving the default.
     */
    @SerializedName("id_sequence_no")
    private int idSequenceNo;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("registration_no")
    private int registrationNo;
    @SerializedName("samity_day")
    private String samityDay;
    @SerializedName("samity_time")
    private String samityTime;
    @SerializedName("samity_type")
    private String samityType;
    @SerializedName("opening_date")
    private String openingDate;
    /**
     * The obsolete flag is held as an int, not a boolean, so the JSON must carry a number. Any
     * value is kept as received, with no check that it is 0 or 1.
     */
    @SerializedName("is_samity_day_obsolete")
    private int isSamityDayObsolete;

    /**
     * lat and lng default to 0.0 when their keys are missing, so a missing coordinate reads the
     * same as a real 0.0 value.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;
    /**
     * is_group_or_individual is kept as a free string, and this class does not check its value
     * against any fixed set.
     */
    @SerializedName("is_group_or_individual")
    private String isGroupOrIndividual;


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

    public String getActualCode() {
        return actualCode;
    }

    public void setActualCode(String actualCode) {
        this.actualCode = actualCode;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getWorkingAreaId() {
        return workingAreaId;
    }

    public void setWorkingAreaId(int workingAreaId) {
        this.workingAreaId = workingAreaId;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public int getFieldOfficerId() {
        return fieldOfficerId;
    }

    public void setFieldOfficerId(int fieldOfficerId) {
        this.fieldOfficerId = fieldOfficerId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(int registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getSamityDay() {
        return samityDay;
    }

    public void setSamityDay(String samityDay) {
        this.samityDay = samityDay;
    }

    public String getSamityTime() {
        return samityTime;
    }

    public void setSamityTime(String samityTime) {
        this.samityTime = samityTime;
    }

    public String getSamityType() {
        return samityType;
    }

    public void setSamityType(String samityType) {
        this.samityType = samityType;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    /**
     * The accessors for id_sequence_no and the obsolete flag sit apart from the field order. Gson
     * matches by key, so their position has no effect on parsing.
     */
    public int getIdSequenceNo() {
        return idSequenceNo;
    }

    public void setIdSequenceNo(int idSequenceNo) {
        this.idSequenceNo = idSequenceNo;
    }

    public int getIsSamityDayObsolete() {
        return isSamityDayObsolete;
    }

    public void setIsSamityDayObsolete(int isSamityDayObsolete) {
        this.isSamityDayObsolete = isSamityDayObsolete;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getIsGroupOrIndividual() {
        return isGroupOrIndividual;
    }

    public void setIsGroupOrIndividual(String isGroupOrIndividual) {
        this.isGroupOrIndividual = isGroupOrIndividual;
    }
}
