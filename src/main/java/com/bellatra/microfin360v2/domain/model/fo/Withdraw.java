/*
 * Holds one withdrawal from a savings account, built either with a known id or without one. Every
 * field except id has a setter, so id can only be given at construction. Account, member,
 * products, branch and samity are each carried as a separate int, with no check that they belong
 * together. The amount is a double with no range check, and the date is an unparsed string.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A withdrawal from a savings account; status tells whether it is uploaded.
 */
public class Withdraw {
    private int id;
    private int savingId;
    private int memberId;
    /**
     * The member's primary product and the account's savingProductId are separate fields; neither
     * is set from the other.
     */
    private int memberPrimaryProductId;
    private int savingProductId;
    private int branchId;
    private int samityId;
    private double amount;
    private String date;
    /**
     * A plain int with no allowed-value check; both constructors copy whatever the caller passes.
     */
    private int status;

    public Withdraw(int id, int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int status) {
        this.id = id;
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }

    /**
     * Leaves id at the int default of 0, and there is no setId, so objects built this way always
     * report id 0.
     */
    public Withdraw(int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int status) {
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }

    /**
     * The only id accessor; with no setter, the value comes from the constructor alone.
     */
    public int getId() {
        return id;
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

    /**
     * Accepts any double, including zero or a negative value.
     */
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
