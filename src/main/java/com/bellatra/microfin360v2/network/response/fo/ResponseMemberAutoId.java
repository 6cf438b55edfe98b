/*
 * Response with a generated member code, its sequence number and a member admission fee.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMemberAutoId extends BaseResponse {

    @SerializedName("members_code")
    private String memberCode;

    /**
     * A primitive int, so a missing id_sequence_no reads as 0 rather than null and cannot be told
     * apart from a real zero.
     */
    @SerializedName("id_sequence_no")
    private int idSeqNo;

    /**
     * Held as a double, so fractional fees carry binary floating-point rounding.
     */
    @SerializedName("member_admission_fee")
    private double memberAdmissionFee;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public int getIdSeqNo() {
        return idSeqNo;
    }

    public void setIdSeqNo(int idSeqNo) {
        this.idSeqNo = idSeqNo;
    }

    public double getMemberAdmissionFee() {
        return memberAdmissionFee;
    }

    public void setMemberAdmissionFee(double memberAdmissionFee) {
        this.memberAdmissionFee = memberAdmissionFee;
    }
}
