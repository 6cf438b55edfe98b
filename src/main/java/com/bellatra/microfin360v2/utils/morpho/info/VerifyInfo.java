/*
 * Holds the settings of one verification in a process-wide instance: the reference template bytes
 * and where they come from. Each new verification overwrites the values of the one before.
 */
package com.bellatra.microfin360v2.utils.morpho.info;

import com.bellatra.microfin360v2.utils.morpho.info.subtype.AuthenticationMode;

/**
 * Settings of a verification against a stored template.
 */
public class VerifyInfo extends MorphoInfo {

    private static VerifyInfo sInstance;

    private byte[] mFile;
    private AuthenticationMode mAuthenticationMode;

    public static synchronized VerifyInfo getInstance() {
        if (sInstance == null) {
            sInstance = new VerifyInfo();
        }
        return sInstance;
    }

    /**
     * The reference template.
     */
    public byte[] getFile() {
        return mFile;
    }

    /**
     * Keeps the given array itself, not a copy, so later changes the caller makes to it are seen
     * here.
     */
    public void setFile(byte[] file) {
        mFile = file;
    }

    public AuthenticationMode getAuthenticationMode() {
        return mAuthenticationMode;
    }

    public void setAuthenticationMode(AuthenticationMode authenticationMode) {
        mAuthenticationMode = authenticationMode;
    }
}
