/*
 * Holds one saving withdrawal to be uploaded. The caller builds it through the constructor with
 * all ten values, and Gson writes each field under its @SerializedName key. It has getters only,
 * so code does not change an instance once it is built. The ids tie the withdrawal to its saving
 * account, member, products, branch and samity.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Saving withdrawal uploaded under "saving_withdraws".
 */
public class RESTWithdraw {

    @SerializedName("id")
    private int id;
    @SerializedName("saving_id")
    private int savingId;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_primary_product_id")
    private int memberPrimaryProductId;
    @SerializedName("saving_product_id")
    private int savingProductId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    /**
     * A double is written to JSON as a number with a decimal part; a withdrawal of 250 goes out as
     * 250.0.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * Sent exactly as the String given to the constructor, in whatever format the caller used.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private int status;

    /**
     * Parameters follow field order, and the compiler cannot tell the ints apart, so passing
     * branchId where samityId belongs still compiles and uploads the wrong value.
     */
    public RESTWithdraw(int id, int savingId, int memberId, int memberPrimaryProductId, int savingProductId, int branchId, int samityId, double amount, String date, int status) {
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

    public int getId() {
        return id;
    }

    public int getSavingId() {
        return savingId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getMemberPrimaryProductId() {
        return memberPrimaryProductId;
    }

    public int getSavingProductId() {
        return savingProductId;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
