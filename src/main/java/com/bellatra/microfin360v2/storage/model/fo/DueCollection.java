/*
 * Holds one collection against a due as plain fields that are set and read back unchanged, with
 * DBFlow's BaseModel supplying save, update and delete. dueId, loanId and memberId are plain ints,
 * and nothing here checks that they match any other row.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `DueCollection` table (columns as in DueCollection_Table); the database gives a new row its id.
 */
public class DueCollection extends BaseModel {
    private int id;
    private int dueId;
    private int branchId;
    private int samityId;
    private int loanId;
    private int memberId;
    /**
     * Not compared with any due amount here; any double is accepted.
     */
    private double amount;
    /**
     * Stored as the caller's String, with no parsing.
     */
    private String date;
    /**
     * An int that the setter takes without a range check.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDueId() {
        return dueId;
    }

    public void setDueId(int dueId) {
        this.dueId = dueId;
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

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
