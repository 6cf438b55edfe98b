/*
 * Immutable holder for one loan product's totals: all five values are set once in the constructor
 * and read only through getters.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * One loan product's row in the batch summary: its totals over the samity's loans.
 */
public class LoanSummaryModel {

    private String productName;
    private double loanAmount;
    private double advance;
    private double due;
    private double collectedAmount;

    /**
     * Arguments are positional and four are doubles, so a caller that swaps loanAmount, advance,
     * due or collectedAmount still compiles but shows the wrong column.
     */
    public LoanSummaryModel(String productName, double loanAmount, double advance, double due, double collectedAmount) {
        this.productName = productName;
        this.loanAmount = loanAmount;
        this.advance = advance;
        this.due = due;
        this.collectedAmount = collectedAmount;
    }

    public String getProductName() {
        return productName;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public double getAdvance() {
        return advance;
    }

    public double getDue() {
        return due;
    }

    public double getCollectedAmount() {
        return collectedAmount;
    }
}
