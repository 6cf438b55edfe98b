/*
 * Plain bean holding four strings from a mobile money account check; each reads null until its
 * setter runs.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * Telecash's answer on a mobile money account, as ResponseTalecashAccValidation carries it.
 */
public class TelecashAccValidation {

    /**
     * The setters do no checks, so whatever a caller stores, null or empty included, is read back
     * exactly as given.
     */
    private String verificationId;
    private String accountType;
    private String name;
    private String verificationType;

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }
}
