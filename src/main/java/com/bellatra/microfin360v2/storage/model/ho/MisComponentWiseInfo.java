/*
 * Holds one row of the MisComponentWiseInfo table as plain fields with getters and setters.
 * Extending BaseModel lets it be saved and loaded through its adapter, which reads and writes
 * every field here. An id of 0 marks a record not yet stored.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class MisComponentWiseInfo extends BaseModel {
    /**
     * Auto-increment key, set by the adapter after an insert or when loading a row; it stays 0
     * until then.
     */
    private int id;
    private String name;
    private double totalDisbursement;
    private double principalRecoveryAmount;
    private double outstandingAmount;
    private int totalLoanee;
    /**
     * Stored as the Date converter's Long and may be null, which the adapter writes as NULL.
     */
    private Date lastUpdated;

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
