/*
 * Holds one loan record in memory: identifiers that link it to a samity, a product, a member and
 * an interest rate, plus amounts, installment counters, repayment schedule values and a set of
 * ot-prefixed figures. Extending DBFlow's BaseModel gives it save, update, delete and load calls
 * that go through the model adapter registered for this class. The fields are private and are
 * reached only through plain getters and setters. These do no validation, conversion or rounding,
 * so keeping the values consistent with one another is left to the caller.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class Loan extends BaseModel {
    /**
     * Unset ints such as id default to 0, so a new Loan carries id 0 until a value is assigned.
     */
    private int id;
    private int samityId;
    private int productId;
    private int memberId;
    private String code;
    /**
     * Money amounts are doubles, so sums can carry binary rounding error; for example 0.1 + 0.2
     * evaluates to 0.30000000000000004.
     */
    private double loanAmount;
    /**
     * Nothing ties currentInstallmentNo to numberOfInstallment, so a value above the count is
     * accepted.
     */
    private int currentInstallmentNo;
    private double currentInstallmentAmount;
    /**
     * loanType and repaymentFrequency are free text; their setters accept any string, null
     * included.
     */
    private String loanType;
    private int cycle;
    private double due;
    /**
     * due, advance and balance are stored separately; the class does not compute balance from
     * loanAmount or from the other two.
     */
    private double advance;
    private double balance;
    private int numberOfInstallment;
    /**
     * Null until set; getRepaymentDate returns the same Date object the setter received, so
     * changing that object later also changes this loan's field.
     */
    private Date repaymentDate;
    private String repaymentFrequency;
    private double principle;
    private double interest;
    private int interestRateId;
    /**
     * The ot-prefixed amounts are set and read independently of due, advance, interest and
     * principle above; no code here derives one from another.
     */
    private double otOutstanding;
    private double otDue;
    private double otAdvance;
    private double otInterest;
    private double otPrinciple;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getCurrentInstallmentNo() {
        return currentInstallmentNo;
    }

    public void setCurrentInstallmentNo(int currentInstallmentNo) {
        this.currentInstallmentNo = currentInstallmentNo;
    }

    public double getCurrentInstallmentAmount() {
        return currentInstallmentAmount;
    }

    public void setCurrentInstallmentAmount(double currentInstallmentAmount) {
        this.currentInstallmentAmount = currentInstallmentAmount;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        this.numberOfInstallment = numberOfInstallment;
    }

    public Date getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getRepaymentFrequency() {
        return repaymentFrequency;
    }

    public void setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    public double getPrinciple() {
        return principle;
    }

    public void setPrinciple(double principle) {
        this.principle = principle;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public int getInterestRateId() {
        return interestRateId;
    }

    public void setInterestRateId(int interestRateId) {
        this.interestRateId = interestRateId;
    }

    public double getOtOutstanding() {
        return otOutstanding;
    }

    public void setOtOutstanding(double otOutstanding) {
        this.otOutstanding = otOutstanding;
    }

    public double getOtDue() {
        return otDue;
    }

    public void setOtDue(double otDue) {
        this.otDue = otDue;
    }

    public double getOtAdvance() {
        return otAdvance;
    }

    public void setOtAdvance(double otAdvance) {
        this.otAdvance = otAdvance;
    }

    public double getOtInterest() {
        return otInterest;
    }

    public void setOtInterest(double otInterest) {
        this.otInterest = otInterest;
    }

    public double getOtPrinciple() {
        return otPrinciple;
    }

    public void setOtPrinciple(double otPrinciple) {
        this.otPrinciple = otPrinciple;
    }

    /**
     * Covers id through balance only; repaymentDate, repaymentFrequency, principle, interest,
     * interestRateId and all ot-prefixed values are left out of the text.
     */
    @Override
    public String toString() {
        return "Loan{" +
                "id=" + id +
                ", samityId=" + samityId +
                ", productId=" + productId +
                ", memberId=" + memberId +
                ", code='" + code + '\'' +
                ", loanAmount=" + loanAmount +
                ", currentInstallmentNo=" + currentInstallmentNo +
                ", currentInstallmentAmount=" + currentInstallmentAmount +
                ", loanType='" + loanType + '\'' +
                ", cycle=" + cycle +
                ", due=" + due +
                ", advance=" + advance +
                ", balance=" + balance +
                '}';
    }
}
