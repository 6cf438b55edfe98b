/*
 * Represents one loan with its installment schedule and balance amounts. Gson's SerializedName
 * binds terse JSON keys such as sid, pid, mid, l_amt, inst_no and adv to descriptive fields. The
 * one constructor takes all twenty-four values in field order. The accessors read and write each
 * field directly and compute nothing, so no check ensures that the amounts agree with each other;
 * each holds exactly what the data supplied. repaymentDate is the only Date field and depends on
 * the date format of the Gson instance in use.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RESTLoan {

    @SerializedName("id")
    private int id;
    @SerializedName("sid")
    private int samityId;
    @SerializedName("pid")
    private int productId;
    @SerializedName("mid")
    private int memberId;
    @SerializedName("ir_id")
    private int interestRateId;
    @SerializedName("code")
    private String code;
    @SerializedName("l_amt")
    private double loanAmount;
    /**
     * total_installment gives the installment count and inst_no the current number. The class
     * keeps no range rule between them, so currentInstallmentNo is not checked against
     * numberOfInstallment.
     */
    @SerializedName("total_installment")
    private int numberOfInstallment;
    @SerializedName("inst_no")
    private int currentInstallmentNo;
    @SerializedName("inst_amt")
    private double currentInstallmentAmount;
    /**
     * A java.util.Date, so r_date must match the date format of the Gson instance that parses it.
     * Text that does not match makes the parse fail rather than leaving this field null.
     */
    @SerializedName("r_date")
    private Date repaymentDate;
    /**
     * A free-form String that the class accepts as sent; nothing here uses it to work out dates.
     */
    @SerializedName("r_frequency")
    private String repaymentFrequency;
    /**
     * Gson matches keys exactly, so the JSON must spell the key principle, as written here, for
     * the value to bind.
     */
    @SerializedName("principle")
    private double principle;
    @SerializedName("interest")
    private double interest;
    @SerializedName("type")
    private String loanType;
    @SerializedName("cycle")
    private int cycle;
    /**
     * due and adv are separate doubles, each kept as supplied. The class does not net one against
     * the other, so a record can carry both as nonzero.
     */
    @SerializedName("due")
    private double due;
    @SerializedName("adv")
    private double advance;
    @SerializedName("bal")
    private double balance;
    /**
     * The five o_ keys form a second group of amounts alongside due, adv and the rest. Their field
     * names echo outstanding, due, advance, interest and principle, but each is stored
     * independently, and an absent key leaves 0.0.
     */
    @SerializedName("o_outstanding")
    private double otOutstanding;
    @SerializedName("o_due")
    private double otDue;
    @SerializedName("o_advance")
    private double otAdvance;
    @SerializedName("o_interest")
    private double otInterest;
    @SerializedName("o_principle")
    private double otPrinciple;


    /**
     * The parameters follow field order exactly. Twelve of them are doubles, many next to each
     * other, so a shifted argument compiles and quietly stores an amount in the wrong field, for
     * example an advance value landing in balance.
     */
    public RESTLoan(int id,
                    int samityId,
                    int productId,
                    int memberId,
                    int interestRateId,
                    String code,
                    double loanAmount,
                    int numberOfInstallment,
                    int currentInstallmentNo,
                    double currentInstallmentAmount,
                    Date repaymentDate,
                    String repaymentFrequency,
                    double principle,
                    double interest,
                    String loanType,
                    int cycle,
                    double due,
                    double advance,
                    double balance,
                    double otOutstanding,
                    double otDue,
                    double otAdvance,
                    double otInterest,
                    double otPrinciple
    ) {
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

    /**
     * Returns the stored Date object itself, so changes made through the returned value reach this
     * loan.
     */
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

    /**
     * Returns the ir_id value, which is an int id and not an amount; the interest amount comes
     * from getInterest.
     */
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
}
