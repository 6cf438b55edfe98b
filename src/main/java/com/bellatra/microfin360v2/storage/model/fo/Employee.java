/*
 * Holds one employee record as plain fields that are set and read back unchanged, with DBFlow's
 * BaseModel supplying save, update and delete. Unlike the deposit and due rows, its dates are
 * java.util.Date objects rather than strings, while flags and counts are plain ints.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `Employee` table (columns as in Employee_Table); the id is the key the caller gives.
 */
public class Employee extends BaseModel {
    private int id;
    private int designationId;
    private int branchId;
    private String name;
    private String code;
    private String permanentAddress;
    /**
     * Stored as an int rather than a name; nothing here resolves it.
     */
    private int lastAchievedDegree;
    /**
     * dateOfDirth, dateOfJoining and softwareDate stay null until set.
     */
    private Date dateOfDirth;
    private Date dateOfJoining;
    /**
     * isFieldOfficer and isManager are ints with no range check, so any value is kept, not only 0
     * or 1.
     */
    private int isFieldOfficer;
    private int isManager;
    /**
     * Any int is kept, including negatives.
     */
    private int noOfSamity;
    private Date softwareDate;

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

    /**
     * Returns the stored Date object itself, not a copy, so calling setTime on it also changes
     * this record.
     */
    public Date getDateOfDirth() {
        return dateOfDirth;
    }

    /**
     * Keeps the caller's Date object as it is, so later changes the caller makes to it show up
     * here.
     */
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

    public Date getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(Date softwareDate) {
        this.softwareDate = softwareDate;
    }
}
