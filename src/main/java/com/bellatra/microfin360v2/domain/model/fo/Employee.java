/*
 * Holds the officer's profile: ids of designation and branch, name and code, address, an int
 * degree value, dates of birth, joining and software, int manager and field-officer flags, and a
 * samity count. All values are fixed by the one constructor and only read through getters. The
 * Date getters return the stored objects, not copies.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.util.Date;

/**
 * The logged-in field officer. The date of birth keeps the spelling dateOfDirth.
 */
public class Employee {
    private int id;
    private int designationId;
    private int branchId;
    private String name;
    private String code;
    private String permanentAddress;
    private int lastAchievedDegree;
    private Date dateOfDirth;
    private Date dateOfJoining;
    private int isFieldOfficer;
    private int isManager;
    private int noOfSamity;
    private Date softwareDate;

    /**
     * Thirteen arguments in field order; several neighbours are ints (designationId, branchId) or
     * Dates (dateOfDirth, dateOfJoining), so a swap compiles silently and goes unnoticed.
     */
    public Employee(int id, int designationId, int branchId, String name, String code, String permanentAddress, int lastAchievedDegree, Date dateOfDirth, Date dateOfJoining, int isFieldOfficer, int isManager, int noOfSamity, Date softwareDate) {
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
        // A null Date is stored as given and later returned as null.
        this.softwareDate = softwareDate;
    }

    public int getId() {
        return id;
    }

    public int getDesignationId() {
        return designationId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public int getLastAchievedDegree() {
        return lastAchievedDegree;
    }

    /**
     * Date is mutable, so a caller changing the returned object changes this employee's value too.
     */
    public Date getDateOfDirth() {
        return dateOfDirth;
    }

    public Date getDateOfJoining() {
        return dateOfJoining;
    }

    public int getIsFieldOfficer() {
        return isFieldOfficer;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getNoOfSamity() {
        return noOfSamity;
    }

    /**
     * Returned as stored; callers wanting a fixed value should copy it.
     */
    public Date getSoftwareDate() {
        return softwareDate;
    }
}
