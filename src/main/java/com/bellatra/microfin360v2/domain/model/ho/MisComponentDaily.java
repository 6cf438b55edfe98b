/*
 * Holds one product's totals for the day as doubles fixed by the constructor.
 * ComponentDailyModelConverter builds one for each element of the server's list and copies each
 * value straight across.
 */
package com.bellatra.microfin360v2.domain.model.ho;

/**
 * One product's figures of the day, all branches.
 */
public class MisComponentDaily {
    private String productName;
    private double deposit;
    private double withdraw;
    private double disbursement;
    private double collection;
    private double outstanding;

    /**
     * Amounts come in the order deposit, withdraw, disbursement, collection, outstanding. All are
     * double, so a swapped pair compiles and silently mislabels figures.
     */
    public MisComponentDaily(String productName, double deposit, double withdraw, double disbursement, double collection, double outstanding) {
        this.productName = productName;
        this.deposit = deposit;
        this.withdraw = withdraw;
        this.disbursement = disbursement;
        this.collection = collection;
        this.outstanding = outstanding;
    }

    public String getProductName() {
        return productName;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public double getDisbursement() {
        return disbursement;
    }

    public double getCollection() {
        return collection;
    }

    public double getOutstanding() {
        return outstanding;
    }
}
