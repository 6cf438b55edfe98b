/*
 * Describes one employee as read from JSON, and Gson's SerializedName maps each snake_case key to
 * a field. Three fields are java.util.Date rather than String, so Gson must turn JSON text into
 * dates. The required text form depends on the date format of the Gson instance that parses it.
 * The single constructor sets all thirteen fields in declaration order, and the accessors only
 * read or write them.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RESTEmployee {
    @SerializedName("id")
    private int id;
    @SerializedName("designation_id")
    private int designationId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("permanent_address")
    private String permanentAddress;
    @SerializedName("last_achieved_degree")
    private int lastAchievedDegree;
    /**
     * Only the date_of_birth key matters to JSON binding, so this field can be renamed without
     * changing parsing.
     */
    @SerializedName("date_of_birth")
    private Date dateOfDirth;
    @SerializedName("date_of_joining")
    private Date dateOfJoining;
    /**
     * isFieldOfficer and isManager are ints, so their JSON values must be numbers. The class does
     * not relate the two, so both can be nonzero on one record.
     */
    @SerializedName("is_field_officer")
    private int isFieldOfficer;
    @SerializedName("is_manager")
    private int isManager;
    @SerializedName("no_of_samity")
    private int noOfSamity;
    /**
     * A Date like the two above. If software_date is missing or null it stays null, so callers
     * must check before using it.
     */
    @SerializedName("software_date")
    private Date softwareDate;

    /**
     * Takes every value by position. Neighbouring parameters share types, such as the ints id,
     * designationId and branchId, and the dates of birth and joining, so a swapped argument
     * compiles without error.
     */
    public RESTEmployee(int id, int designationId, int branchId, String name, String code, String permanentAddress, int lastAchievedDegree, Date dateOfDirth, Date dateOfJoining, int isFieldOfficer, int isManager, int noOfSamity, Date softwareDate) {
        this.id = id;
        this.designationId = designationId;
        this.branchId = branchId;
        this.name = name;
        this.code = code;
        this.permanentAddress = permanentAddress;
        this.lastAchievedDegree = lastAchievedDegree;
        this.dateOfDirth = dateOfDirth;
        this.dateOfJoining = dateOfJoining;
        this.isFieldOfficer = isFieldOfficer;
        this.isManager = isManager;
        this.noOfSamity = noOfSamity;
        this.softwareDate = softwareDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDesignationId() {
        return designationId;
    }

    public void setDesignationId(int designationId) {
        this.designationId = designationId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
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

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public int getLastAchievedDegree() {
        return lastAchievedDegree;
    }

    public void setLastAchievedDegree(int lastAchievedDegree) {
        this.lastAchievedDegree = lastAchievedDegree;
    }

    public Date getDateOfDirth() {
        return dateOfDirth;
    }

    public void setDateOfDirth(Date dateOfDirth) {
        this.dateOfDirth = dateOfDirth;
    }

    public Date getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(Date dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public int getIsFieldOfficer() {
        return isFieldOfficer;
    }

    public void setIsFieldOfficer(int isFieldOfficer) {
        this.isFieldOfficer = isFieldOfficer;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getNoOfSamity() {
        return noOfSamity;
    }

    public void setNoOfSamity(int noOfSamity) {
        this.noOfSamity = noOfSamity;
    }

    /**
     * Returns the stored Date object itself, and java.util.Date is mutable, so a caller that
     * changes it also changes this employee; the other Date getters work the same way.
     */
    public Date getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(Date softwareDate) {
        this.softwareDate = softwareDate;
    }
}
