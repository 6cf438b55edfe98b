/*
 * Represents one member as a record with no setters: a 27-argument constructor sets every field,
 * getters read them, and Gson maps each field to its JSON key. "_id" and "id" are separate keys,
 * so both values go out with every serialized member.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Member as downloaded ("member_list") and uploaded ("members"); _id is the local key.
 */
public class RESTMember {

    /**
     * The two ids are independent ints; neither is derived from the other. A key absent from
     * parsed JSON leaves its field at 0.
     */
    @SerializedName("_id")
    private int _id;
    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("primary_product_id")
    private int primaryProductId;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("gender")
    private String gender;
    @SerializedName("mobile")
    private String mobile;
    /**
     * The combined father-or-spouse pair and the separate father and spouse names are distinct
     * fields. Nothing here keeps them consistent with each other or with maritalStatus.
     */
    @SerializedName("fathers_spouse_name")
    private String fathersSpouseName;
    @SerializedName("fathers_spouse_relationship")
    private String fathersSpouseRelationship;
    @SerializedName("marital_status")
    private String maritalStatus;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("spouse_name")
    private String spouseName;
    /**
     * The birth date is a string with no format check, and this class derives no age from it.
     */
    @SerializedName("birth_day")
    private String birthDay;
    /**
     * Picture and file path are plain strings; this class neither reads nor checks any file.
     */
    @SerializedName("member_picture")
    private String memberPicture;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("national_id")
    private String nationalId;
    @SerializedName("birth_registration_no")
    private String birthRegistrationNo;
    /**
     * Both money fields are doubles passed straight through, so any value, negative ones included,
     * is kept. Nothing checks admissionFee against passbookAmount.
     */
    @SerializedName("admission_fee")
    private double admissionFee;
    /**
     * An int keeps no leading zeros, so a passbook number shown elsewhere as 0042 is held here as
     * 42.
     */
    @SerializedName("passbook_no")
    private int passbookNo;
    @SerializedName("passbook_amount")
    private double passbookAmount;
    /**
     * The degree and status values are plain ints whose meaning this class does not define.
     */
    @SerializedName("last_achieved_degree")
    private int lastAchievedDegree;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("status")
    private int status;
    /**
     * Finger fields are stored and returned as the same strings passed in; nothing is decoded or
     * checked here.
     */
    @SerializedName("finger_thumb")
    private String fingerThumb;
    @SerializedName("finger_index")
    private String fingerIndex;

    /**
     * Values bind by position only. The run from name through birthRegistrationNo is fourteen
     * Strings in a row, so passing fatherName where spouseName belongs still compiles and is
     * stored unnoticed.
     */
    public RESTMember(int _id, int id, int branchId, int samityId, int primaryProductId, String name, String code, String gender, String mobile, String fathersSpouseName, String fathersSpouseRelationship, String maritalStatus, String fatherName, String spouseName, String birthDay, String memberPicture, String filePath, String nationalId, String birthRegistrationNo, double admissionFee, int passbookNo, double passbookAmount, int lastAchievedDegree, String nationality, int status, String fingerThumb, String fingerIndex) {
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

    public int get_id() {
        return _id;
    }

    public int getId() {
        return id;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public int getPrimaryProductId() {
        return primaryProductId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFathersSpouseName() {
        return fathersSpouseName;
    }

    public String getFathersSpouseRelationship() {
        return fathersSpouseRelationship;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getMemberPicture() {
        return memberPicture;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getBirthRegistrationNo() {
        return birthRegistrationNo;
    }

    public double getAdmissionFee() {
        return admissionFee;
    }

    public int getPassbookNo() {
        return passbookNo;
    }

    public double getPassbookAmount() {
        return passbookAmount;
    }

    public int getLastAchievedDegree() {
        return lastAchievedDegree;
    }

    public String getNationality() {
        return nationality;
    }

    public int getStatus() {
        return status;
    }

    public String getFingerThumb() {
        return fingerThumb;
    }

    public String getFingerIndex() {
        return fingerIndex;
    }
}
