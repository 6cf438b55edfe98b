/*
 * Carries the data for opening a savings account, from member and product ids to deposit amounts,
 * dates and payment details. The class declares no constructor, so an instance is made with the
 * implicit no-argument one and then filled field by field through setters. Any field never set
 * stays at its default: 0 for ints, 0.0 for interestRate and null for Strings. Most amounts and
 * dates are held as text, and the accessors store and return values without any checks. toString
 * lists every field for logging.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class SavingAccOpen {

    /**
     * Every id field starts at 0 until its setter is called, so 0 is indistinguishable from an id
     * that was never set.
     */
    private int id;
    private int userId;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String typeOfDeposit;
        private int branchId;
    private int samityId;
    private int memberId;
        /**
         * A display copy of the member's name kept beside memberId; nothing keeps the two
         * consistent.
         */
        private String memberName;
        private int savingProductId;
    private String code;
    private int cycle;
    /**
     * Text here, although Saving holds weeklySavings as a double, so moving a value between the
     * two means parsing this string. A null or non-numeric value only shows up where that parse
     * happens.
     */
    private String weeklySavings;
    /**
     * The only non-id numeric field; it defaults to 0.0 when not set.
     */
    private double interestRate;
    /**
     * Dates are plain strings, and no format is enforced here.
     */
    private String openingDate;
    /**
     * Money amounts from here through onetimeDSPAmount are strings as well, stored exactly as
     * given, with no numeric check.
     */
    private String openingDepositAmount;
    private String matureDate;
    private String period;
    private String payableAmount;
    private String bonusAmount;
    private String onetimeDSPAmount;
    private String modeOfPayment;
    /**
     * bankHeadId and checkNumber sit beside modeOfPayment, but nothing here ties them to its
     * value, so they keep whatever was set whichever mode is chosen.
     */
    private int bankHeadId;
    private String checkNumber;
    private String interestCalculationTime;
    private String savingCollectionFrequency;
        /**
         * Product name, short name and code are copies kept beside savingProductId; setting one
         * does not update the others.
         */
        private String savingProductName;
        private String savingProductShortName;
        private String savingProductCode;

    /**
     * Accessors only store and return values, with no validation, so null is accepted for every
     * String field.
     */
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName( String memberName ) {
        this.memberName = memberName;
    }

    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId( int userId ) {
        this.userId = userId;
    }

    public String getTypeOfDeposit() {
        return typeOfDeposit;
    }

    public void setTypeOfDeposit( String typeOfDeposit ) {
        this.typeOfDeposit = typeOfDeposit;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId( int branchId ) {
        this.branchId = branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId( int samityId ) {
        this.samityId = samityId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId( int memberId ) {
        this.memberId = memberId;
    }

    public int getSavingProductId() {
        return savingProductId;
    }

    public void setSavingProductId( int savingProductId ) {
        this.savingProductId = savingProductId;
    }

    public String getCode() {
        return code;
    }

    public void setCode( String code ) {
        this.code = code;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle( int cycle ) {
        this.cycle = cycle;
    }

    public String getWeeklySavings() {
        return weeklySavings;
    }

    public void setWeeklySavings( String weeklySavings ) {
        this.weeklySavings = weeklySavings;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate( double interestRate ) {
        this.interestRate = interestRate;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate( String openingDate ) {
        this.openingDate = openingDate;
    }

    public String getOpeningDepositAmount() {
        return openingDepositAmount;
    }

    public void setOpeningDepositAmount( String openingDepositAmount ) {
        this.openingDepositAmount = openingDepositAmount;
    }

    public String getMatureDate() {
        return matureDate;
    }

    public void setMatureDate( String matureDate ) {
        this.matureDate = matureDate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod( String period ) {
        this.period = period;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount( String payableAmount ) {
        this.payableAmount = payableAmount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount( String bonusAmount ) {
        this.bonusAmount = bonusAmount;
    }

    public String getOnetimeDSPAmount() {
        return onetimeDSPAmount;
    }

    public void setOnetimeDSPAmount( String onetimeDSPAmount ) {
        this.onetimeDSPAmount = onetimeDSPAmount;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment( String modeOfPayment ) {
        this.modeOfPayment = modeOfPayment;
    }

    public int getBankHeadId() {
        return bankHeadId;
    }

    public void setBankHeadId( int bankHeadId ) {
        this.bankHeadId = bankHeadId;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber( String checkNumber ) {
        this.checkNumber = checkNumber;
    }

    public String getInterestCalculationTime() {
        return interestCalculationTime;
    }

    public void setInterestCalculationTime( String interestCalculationTime ) {
        this.interestCalculationTime = interestCalculationTime;
    }

    public String getSavingCollectionFrequency() {
        return savingCollectionFrequency;
    }

    public void setSavingCollectionFrequency( String savingCollectionFrequency ) {
        this.savingCollectionFrequency = savingCollectionFrequency;
    }

    public String getSavingProductName() {
        return savingProductName;
    }

    public void setSavingProductName( String savingProductName ) {
        this.savingProductName = savingProductName;
    }

    public String getSavingProductShortName() {
        return savingProductShortName;
    }

    public void setSavingProductShortName( String savingProductShortName ) {
        this.savingProductShortName = savingProductShortName;
    }

    public String getSavingProductCode() {
        return savingProductCode;
    }

    public void setSavingProductCode( String savingProductCode ) {
        this.savingProductCode = savingProductCode;
    }

    /**
     * Lists all 27 fields, starting with the ids and product details, with Strings wrapped in
     * single quotes and numbers printed bare. An unset instance therefore shows id=0 and
     * memberName='null'.
     */
    @Override public String toString() {
        return "SavingAccOpen{" +
                "id=" + id +
                ", branchId=" + branchId +
                ", samityId=" + samityId +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", savingProductId=" + savingProductId +
                ", savingProductName='" + savingProductName + '\'' +
                ", savingProductShortName='" + savingProductShortName + '\'' +
                ", savingProductCode='" + savingProductCode + '\'' +
                ", code='" + code + '\'' +
                ", cycle=" + cycle +
                ", weeklySavings='" + weeklySavings + '\'' +
                ", interestRate=" + interestRate +
                ", openingDate='" + openingDate + '\'' +
                ", openingDepositAmount='" + openingDepositAmount + '\'' +
                ", matureDate='" + matureDate + '\'' +
                ", period='" + period + '\'' +
                ", payableAmount='" + payableAmount + '\'' +
                ", bonusAmount='" + bonusAmount + '\'' +
                ", onetimeDSPAmount='" + onetimeDSPAmount + '\'' +
                ", modeOfPayment='" + modeOfPayment + '\'' +
                ", bankHeadId=" + bankHeadId +
                ", checkNumber='" + checkNumber + '\'' +
                ", interestCalculationTime='" + interestCalculationTime + '\'' +
                ", savingCollectionFrequency='" + savingCollectionFrequency + '\'' +
                ", typeOfDeposit='" + typeOfDeposit + '\'' +
                ", userId=" + userId +
                '}';
    }
}
