/*
 * Carries the state of one member loan: keys to its samity, product, member and interest rate, the
 * loan amount and installment schedule, and running figures for due, advance and balance alongside
 * a second group of five ot-prefixed amounts. The single constructor requires all twenty-four
 * values in a fixed positional order. After that, each setter overwrites one field with no checks
 * against the others, and toString prints the whole state on one line.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.util.Date;

public class Loan {
    private int id;
    private int samityId;
    private int productId;
    private int memberId;
    private int interestRateId;
    private String code;
    /**
     * loanAmount, principle and interest are stored separately, and nothing here keeps loanAmount
     * equal to principle plus interest, so changing one through its setter leaves the others as
     * they were.
     */
    private double loanAmount;
    private int numberOfInstallment;
    /**
     * Not checked against numberOfInstallment, so a value such as installment 12 of 10 is stored
     * as given.
     */
    private int currentInstallmentNo;
    private double currentInstallmentAmount;
    /**
     * The constructor and setter both keep the caller's Date reference, and getRepaymentDate hands
     * back that same mutable object, so calling setTime on it later changes this loan's date as
     * well.
     */
    private Date repaymentDate;
    /**
     * Free text; this class enforces no set of allowed frequencies or loan types.
     */
    private String repaymentFrequency;
    private double principle;
    private double interest;
    private String loanType;
    private int cycle; /** current cycle of the loan*/
    /**
     * due, advance and balance are independent doubles, and no member here updates one when
     * another changes.
     */
    private double due;
    private double advance;
    private double balance;
    /**
     * The five ot-prefixed amounts are stored beside due, advance, balance, interest and
     * principle, and nothing in this class derives either group from the other.
     */
    private double otOutstanding;
    private double otDue;
    private double otAdvance;
    private double otInterest;
    private double otPrinciple;

    /**
     * Arguments are matched only by position, and they include eight ints and twelve doubles, so
     * swapping two neighbours such as due and advance compiles and quietly stores each in the
     * other's field. There is no no-argument constructor, so every instance needs all twenty-four
     * values.
     */
    public Loan(int id, int samityId, int productId, int memberId, int interestRateId,
                String code, double loanAmount, int numberOfInstallment, int currentInstallmentNo,
                double currentInstallmentAmount, Date repaymentDate, String repaymentFrequency,
                double principle, double interest, String loanType, int cycle, double due,
                double advance, double balance,double otOutstanding, double otDue,
                double otAdvance, double otInterest, double otPrinciple) {
        this.id = id;
        this.samityId = samityId;
        this.productId = productId;
        this.memberId = memberId;
        this.interestRateId = interestRateId;
        this.code = code;
        this.loanAmount = loanAmount;
        this.numberOfInstallment = numberOfInstallment;
        this.currentInstallmentNo = currentInstallmentNo;
        this.currentInstallmentAmount = currentInstallmentAmount;
        this.repaymentDate = repaymentDate;
        this.repaymentFrequency = repaymentFrequency;
        this.principle = principle;
        this.interest = interest;
        this.loanType = loanType;
        this.cycle = cycle;
        this.due = due;
        this.advance = advance;
        this.balance = balance;
        this.otOutstanding = otOutstanding;
        this.otDue = otDue;
        this.otAdvance = otAdvance;
        this.otInterest = otInterest;
        this.otPrinciple = otPrinciple;
    }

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
     * Quotes the three string fields, prints repaymentDate through Date.toString or as null, and
     * shows doubles in Java's default form, so a loanAmount of 10000 appears as
     * loanAmount=10000.0.
     */
    @Override
    public String toString() {
        return "Loan{" +
                "id=" + id +
                ", samityId=" + samityId +
                ", productId=" + productId +
                ", memberId=" + memberId +
                ", interestRateId=" + interestRateId +
                ", code='" + code + '\'' +
                ", loanAmount=" + loanAmount +
                ", numberOfInstallment=" + numberOfInstallment +
                ", currentInstallmentNo=" + currentInstallmentNo +
                ", currentInstallmentAmount=" + currentInstallmentAmount +
                ", repaymentDate=" + repaymentDate +
                ", repaymentFrequency='" + repaymentFrequency + '\'' +
                ", principle=" + principle +
                ", interest=" + interest +
                ", loanType='" + loanType + '\'' +
                ", cycle=" + cycle +
                ", due=" + due +
                ", advance=" + advance +
                ", balance=" + balance +
                ", otOutstanding=" + otOutstanding +
                ", otDue=" + otDue +
                ", otAdvance=" + otAdvance +
                ", otInterest=" + otInterest +
                ", otPrinciple=" + otPrinciple +
                '}';
    }
}
