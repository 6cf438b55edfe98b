/*
 * Holds one loan transaction as plain fields that are set and read back unchanged, with DBFlow's
 * BaseModel supplying save, update and delete. Amounts are doubles and the date is a String, while
 * the ids, the installment number and the flags are ints.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `LoanTransaction` table (columns as in LoanTransaction_Table); the database gives a new row its id.
 */
public class LoanTransaction extends BaseModel {
    private int id;
    private int loanId;
    private int productId;
    private int memberId;
    private int branchId;
    private int samityId;
    /**
     * Any int is kept; nothing here ties it to the loan's schedule.
     */
    private int installmentNumber;
    /**
     * amount and principalAmount are set separately; the class neither derives one from the other
     * nor checks that principalAmount stays within amount.
     */
    private double amount;
    private double principalAmount;
    /**
     * A free-form String; nothing here limits it to known modes.
     */
    private String modeOfPayment;
    /**
     * bankHeadId and checkNo are kept whatever modeOfPayment holds; nothing here requires them or
     * clears them together.
     */
    private int bankHeadId;
    private String checkNo;
    /**
     * Stored as given, with no parsing or format check.
     */
    private String date;
    /**
     * isAutoProcess and status are ints with no range check.
     */
    private int isAutoProcess;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(double principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public int getBankHeadId() {
        return bankHeadId;
    }

    public void setBankHeadId(int bankHeadId) {
        this.bankHeadId = bankHeadId;
    }

    public String getCheckNo() {
        return checkNo;
    }

    /**
     * Kept as a String, so leading zeros such as 00123 survive, which an int would drop.
     */
    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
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
}
