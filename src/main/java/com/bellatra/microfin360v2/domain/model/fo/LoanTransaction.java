/*
 * A mutable record of one instalment collected. It can be built empty, with every field including
 * id, without id, or without id, bank head and cheque number; fields left out stay 0 or null. The
 * setters can change any field afterwards, including status once the record is uploaded.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A loan instalment collected; status tells whether it is uploaded.
 */
public class LoanTransaction {
    private int id;
    private int loanId;
    private int productId;
    private int memberId;
    private int branchId;
    private int samityId;
    private int installmentNumber;
    private double amount;
    private double principalAmount;
    private String modeOfPayment;
    private int bankHeadId;
    private String checkNo;
    private String date;
    /**
     * An int flag stored as passed; this class gives its values no meaning.
     */
    private int isAutoProcess;
    private int status;

    /**
     * All ints and doubles are 0 and strings null until set.
     */
    public LoanTransaction() {
    }

    /**
     * The only constructor that takes id, for records that already have one.
     */
    public LoanTransaction(int id, int loanId, int productId, int memberId, int branchId, int samityId, int installmentNumber, double amount, double principalAmount, String modeOfPayment, int bankHeadId, String checkNo, String date, int isAutoProcess, int status) {
        this.id = id;
        this.loanId = loanId;
        this.productId = productId;
        this.memberId = memberId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.installmentNumber = installmentNumber;
        // amount and principalAmount are adjacent doubles in every constructor, so swapping them
        // compiles silently.
        this.amount = amount;
        this.principalAmount = principalAmount;
        this.modeOfPayment = modeOfPayment;
        this.bankHeadId = bankHeadId;
        this.checkNo = checkNo;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

    /**
     * Same as the full one minus id, which stays 0 until setId is called.
     */
    public LoanTransaction(int loanId, int productId, int memberId, int branchId, int samityId, int installmentNumber, double amount, double principalAmount, String modeOfPayment, int bankHeadId, String checkNo, String date, int isAutoProcess, int status) {
        this.loanId = loanId;
        this.productId = productId;
        this.memberId = memberId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.installmentNumber = installmentNumber;
        this.amount = amount;
        this.principalAmount = principalAmount;
        this.modeOfPayment = modeOfPayment;
        this.bankHeadId = bankHeadId;
        this.checkNo = checkNo;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

    /**
     * Leaves bankHeadId at 0 and checkNo null, whatever modeOfPayment says.
     */
    public LoanTransaction(int loanId, int productId, int memberId, int branchId, int samityId, int installmentNumber, double amount, double principalAmount, String modeOfPayment, String date, int isAutoProcess, int status) {
        this.loanId = loanId;
        this.productId = productId;
        this.memberId = memberId;
        this.branchId = branchId;
        this.samityId = samityId;
        this.installmentNumber = installmentNumber;
        this.amount = amount;
        this.principalAmount = principalAmount;
        this.modeOfPayment = modeOfPayment;
        this.date = date;
        this.isAutoProcess = isAutoProcess;
        this.status = status;
    }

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

    /**
     * Changes the status in place; nothing else in the record changes with it.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
