/*
 * Holds one product's overall loan totals as parsed by Gson from JSON and read through getters.
 * These are total disbursement, principal recovered, outstanding amount and the number of loanees,
 * together with an id and a name.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no no-argument constructor, so Gson builds instances without running one. Missing keys
 * leave name and lastUpdated null and the numbers at 0.
 */
public class RESTMisComponentWiseInfo {

    /**
     * Without an annotation, this field is read from the JSON key id.
     */
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("total_disbursement")
    private double totalDisbursement;
    /**
     * The long key principal_recovery_amount maps to this field. Renaming the field is harmless,
     * but editing the annotation string breaks parsing of this value.
     */
    @SerializedName("principal_recovery_amount")
    private double principalRecoveryAmount;
    @SerializedName("outstanding_amount")
    private double outstandingAmount;
    /**
     * The loanee count is an int, so a fractional JSON value here makes Gson fail instead of
     * rounding.
     */
    @SerializedName("total_loanee")
    private int totalLoanee;
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * The arguments follow field order: the id, the name, three doubles, the int count, then the
     * Date.
     */
    public RESTMisComponentWiseInfo(int id, String name, double totalDisbursement, double principalRecoveryAmount, double outstandingAmount, int totalLoanee, Date lastUpdated) {
        this.id = id;
        this.name = name;
        this.totalDisbursement = totalDisbursement;
        this.principalRecoveryAmount = principalRecoveryAmount;
        this.outstandingAmount = outstandingAmount;
        this.totalLoanee = totalLoanee;
        this.lastUpdated = lastUpdated;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotalDisbursement() {
        return totalDisbursement;
    }

    public void setTotalDisbursement(double totalDisbursement) {
        this.totalDisbursement = totalDisbursement;
    }

    public double getPrincipalRecoveryAmount() {
        return principalRecoveryAmount;
    }

    public void setPrincipalRecoveryAmount(double principalRecoveryAmount) {
        this.principalRecoveryAmount = principalRecoveryAmount;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public int getTotalLoanee() {
        return totalLoanee;
    }

    public void setTotalLoanee(int totalLoanee) {
        this.totalLoanee = totalLoanee;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
