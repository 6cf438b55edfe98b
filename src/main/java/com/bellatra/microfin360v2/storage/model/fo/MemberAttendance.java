/*
 * Holds one member's attendance record for a samity on a date as a DBFlow BaseModel, so the
 * inherited save, update and delete calls write it to its table. Every field is a plain value with
 * a getter and setter pair. Nothing is checked or derived, so the ints read 0 and date reads null
 * until they are set.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `MemberAttendance` table (columns as in MemberAttendance_Table); the database gives a new row its id.
 */
public class MemberAttendance extends BaseModel {
    private int id;
    private int branchId;
    private int samityId;
    private int memberId;
    private int primaryProductId;
    private int attendanceStatus;
    /**
     * Kept as text, not as a date type, and no format is enforced here, so callers that compare or
     * query by date must agree on one form.
     */
    private String date;
    private int syncStatus;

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

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
