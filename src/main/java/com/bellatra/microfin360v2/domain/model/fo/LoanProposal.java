/*
 * Carries one loan application: member, samity, branch, interest-rate record and purpose by id,
 * plus amount, other fee, application date and a status code. One constructor takes an id and the
 * other does not, leaving id at 0 until setId is called. Each field can be replaced later through
 * its setter, and no value is checked on the way in.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class LoanProposal {
    private int id;
    private int memberId;
    private int samityId;
    private int branchId;
    /**
     * Only the id of the interest-rate record is kept here. The rate value itself is not held on
     * the proposal.
     */
    private int interestRateId;
    private int loanPurposeId;
    /**
     * amount and otherFee are doubles with no rounding applied. Adding them directly can show
     * binary error, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private double otherFee;
    /**
     * The application date is a plain String. No format is parsed or enforced, so any text is
     * accepted.
     */
    private String applicationDate;
    /**
     * status is an int whose meaning is not defined in this class. Any integer is accepted.
     */
    private int status;

    public LoanProposal(int id, int memberId, int samityId, int branchId, int interestRateId, int loanPurposeId, double amount, double otherFee, String applicationDate, int status) {
        this.id = id;
        this.memberId = memberId;
        this.samityId = samityId;
        this.branchId = branchId;
        this.interestRateId = interestRateId;
        this.loanPurposeId = loanPurposeId;
        this.amount = amount;
        this.otherFee = otherFee;
        this.applicationDate = applicationDate;
        this.status = status;
    }

    /**
     * This constructor omits id, so it keeps Java's default of 0. A proposal built this way
     * returns 0 from getId until setId assigns a real value.
     */
    public LoanProposal(int memberId, int samityId, int branchId, int interestRateId, int loanPurposeId, double amount, double otherFee, String applicationDate, int status) {
        this.memberId = memberId;
        this.samityId = samityId;
        this.branchId = branchId;
        this.interestRateId = interestRateId;
        this.loanPurposeId = loanPurposeId;
        this.amount = amount;
        this.otherFee = otherFee;
        this.applicationDate = applicationDate;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getInterestRateId() {
        return interestRateId;
    }

    public void setInterestRateId(int interestRateId) {
        this.interestRateId = interestRateId;
    }

    public int getLoanPurposeId() {
        return loanPurposeId;
    }

    public void setLoanPurposeId(int loanPurposeId) {
        this.loanPurposeId = loanPurposeId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
