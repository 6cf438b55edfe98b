/*
 * Describes one transfer between two savings accounts as a plain holder filled through setters
 * after the implicit no-argument constructor. Every int starts at 0 and every String at null until
 * it is set, so an unset account or record id reads as 0 rather than failing. The member is
 * carried both as memberId and as memberCode and memberName, and the samity both as samityId and
 * as samityCode, with nothing keeping each pair consistent. Amounts mix one boxed Double with two
 * primitive doubles, which changes how an unset value behaves.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A transfer between two savings accounts of a member, as sent online.
 */
public class SavingsAdjustment {
    private int id;
    private int branchId;
    private int samityId;
    private String samityCode;
    private int memberId;
    private String memberCode;
    private String memberName;
    /**
     * The source account; nothing here stops it from equalling toSavingsId.
     */
    private int fromSavingsId;
    private int toSavingsId;
    /**
     * Boxed Double, so it stays null until set; for example, assigning getAmount() to a double
     * before setAmount is called throws NullPointerException, while getFromAmount() reads 0.0 in
     * the same case.
     */
    private Double amount;
    /**
     * Kept as a string, with no date format enforced here.
     */
    private String date;
    private String note;
    private int authorizedById;
    /**
     * Deposit and withdrawal record ids are plain ints, left at 0 until their setters run.
     */
    private int savingsDepositId;
    private int savingsWithdrawId;
    /**
     * Free text with no allowed-value check; whatever the caller sets is kept.
     */
    private String adjustmentAction;
    /**
     * A second string time beside date; the two are never compared here.
     */
    private String entryOn;
    private int intDepositId;
    /**
     * Also defaults to 0, so an unset closing id cannot be told apart from a stored 0.
     */
    private int savingsClosingId;
    /**
     * A primitive double beside the boxed amount; neither is derived from the other.
     */
    private double fromAmount;
    /**
     * Stored as given; it is not added to amount or fromAmount anywhere in this class.
     */
    private double savingsInterest;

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

    public String getSamityCode() {
        return samityCode;
    }

    public void setSamityCode(String samityCode) {
        this.samityCode = samityCode;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getFromSavingsId() {
        return fromSavingsId;
    }

    public void setFromSavingsId(int fromSavingsId) {
        this.fromSavingsId = fromSavingsId;
    }

    public int getToSavingsId() {
        return toSavingsId;
    }

    public void setToSavingsId(int toSavingsId) {
        this.toSavingsId = toSavingsId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getAuthorizedById() {
        return authorizedById;
    }

    public void setAuthorizedById(int authorizedById) {
        this.authorizedById = authorizedById;
    }

    public int getSavingsDepositId() {
        return savingsDepositId;
    }

    public void setSavingsDepositId(int savingsDepositId) {
        this.savingsDepositId = savingsDepositId;
    }

    public int getSavingsWithdrawId() {
        return savingsWithdrawId;
    }

    public void setSavingsWithdrawId(int savingsWithdrawId) {
        this.savingsWithdrawId = savingsWithdrawId;
    }

    public String getAdjustmentAction() {
        return adjustmentAction;
    }

    public void setAdjustmentAction(String adjustmentAction) {
        this.adjustmentAction = adjustmentAction;
    }

    public String getEntryOn() {
        return entryOn;
    }

    public void setEntryOn(String entryOn) {
        this.entryOn = entryOn;
    }

    public int getIntDepositId() {
        return intDepositId;
    }

    public void setIntDepositId(int intDepositId) {
        this.intDepositId = intDepositId;
    }

    public int getSavingsClosingId() {
        return savingsClosingId;
    }

    public void setSavingsClosingId(int savingsClosingId) {
        this.savingsClosingId = savingsClosingId;
    }

    public double getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(double fromAmount) {
        this.fromAmount = fromAmount;
    }

    public double getSavingsInterest() {
        return savingsInterest;
    }

    public void setSavingsInterest(double savingsInterest) {
        this.savingsInterest = savingsInterest;
    }
}
