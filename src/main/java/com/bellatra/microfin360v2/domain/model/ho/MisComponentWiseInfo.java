/*
 * Holds loan totals for one component: a name, total disbursement, principal recovery, outstanding
 * amount and loanee count, with an id and last-updated time. It is filled once through the
 * constructor and then read or adjusted through plain getters and setters, with no computation
 * between fields.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.util.Date;

public class MisComponentWiseInfo {
    private int id;
    private String name;
    private double totalDisbursement;
    private double principalRecoveryAmount;
    /**
     * Kept apart from the two totals above. A record with 1000 disbursed and 400 recovered holds
     * whatever outstanding amount was passed in, not a computed 600.
     */
    private double outstandingAmount;
    private int totalLoanee;
    private Date lastUpdated;

    /**
     * The int loanee count comes after three doubles. Because int widens to double, a count placed
     * in an amount slot still compiles.
     */
    public MisComponentWiseInfo(int id, String name, double totalDisbursement, double principalRecoveryAmount,
                                double outstandingAmount, int totalLoanee, Date lastUpdated) {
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
