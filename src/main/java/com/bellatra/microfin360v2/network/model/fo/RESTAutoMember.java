/*
 * Holds one member record exchanged as JSON, and Gson's SerializedName binds each field to a
 * snake_case key, so the Java names can differ from the wire names. The class declares no
 * constructor, so the implicit no-arg one is available for creating an empty instance. Gson fills
 * the fields by reflection, and the getters and setters read and write them with no further logic.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTAutoMember {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String memberName;
    @SerializedName("fathers_spouse_name")
    private String fatherSpouseName;
    @SerializedName("branch_name")
    private String branchName;
    @SerializedName("samity_name")
    private String samityName;
    @SerializedName("working_area_name")
    private String workingArea;
    /**
     * Kept as an int, so the is_migrated value in the JSON must be numeric; a JSON boolean fails
     * to parse into this field.
     */
    @SerializedName("is_migrated")
    private int isMigrated;
    @SerializedName("mobile_no")
    private String mobileNo;
    /**
     * If the branch_id key is absent, this stays 0, the int default, as id does; absent string
     * keys leave their fields null.
     */
    @SerializedName("branch_id")
    private int branchId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getFatherSpouseName() {
        return fatherSpouseName;
    }

    public void setFatherSpouseName(String fatherSpouseName) {
        this.fatherSpouseName = fatherSpouseName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getSamityName() {
        return samityName;
    }

    public void setSamityName(String samityName) {
        this.samityName = samityName;
    }

    public String getWorkingArea() {
        return workingArea;
    }

    public void setWorkingArea(String workingArea) {
        this.workingArea = workingArea;
    }

    public int getIsMigrated() {
        return isMigrated;
    }

    public void setIsMigrated(int isMigrated) {
        this.isMigrated = isMigrated;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }
}
