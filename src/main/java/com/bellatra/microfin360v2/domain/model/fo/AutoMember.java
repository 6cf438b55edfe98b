/*
 * Mutable holder for one member's identity and location details: branch, samity and working area
 * kept as text beside a numeric branch id, plus a mobile number and an int migration flag.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class AutoMember {
    private int id;
    private String memberName;
    private String fatherSpouseName;
    private String branchName;
    private String samityName;
    private String workingArea;
    /**
     * Kept as an int rather than a boolean, so callers compare it with a number; nothing in this
     * class reads or restricts it.
     */
    private int isMigrated;
    private String mobileNo;
    private int branchId;

    /**
     * Every field starts at 0 or null here and changes only through its setter, so a getter called
     * before its setter returns that default.
     */
    public AutoMember(){};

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
