/*
 * Holds one member's attendance for a date, with branch, samity and primary product ids, mapped to
 * JSON keys through Gson annotations. The constructor fills all eight fields unchecked. The
 * setters allow any field, including the sync status, to change after the object exists.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTMemberAttendance {

    @SerializedName("id")
    private int id;

    @SerializedName("branch_id")
    private int branchId;

    @SerializedName("samity_id")
    private int samityId;

    @SerializedName("member_id")
    private int memberId;

    @SerializedName("primary_product_id")
    private int primaryProductId;

    /**
     * Attendance is an int code as received; no constants or checks limit its values here.
     */
    @SerializedName("attendance_status")
    private int attendanceStatus;

    @SerializedName("date")
    private String date;

    /**
     * This field is annotated like the others, so Gson includes it when serializing unless the
     * caller excludes it.
     */
    @SerializedName("sync_status")
    private int syncStatus;

    /**
     * Five int ids and the int status precede the date, so mixing up any two of them still
     * compiles.
     */
    public RESTMemberAttendance(int id, int branchId, int samityId, int memberId, int primaryProductId, int attendanceStatus, String date, int syncStatus) {
        this.id = id;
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
     * Overwrites the sync value in place; the object keeps no record of the earlier value.
     */
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
