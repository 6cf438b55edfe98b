/*
 * Carries one deposit entry between the app and a JSON API. Gson's SerializedName maps short keys
 * such as mid, ppid, spid, bid and sid to descriptive fields. Two constructors set every field:
 * one also takes modeOfPayment, and the other leaves it null. The getters and setters read and
 * write the fields directly and compute nothing.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTDeposit {
    @SerializedName("id")
    private int id;
    @SerializedName("saving_id")
    private int savingId;
    @SerializedName("mid")
    private int memberId;
    @SerializedName("ppid")
    private int memberPrimaryProductId;
    @SerializedName("spid")
    private int savingProductId;
    @SerializedName("bid")
    private int branchId;
    @SerializedName("sid")
    private int samityId;
    /**
     * A double, so a JSON value such as 150.5 maps straight in and is stored as given.
     */
    @SerializedName("amt")
    private double amount;
    /**
     * The date travels as a plain String, so its format is whatever the caller or server supplies;
     * nothing here parses or checks it.
     */
    @SerializedName("date")
    private String date;
    /**
     * This field has no SerializedName, so Gson uses the field name itself and the JSON key is
     * status.
     */
    private int status;
    @SerializedName("is_auto_process")
    private int isAutoProcess;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;

    /**
     * Leaves modeOfPayment null, and with Gson's default settings a null field is left out when
     * serializing, so JSON built from this instance has no mode_of_payment key. isAutoProcess
     * comes before status in the parameters, the reverse of the field order, and both are ints, so
     * passing them swapped still compiles.
     */
    public RESTDeposit(int id, int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int isAutoProcess, int status) {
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
     * Matches the constructor above but also takes modeOfPayment, which is stored as given,
     * including null.
     */
    public RESTDeposit(int id, int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int isAutoProcess, int status, String modeOfPayment) {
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
}
