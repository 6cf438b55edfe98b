/*
 * Gson fills four strings from an account validation reply: account type, verification type, a
 * name and a verification id. Each stays null when its key is missing, and a number sent under any
 * of these keys arrives as text.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseTalecashAccValidation extends BaseResponse {

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("verification_type")
    private String verificationType;

    @SerializedName("name")
    private String name;

    /**
     * Held as a String, so a numeric id of any length is kept digit for digit rather than
     * overflowing.
     */
    @SerializedName("verification_id")
    private String verificationId;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }
}
