/*
 * Holds one deposit record as plain fields that the setters copy in and the getters read back
 * unchanged, with DBFlow's BaseModel supplying save, update and delete. The ids link the deposit
 * to a saving, member, products, branch and samity, but the class checks none of them.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `Deposit` table (columns as in Deposit_Table); the database gives a new row its id.
 */
public class Deposit extends BaseModel {
    /**
     * Like every int field here it is 0 until set, so the getter cannot tell an unset id from one
     * set to 0.
     */
    private int id;
    private int savingId;
    private int memberId;
    private int memberPrimaryProductId;
    private int savingProductId;
    private int branchId;
    private int samityId;
    /**
     * A double; the setter takes any value, including zero and negatives.
     */
    private double amount;
    /**
     * Kept as a String, so its format is whatever the caller passes; nothing here parses or checks
     * it.
     */
    private String date;
    /**
     * isAutoProcess and status are ints with no range check here.
     */
    private int isAutoProcess;
    private int status;
    private String modeOfPayment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSavingId() {
        return savingId;
    }

    public void setSavingId(int savingId) {
        this.savingId = savingId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberPrimaryProductId() {
        return memberPrimaryProductId;
    }

    public void setMemberPrimaryProductId(int memberPrimaryProductId) {
        this.memberPrimaryProductId = memberPrimaryProductId;
    }

    public int getSavingProductId() {
        return savingProductId;
    }

    public void setSavingProductId(int savingProductId) {
        this.savingProductId = savingProductId;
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

    public int getIsAutoProcess() {
        return isAutoProcess;
    }

    public void setIsAutoProcess(int isAutoProcess) {
        this.isAutoProcess = isAutoProcess;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }
}
