/*
 * Records one member's attendance on a date, tagged with branch, samity, primary product, an
 * attendance status and a sync status. One constructor takes an id and the other leaves it at 0.
 * After construction, every field stays mutable through setters, with no checks.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class MemberAttendance {
    private int id;
    private int branchId;
    private int samityId;
    private int memberId;
    private int primaryProductId;
    /**
     * attendanceStatus and syncStatus are ints whose values are not defined in this class. Any
     * integer can be stored in either.
     */
    private int attendanceStatus;
    /**
     * The date is kept as a String. No format is parsed or validated here.
     */
    private String date;
    private int syncStatus;

    public MemberAttendance(int id, int branchId, int samityId, int memberId, int primaryProductId, int attendanceStatus, String date, int syncStatus) {
        this.id = id;
        this.branchId = branchId;
        this.samityId = samityId;
        this.memberId = memberId;
        this.primaryProductId = primaryProductId;
        this.attendanceStatus = attendanceStatus;
        this.date = date;
        this.syncStatus = syncStatus;
    }

    /**
     * Without an id argument, id stays 0 until setId is called. Only the other seven values are
     * taken from the arguments.
     */
    public MemberAttendance(int branchId, int samityId, int memberId, int primaryProductId, int attendanceStatus, String date, int syncStatus) {
        this.branchId = branchId;
        this.samityId = samityId;
        this.memberId = memberId;
        this.primaryProductId = primaryProductId;
        this.attendanceStatus = attendanceStatus;
        this.date = date;
        this.syncStatus = syncStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getPrimaryProductId() {
        return primaryProductId;
    }

    public void setPrimaryProductId(int primaryProductId) {
        this.primaryProductId = primaryProductId;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    /**
     * syncStatus can be changed after construction, so the same object can be updated in place
     * rather than rebuilt.
     */
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
