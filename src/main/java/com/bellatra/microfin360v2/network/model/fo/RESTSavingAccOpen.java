/*
 * Holds one savings-account opening record that Gson maps to and from JSON. Each field is bound to
 * its JSON key by @SerializedName, and each has a plain getter and setter, with a toString that
 * prints every field. Gson fills the fields directly, so the setters matter only to code that
 * builds or edits a record by hand. A key absent from the JSON leaves an int or double field at 0
 * and a String field at null, so a zero id or amount can mean either a real zero or a missing key.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTSavingAccOpen {
    /**
     * Gson matches the annotation text, not the Java field name. Renaming a field leaves the JSON
     * unchanged, while editing a key string changes what is read and written.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_name")
    private String memberName;
    /**
     * The product is carried both as a numeric id and as name, short name and code strings.
     * Nothing here keeps them consistent, so setting one does not update the others.
     */
    @SerializedName("saving_products_id")
    private int savingProductId;
    @SerializedName("saving_products_name")
    private String savingProductName;
    @SerializedName("saving_products_short_name")
    private String savingProductShortName;
    @SerializedName("saving_products_code")
    private String savingProductCode;
    @SerializedName("code")
    private String code;
    /**
     * cycle is an int, while period and the interest calculation time are Strings, so only cycle
     * can be compared numerically without parsing.
     */
    @SerializedName("cycle")
    private int cycle;
    /**
     * Weekly savings, opening deposit, payable and bonus amounts arrive as Strings, not numbers.
     * Callers must parse them and handle null when the key is missing.
     */
    @SerializedName("weekly_savings")
    private String weeklySavings;
    /**
     * interestRate is a primitive double, so a missing key reads as 0.0 and cannot be told apart
     * from a zero rate.
     */
    @SerializedName("interest_rate")
    private double interestRate;
    /**
     * The opening and mature dates are plain Strings, and no format is checked or parsed in this
     * class.
     */
    @SerializedName("opening_date")
    private String openingDate;
    @SerializedName("opening_deposit_amount")
    private String openingDepositAmount;
    @SerializedName("mature_date")
    private String matureDate;
    @SerializedName("period")
    private String period;
    @SerializedName("payable_amount")
    private String payableAmount;
    @SerializedName("bonus_amount")
    private String bonusAmount;
    /**
     * The JSON key one_time_dps_amount fills the field onetimeDSPAmount. The accessors follow the
     * field name, not the key.
     */
    @SerializedName("one_time_dps_amount")
    private String onetimeDSPAmount;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;
    @SerializedName("bank_head_id")
    private int bankHeadId;
    /**
     * The JSON key cheque_no fills checkNumber, so the accessors are getCheckNumber and
     * setCheckNumber rather than names built from the key.
     */
    @SerializedName("cheque_no")
    private String checkNumber;

    @SerializedName("interest_calculation_time_period")
    private String interestCalculationTime;
    @SerializedName("saving_collection_frequency")
    private String savingCollectionFrequency;
    /**
     * Gson matches the key type_of_deposite character for character, and a payload that spells the
     * key any other way leaves typeOfDeposit null.
     */
    @SerializedName("type_of_deposite")
    private String typeOfDeposit;
    /**
     * userId reads 0 when its key is absent, like the other int ids.
     */
    @SerializedName("user_id")
    private int userId;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTypeOfDeposit() {
        return typeOfDeposit;
    }

    public void setTypeOfDeposit(String typeOfDeposit) {
        this.typeOfDeposit = typeOfDeposit;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getSavingProductId() {
        return savingProductId;
    }

    public void setSavingProductId(int savingProductId) {
        this.savingProductId = savingProductId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getWeeklySavings() {
        return weeklySavings;
    }

    public void setWeeklySavings(String weeklySavings) {
        this.weeklySavings = weeklySavings;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getOpeningDepositAmount() {
        return openingDepositAmount;
    }

    public void setOpeningDepositAmount(String openingDepositAmount) {
        this.openingDepositAmount = openingDepositAmount;
    }

    public String getMatureDate() {
        return matureDate;
    }

    public void setMatureDate(String matureDate) {
        this.matureDate = matureDate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getOnetimeDSPAmount() {
        return onetimeDSPAmount;
    }

    public void setOnetimeDSPAmount(String onetimeDSPAmount) {
        this.onetimeDSPAmount = onetimeDSPAmount;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public int getBankHeadId() {
        return bankHeadId;
    }

    public void setBankHeadId(int bankHeadId) {
        this.bankHeadId = bankHeadId;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getInterestCalculationTime() {
        return interestCalculationTime;
    }

    public void setInterestCalculationTime(String interestCalculationTime) {
        this.interestCalculationTime = interestCalculationTime;
    }

    public String getSavingCollectionFrequency() {
        return savingCollectionFrequency;
    }

    public void setSavingCollectionFrequency(String savingCollectionFrequency) {
        this.savingCollectionFrequency = savingCollectionFrequency;
    }

    public String getSavingProductName() {
        return savingProductName;
    }

    public void setSavingProductName(String savingProductName) {
        this.savingProductName = savingProductName;
    }

    public String getSavingProductShortName() {
        return savingProductShortName;
    }

    public void setSavingProductShortName(String savingProductShortName) {
        this.savingProductShortName = savingProductShortName;
    }

    public String getSavingProductCode() {
        return savingProductCode;
    }

    public void setSavingProductCode(String savingProductCode) {
        this.savingProductCode = savingProductCode;
    }

    /**
     * Builds a one-line dump of all 27 fields in declaration order, wrapping String values in
     * single quotes and leaving numbers bare. For example, a record with only id set to 5 yields
     * text starting RESTSavingAccOpen{id=5, branchId=0, samityId=0, memberId=0, memberName='null',
     * because a null String concatenates as the word null. A newly added field appears here only
     * if it is added to this method by hand.
     */
    @Override
    public String toString() {
        return "RESTSavingAccOpen{" +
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
