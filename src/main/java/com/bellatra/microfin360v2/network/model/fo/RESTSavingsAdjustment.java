/*
 * Holds one savings adjustment record that links a source and a target savings id with an amount,
 * date, notes, the authorising user and related deposit, withdraw and closing ids. Gson fills it
 * from JSON through the @SerializedName keys, and plain getters and setters expose each field. No
 * value is checked or computed here.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTSavingsAdjustment {

    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("samity_code")
    private String samityCode;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_code")
    private String memberCode;
    /**
     * fromSavingsId and toSavingsId are independent ints. Nothing stops them being equal or 0, and
     * 0 is also what a missing key leaves.
     */
    @SerializedName("from_saving_id")
    private int fromSavingsId;
    @SerializedName("to_saving_id")
    private int toSavingsId;
    /**
     * date and entryOn are plain Strings, and no format is checked.
     */
    @SerializedName("date")
    private String date;
    /**
     * amount is a boxed Double, unlike the other numeric fields, so a missing amount stays null.
     * getAmount then returns null, and assigning that to a double throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;
    /**
     * The key notes fills note, and authorised_by fills authorizedById, so the accessor names
     * follow the fields rather than the keys.
     */
    @SerializedName("notes")
    private String note;
    @SerializedName("authorised_by")
    private int authorizedById;
    /**
     * The deposit, interest deposit, withdraw and closing ids are separate int links, each 0 when
     * its key is absent. Nothing here requires any one of them to be set for a given
     * adjustmentAction.
     */
    @SerializedName("saving_deposit_id")
    private int savingsDepositId;
    @SerializedName("int_deposit_id")
    private int intDepositId;
    @SerializedName("saving_withdraw_id")
    private int savingsWithdrawId;
    /**
     * adjustmentAction is free text, and no allowed values are checked here.
     */
    @SerializedName("adjustment_action")
    private String adjustmentAction;
    @SerializedName("entry_on")
    private String entryOn;
    @SerializedName("saving_closing_id")
    private int savingsClosingId;
    /**
     * savingsInterest and fromAmount are primitive doubles, so they read 0.0 when absent rather
     * than null. For example, JSON without amount and from_amount gives getAmount() null but
     * getFromAmount() 0.0.
     */
    @SerializedName("savings_interest")
    private double savingsInterest;
    @SerializedName("from_amount")
    private double fromAmount;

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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
}
