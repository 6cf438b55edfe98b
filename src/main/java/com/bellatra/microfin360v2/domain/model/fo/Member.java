/*
 * Carries every column of a member row, with three ways to build one: empty, with all values
 * including both keys, or as a new member whose id is taken from the clock. Every field except _id
 * has a getter and a setter, so a member built empty can be filled step by step. _id has no setter
 * and is set only by the full constructor, so it stays 0 on the other two paths. No method checks
 * or links values; for example, samityId and branchId are stored as given and never compared with
 * each other. Text fields such as birthDay, nationalId and mobile are kept as raw strings with no
 * format check.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A member of a samity. _id is a plain column kept beside the key id.
 */
public class Member {
    /**
     * Set only by the 27-argument constructor; getters and setters never copy it to or from id.
     */
    private int _id;
    /**
     * The key of the member; the 25-argument constructor fills it from the clock, and setId can
     * overwrite it at any time.
     */
    private int id;
    private int branchId;
    private int samityId;
    private int primaryProductId;
    private String name;
    private String code;
    private String gender;
    private String mobile;
    private String fathersSpouseName;
    private String fathersSpouseRelationship;
    private String maritalStatus;
    private String fatherName;
    private String spouseName;
    private String birthDay;
    private String memberPicture;
    private String filePath;
    private String nationalId;
    private String birthRegistrationNo;
    /**
     * Amounts are doubles with no range check, so zero or negative values pass through unchanged.
     */
    private double admissionFee;
    private int passbookNo;
    private double passbookAmount;
    private int lastAchievedDegree;
    private String nationality;
    /**
     * A plain int with no allowed-value check; the 25-argument constructor copies whatever the
     * caller passes.
     */
    private int status;
    private String fingerThumb;
    private String fingerIndex;

    /**
     * Leaves every int and double at 0 and every String at null, including id and _id, until
     * setters fill them.
     */
    public Member() {
    }

    /**
     * Takes both keys in the same order as the fields are declared, so swapping _id and id at a
     * call site compiles but stores them in the wrong fields.
     */
    public Member(int _id, int id, int branchId, int samityId, int primaryProductId, String name, String code, String gender, String mobile, String fathersSpouseName, String fathersSpouseRelationship, String maritalStatus, String fatherName, String spouseName, String birthDay, String memberPicture, String filePath, String nationalId, String birthRegistrationNo, double admissionFee, int passbookNo, double passbookAmount, int lastAchievedDegree, String nationality, int status, String fingerThumb, String fingerIndex) {
        this._id = _id;
        this.id = id;
        this.branchId = branchId;
        this.samityId = samityId;
        this.primaryProductId = primaryProductId;
        this.name = name;
        this.code = code;
        this.gender = gender;
        this.mobile = mobile;
        this.fathersSpouseName = fathersSpouseName;
        this.fathersSpouseRelationship = fathersSpouseRelationship;
        this.maritalStatus = maritalStatus;
        this.fatherName = fatherName;
        this.spouseName = spouseName;
        this.birthDay = birthDay;
        this.memberPicture = memberPicture;
        this.filePath = filePath;
        this.nationalId = nationalId;
        this.birthRegistrationNo = birthRegistrationNo;
        this.admissionFee = admissionFee;
        this.passbookNo = passbookNo;
        this.passbookAmount = passbookAmount;
        this.lastAchievedDegree = lastAchievedDegree;
        this.nationality = nationality;
        this.status = status;
        this.fingerThumb = fingerThumb;
        this.fingerIndex = fingerIndex;
    }

    /**
     * A member made on the device; its key until the upload is the second it was made at.
     */
    public Member(int branchId, int samityId, int primaryProductId, String name, String code, String gender, String mobile, String fathersSpouseName, String fathersSpouseRelationship, String maritalStatus, String fatherName, String spouseName, String birthDay, String memberPicture, String filePath, String nationalId, String birthRegistrationNo, double admissionFee, int passbookNo, double passbookAmount, int lastAchievedDegree, String nationality, int status, String fingerThumb, String fingerIndex) {
        // Divides milliseconds by 1000 and casts to int, giving whole seconds; for example,
        // 1700000000123 ms becomes 1700000000, which fits within the int maximum of 2147483647.
        this.id = (int) (System.currentTimeMillis() / 1000);
        this.branchId = branchId;
        this.samityId = samityId;
        this.primaryProductId = primaryProductId;
        this.name = name;
        this.code = code;
        this.gender = gender;
        this.mobile = mobile;
        this.fathersSpouseName = fathersSpouseName;
        this.fathersSpouseRelationship = fathersSpouseRelationship;
        this.maritalStatus = maritalStatus;
        this.fatherName = fatherName;
        this.spouseName = spouseName;
        this.birthDay = birthDay;
        this.memberPicture = memberPicture;
        this.filePath = filePath;
        this.nationalId = nationalId;
        this.birthRegistrationNo = birthRegistrationNo;
        this.admissionFee = admissionFee;
        this.passbookNo = passbookNo;
        this.passbookAmount = passbookAmount;
        this.lastAchievedDegree = lastAchievedDegree;
        this.nationality = nationality;
        this.status = status;
        this.fingerThumb = fingerThumb;
        this.fingerIndex = fingerIndex;
    }

    /**
     * The only accessor for _id; its value cannot be changed after construction.
     */
    public int get_id() {
        return _id;
    }

    public int getId() {
        return id;
    }

    /**
     * The only way to replace the seconds-based id assigned by the 25-argument constructor.
     */
    public void setId(int id) {
        this.id = id;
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

    public int getPrimaryProductId() {
        return primaryProductId;
    }

    public void setPrimaryProductId(int primaryProductId) {
        this.primaryProductId = primaryProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFathersSpouseName() {
        return fathersSpouseName;
    }

    public void setFathersSpouseName(String fathersSpouseName) {
        this.fathersSpouseName = fathersSpouseName;
    }

    public String getFathersSpouseRelationship() {
        return fathersSpouseRelationship;
    }

    public void setFathersSpouseRelationship(String fathersSpouseRelationship) {
        this.fathersSpouseRelationship = fathersSpouseRelationship;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getMemberPicture() {
        return memberPicture;
    }

    public void setMemberPicture(String memberPicture) {
        this.memberPicture = memberPicture;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getBirthRegistrationNo() {
        return birthRegistrationNo;
    }

    public void setBirthRegistrationNo(String birthRegistrationNo) {
        this.birthRegistrationNo = birthRegistrationNo;
    }

    public double getAdmissionFee() {
        return admissionFee;
    }

    public void setAdmissionFee(double admissionFee) {
        this.admissionFee = admissionFee;
    }

    public int getPassbookNo() {
        return passbookNo;
    }

    public void setPassbookNo(int passbookNo) {
        this.passbookNo = passbookNo;
    }

    public double getPassbookAmount() {
        return passbookAmount;
    }

    public void setPassbookAmount(double passbookAmount) {
        this.passbookAmount = passbookAmount;
    }

    public int getLastAchievedDegree() {
        return lastAchievedDegree;
    }

    public void setLastAchievedDegree(int lastAchievedDegree) {
        this.lastAchievedDegree = lastAchievedDegree;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Returns the stored status unchanged; what each number means is decided outside this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFingerThumb() {
        return fingerThumb;
    }

    public void setFingerThumb(String fingerThumb) {
        this.fingerThumb = fingerThumb;
    }

    public String getFingerIndex() {
        return fingerIndex;
    }

    public void setFingerIndex(String fingerIndex) {
        // Stores the given string as it is, with no check on its length or encoding.
        this.fingerIndex = fingerIndex;
    }
}
