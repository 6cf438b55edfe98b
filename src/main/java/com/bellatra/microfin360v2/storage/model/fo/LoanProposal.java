package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the LoanProposal table. LoanProposal_Table maps every field below to a column with the
 * same name, so renaming a field also means renaming its column strings there.
 */
public class LoanProposal extends BaseModel {

    /**
     * SQLite assigns this on insert and writes it back through setId. A value of 0 means the row
     * has not been saved, and exists() answers false for any id of 0 or below.
     */
    private int id;

    /**
     * A NULL or missing column loads as 0 for this and every other int and double field, so a
     * stored 0 cannot be told apart from no value.
     */
    private int memberId;

    private int samityId;

    private int branchId;

    private int interestRateId;

    private int loanPurposeId;

    /**
     * Stored as REAL, so amounts carry double rounding. For example, 0.1 + 0.2 reads back as
     * 0.30000000000000004.
     */
    private double amount;

    private double otherFee;

    /**
     * Stored as TEXT with no format check. A null value is saved as NULL and read back as null.
     */
    private String applicationDate;

    private int status;


    /**
     * Gets the value of id.
     *
     * @return the value of id
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id.<p>You can access the value of the updated id with {@link #
     * getId()}</p>
     *
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gets the value of memberId.
     *
     * @return the value of memberId
     */
    public int getMemberId() {
        return memberId;
    }

    /**
     * Sets the memberId.<p>You can access the value of the updated memberId
     * with {@link #
     * getMemberId()}</p>
     *
     * @param memberId the memberId to set
     */
    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Gets the value of samityId.
     *
     * @return the value of samityId
     */
    public int getSamityId() {
        return samityId;
    }

    /**
     * Sets the samityId.<p>You can access the value of the updated samityId
     * with {@link #
     * getSamityId()}</p>
     *
     * @param samityId the samityId to set
     */
    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    /**
     * Gets the value of branchId.
     *
     * @return the value of branchId
     */
    public int getBranchId() {
        return branchId;
    }

    /**
     * Sets the branchId.<p>You can access the value of the updated branchId
     * with {@link #
     * getBranchId()}</p>
     *
     * @param branchId the branchId to set
     */
    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    /**
     * Gets the value of interestRateId.
     *
     * @return the value of interestRateId
     */
    public int getInterestRateId() {
        return interestRateId;
    }

    /**
     * Sets the interestRateId.<p>You can access the value of the updated
     * interestRateId with {@link #
     * getInterestRateId()}</p>
     *
     * @param interestRateId the interestRateId to set
     */
    public void setInterestRateId(int interestRateId) {
        this.interestRateId = interestRateId;
    }

    /**
     * Gets the value of loanPurposeId.
     *
     * @return the value of loanPurposeId
     */
    public int getLoanPurposeId() {
        return loanPurposeId;
    }

    /**
     * Sets the loanPurposeId.<p>You can access the value of the updated
     * loanPurposeId with {@link #
     * getLoanPurposeId()}</p>
     *
     * @param loanPurposeId the loanPurposeId to set
     */
    public void setLoanPurposeId(int loanPurposeId) {
        this.loanPurposeId = loanPurposeId;
    }

    /**
     * Gets the value of amount.
     *
     * @return the value of amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Sets the amount.<p>You can access the value of the updated amount with {@link #
     * getAmount()}</p>
     *
     * @param amount the amount to set
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Gets the value of otherFee.
     *
     * @return the value of otherFee
     */
    public double getOtherFee() {
        return otherFee;
    }

    /**
     * Sets the otherFee.<p>You can access the value of the updated otherFee
     * with {@link #
     * getOtherFee()}</p>
     *
     * @param otherFee the otherFee to set
     */
    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * Gets the value of applicationDate.
     *
     * @return the value of applicationDate
     */
    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Sets the applicationDate.<p>You can access the value of the updated
     * applicationDate with {@link #
     * getApplicationDate()}</p>
     *
     * @param applicationDate the applicationDate to set
     */
    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    /**
     * Gets the value of status.
     *
     * @return the value of status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the status.<p>You can access the value of the updated status with {@link #
     * getStatus()}</p>
     *
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
