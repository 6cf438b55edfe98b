/*
 * Mutable, serializable carrier for everything an MRA member form collects: identity and family
 * data, ID cards, mobile money, present and permanent addresses, household details, an opening
 * saving, references and a step number. Each field has a plain getter and setter with no checks,
 * so whatever one step writes is read back unchanged by the next. Numeric fields are primitives,
 * so an unset one reads 0 or 0.0 rather than null, while unset strings and the reference list read
 * null.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.MraMemberReference;

import java.io.Serializable;
import java.util.List;

/**
 * The MRA member the add/edit steps fill in; it travels between them in a Bundle and as JSON
 * under PrefManager.MRA_BASIC. Same fields as RESTMraMember, but remarks is spelled right here.
 */
public class MraMember implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape. Adding,
     * removing or retyping a field changes it, and a member serialized under the old shape then
     * fails to deserialize.
     */
    private int id;
    /**
     * samityId, branchId and foId, like id, are ints that start at 0, so code reading them cannot
     * tell an unset id from a real id of 0.
     */
    private int samityId;
    private int branchId;
    private int foId;
    private String name;
    private String surName;
    /**
     * productId and savingProduct are separate ints; setting one leaves the other unchanged.
     */
    private int productId;
    private String code;
    private String gender;
    /**
     * dateOfBrith and age are stored independently: setting the date does not recompute age, and
     * setting age does not touch the date.
     */
    private String dateOfBrith;
    private int age;
    private String martialStatus;
    private String fatherName;
    private String motherName;
    private String spouseName;
    private String admissionNo;
    /**
     * opening_deposit_amount and admissionFee are doubles, so sums of them can carry binary
     * rounding; for example, 0.1 + 0.2 reads 0.30000000000000004.
     */
    private double opening_deposit_amount;
    private double admissionFee;
    /**
     * The application number, registration date and the identity and card fields below are free
     * strings. No format, length or date check happens here, so any validation must happen outside
     * this object.
     */
    private String fromAppliationNo;
    private String registrationDate;
    private String nationalId;
    private String birthId;
    private String tinId;
    private String smartId;
    private String cardType;
    private String cardNo;
    private String cardIssuingCountry;
    private String cardExpireDate;
    /**
     * subGroupId and educationLebel are int codes that read 0 until set.
     */
    private int subGroupId;
    private int educationLebel;
    private String nationality;
    private String mobileNo;
    private int savingProduct;
    /**
     * mfsId and isMfsVerified are separate ints that nothing here ties together, so changing mfsId
     * keeps the old verification value until it is set again.
     */
    private int mfsId;
    private int isMfsVerified;
    /**
     * savingCheck is a free string; no value is interpreted here.
     */
    private String savingCheck;
    /**
     * division through village are the present address as ints; each reads 0 until its setter
     * runs.
     */
    private int division;
    private int district;
    private int upazila;
    private int union;
    private int postOffice;
    private int village;
    /**
     * currentresidence is a string kept beside the int address parts, not derived from them.
     */
    private String currentresidence;
    /**
     * The permanent address mirrors the present one field for field. Nothing here copies present
     * into permanent, so each of the six must be set on its own, even when the values are equal.
     */
    private int divisionpermanent;
    private int districtpermanent;
    private int upazilapermanent;
    private int unionpermanent;
    private int postOfficepermanent;
    private int villagepermanent;
    /**
     * House or street lines and contact numbers come in present and permanent pairs of strings,
     * each pair independent of the other.
     */
    private String presenthousestreet;
    private String permanenthousestreet;
    private String presentcontactno;
    private String permanentcontactno;
    private String memberType;
    private String profession;
    private String religion;
    /**
     * onOfFamilyMember is an int that reads 0 until set.
     */
    private int onOfFamilyMember;
    private String remarks;
    /**
     * yearlyIncome and landArea are floats, which keep about seven significant digits; for
     * example, 12345678.9f is stored as 12345679.0.
     */
    private float yearlyIncome;
    private float landArea;
    private String note;
    private String assetDescription;
    /**
     * typeOfDeposite, interestRate, savingCode and autoProcessAmount describe the opening saving;
     * interestRate and autoProcessAmount are doubles that read 0.0 until set.
     */
    private String typeOfDeposite;
    private double interestRate;
    private String savingCode;
    private double autoProcessAmount;
    /**
     * Because the class is Serializable, serializing a member also serializes this list, so the
     * list and every element in it must be serializable for that to succeed.
     */
    private List<MraMemberReference> referenceList;
    /**
     * stepNo reads 0 until set; nothing here limits its range.
     */
    private int stepNo;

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

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getFoId() {
        return foId;
    }

    public void setFoId(int foId) {
        this.foId = foId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBrith() {
        return dateOfBrith;
    }

    /**
     * Sets the date only; age keeps whatever value it had.
     */
    public void setDateOfBrith(String dateOfBrith) {
        this.dateOfBrith = dateOfBrith;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMartialStatus() {
        return martialStatus;
    }

    public void setMartialStatus(String martialStatus) {
        this.martialStatus = martialStatus;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public void setAdmissionNo(String admissionNo) {
        this.admissionNo = admissionNo;
    }

    public double getOpening_deposit_amount() {
        return opening_deposit_amount;
    }

    public void setOpening_deposit_amount(double opening_deposit_amount) {
        this.opening_deposit_amount = opening_deposit_amount;
    }

    public double getAdmissionFee() {
        return admissionFee;
    }

    public void setAdmissionFee(double admissionFee) {
        this.admissionFee = admissionFee;
    }

    public String getFromAppliationNo() {
        return fromAppliationNo;
    }

    public void setFromAppliationNo(String fromAppliationNo) {
        this.fromAppliationNo = fromAppliationNo;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getBirthId() {
        return birthId;
    }

    public void setBirthId(String birthId) {
        this.birthId = birthId;
    }

    public String getTinId() {
        return tinId;
    }

    public void setTinId(String tinId) {
        this.tinId = tinId;
    }

    public String getSmartId() {
        return smartId;
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardIssuingCountry() {
        return cardIssuingCountry;
    }

    public void setCardIssuingCountry(String cardIssuingCountry) {
        this.cardIssuingCountry = cardIssuingCountry;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    public int getSubGroupId() {
        return subGroupId;
    }

    public void setSubGroupId(int subGroupId) {
        this.subGroupId = subGroupId;
    }

    public int getEducationLebel() {
        return educationLebel;
    }

    public void setEducationLebel(int educationLebel) {
        this.educationLebel = educationLebel;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getSavingProduct() {
        return savingProduct;
    }

    public void setSavingProduct(int savingProduct) {
        this.savingProduct = savingProduct;
    }

    public int getMfsId() {
        return mfsId;
    }

    /**
     * Does not reset isMfsVerified.
     */
    public void setMfsId(int mfsId) {
        this.mfsId = mfsId;
    }

    public int getIsMfsVerified() {
        return isMfsVerified;
    }

    public void setIsMfsVerified(int isMfsVerified) {
        this.isMfsVerified = isMfsVerified;
    }

    public String getSavingCheck() {
        return savingCheck;
    }

    public void setSavingCheck(String savingCheck) {
        this.savingCheck = savingCheck;
    }

    public int getDivision() {
        return division;
    }

    public void setDivision(int division) {
        this.division = division;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getUpazila() {
        return upazila;
    }

    public void setUpazila(int upazila) {
        this.upazila = upazila;
    }

    public int getUnion() {
        return union;
    }

    public void setUnion(int union) {
        this.union = union;
    }

    public int getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(int postOffice) {
        this.postOffice = postOffice;
    }

    public int getVillage() {
        return village;
    }

    public void setVillage(int village) {
        this.village = village;
    }

    public String getCurrentresidence() {
        return currentresidence;
    }

    public void setCurrentresidence(String currentresidence) {
        this.currentresidence = currentresidence;
    }

    public int getDivisionpermanent() {
        return divisionpermanent;
    }

    public void setDivisionpermanent(int divisionpermanent) {
        this.divisionpermanent = divisionpermanent;
    }

    public int getDistrictpermanent() {
        return districtpermanent;
    }

    public void setDistrictpermanent(int districtpermanent) {
        this.districtpermanent = districtpermanent;
    }

    public int getUpazilapermanent() {
        return upazilapermanent;
    }

    public void setUpazilapermanent(int upazilapermanent) {
        this.upazilapermanent = upazilapermanent;
    }

    public int getUnionpermanent() {
        return unionpermanent;
    }

    public void setUnionpermanent(int unionpermanent) {
        this.unionpermanent = unionpermanent;
    }

    public int getPostOfficepermanent() {
        return postOfficepermanent;
    }

    public void setPostOfficepermanent(int postOfficepermanent) {
        this.postOfficepermanent = postOfficepermanent;
    }

    public int getVillagepermanent() {
        return villagepermanent;
    }

    public void setVillagepermanent(int villagepermanent) {
        this.villagepermanent = villagepermanent;
    }

    public String getPresenthousestreet() {
        return presenthousestreet;
    }

    public void setPresenthousestreet(String presenthousestreet) {
        this.presenthousestreet = presenthousestreet;
    }

    public String getPermanenthousestreet() {
        return permanenthousestreet;
    }

    public void setPermanenthousestreet(String permanenthousestreet) {
        this.permanenthousestreet = permanenthousestreet;
    }

    public String getPresentcontactno() {
        return presentcontactno;
    }

    public void setPresentcontactno(String presentcontactno) {
        this.presentcontactno = presentcontactno;
    }

    public String getPermanentcontactno() {
        return permanentcontactno;
    }

    public void setPermanentcontactno(String permanentcontactno) {
        this.permanentcontactno = permanentcontactno;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public int getOnOfFamilyMember() {
        return onOfFamilyMember;
    }

    public void setOnOfFamilyMember(int onOfFamilyMember) {
        this.onOfFamilyMember = onOfFamilyMember;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public float getYearlyIncome() {
        return yearlyIncome;
    }

    public void setYearlyIncome(float yearlyIncome) {
        this.yearlyIncome = yearlyIncome;
    }

    public float getLandArea() {
        return landArea;
    }

    public void setLandArea(float landArea) {
        this.landArea = landArea;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public String getTypeOfDeposite() {
        return typeOfDeposite;
    }

    public void setTypeOfDeposite(String typeOfDeposite) {
        this.typeOfDeposite = typeOfDeposite;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public String getSavingCode() {
        return savingCode;
    }

    public void setSavingCode(String savingCode) {
        this.savingCode = savingCode;
    }

    public double getAutoProcessAmount() {
        return autoProcessAmount;
    }

    public void setAutoProcessAmount(double autoProcessAmount) {
        this.autoProcessAmount = autoProcessAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * member; it is null until setReferenceList runs.
     */
    public List<MraMemberReference> getReferenceList() {
        return referenceList;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list are seen
     * here.
     */
    public void setReferenceList(List<MraMemberReference> referenceList) {
        this.referenceList = referenceList;
    }

    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }
}
