/*
 * Holds one deposit record that ties an amount and date to a saving account, member, products,
 * branch and samity, with int flags for auto processing and status. The five constructors differ
 * only in whether they take the record id, the payment mode and the mfsId, and whatever a
 * constructor omits stays at its Java default. Getters and setters then read and overwrite each
 * value on its own, and toString prints all thirteen fields on one line.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class Deposit {
    private int id;
    private int savingId;
    private int memberId;
    private int memberPrimaryProductId;
    private int savingProductId;
    private int branchId;
    private int samityId;
    /**
     * Stored as a double, so adding many deposits can carry binary rounding; for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double amount;
    /**
     * Kept as plain text; no constructor or setter parses or checks it, so any string, including
     * null, is stored as given.
     */
    private String date;
    /**
     * isAutoProcess and status are int flags, and nothing in this class limits the values they may
     * take.
     */
    private int isAutoProcess;
    private int status;
    private String modeOfPayment;
    /**
     * Assigned only by the thirteen-argument constructor; every other constructor leaves it 0, and
     * toString is the only member here that reads it.
     */
    private int mfsId;

    /**
     * Takes no id, so id stays 0 until setId is called, and modeOfPayment stays null, which
     * toString renders as modeOfPayment='null'.
     */
    public Deposit(int savingId, int memberId, int memberPrimaryProductId, int savingProductId,
                   int branchId, int samityId, double amount, String date, int isAutoProcess,
                   int status) {
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

    /**
     * Matches the constructor above but also records the payment mode; id still stays 0 and mfsId
     * stays 0.
     */
    public Deposit(int savingId, int memberId, int memberPrimaryProductId, int savingProductId,
                   int branchId, int samityId, double amount, String date, int isAutoProcess,
                   int status, String modeOfPayment) {
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
        this.modeOfPayment = modeOfPayment;
    }

    /**
     * Accepts the id but leaves modeOfPayment null and mfsId 0.
     */
    public Deposit(int id, int savingId, int memberId, int memberPrimaryProductId,
                   int savingProductId, int branchId, int samityId, double amount,
                   String date, int isAutoProcess, int status) {
        this.id = id;
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

    /**
     * Sets every field except mfsId, which stays 0.
     */
    public Deposit(int id, int savingId, int memberId, int memberPrimaryProductId,
                   int savingProductId, int branchId, int samityId, double amount,
                   String date, int isAutoProcess, int status, String modeOfPayment) {
        this.id = id;
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
        this.modeOfPayment = modeOfPayment;
    }

    /**
     * The only constructor that fills all thirteen fields, including mfsId.
     */
    public Deposit(int id, int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int isAutoProcess, int status, String modeOfPayment, int mfsId) {
        this.id = id;
        this.savingId = savingId;
        this.memberId = memberId;
        this.memberPrimaryProductId = memberPrimaryProductId;
        this.savingProductId = savingProductId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.amount = amount;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
        this.modeOfPayment = modeOfPayment;
        this.mfsId = mfsId;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsAutoProcess() {
        return isAutoProcess;
    }

    public void setIsAutoProcess(int isAutoProcess) {
        this.isAutoProcess = isAutoProcess;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    /**
     * Wraps the two string fields in single quotes and leaves numbers unquoted; an amount of 500
     * prints as amount=500.0, and a null date prints as date='null'.
     */
    @Override
    public String toString() {
        return "Deposit{" +
                "id=" + id +
                ", savingId=" + savingId +
                ", memberId=" + memberId +
                ", memberPrimaryProductId=" + memberPrimaryProductId +
                ", savingProductId=" + savingProductId +
                ", branchId=" + branchId +
                ", samityId=" + samityId +
                ", amount=" + amount +
                ", date='" + date + '\'' +
                ", isAutoProcess=" + isAutoProcess +
                ", status=" + status +
                ", modeOfPayment='" + modeOfPayment + '\'' +
                ", mfsId=" + mfsId +
                '}';
    }
}
