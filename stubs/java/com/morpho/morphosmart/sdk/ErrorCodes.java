// Stand-in for the MorphoSmart SDK's ErrorCodes: the text of an error code.
package com.morpho.morphosmart.sdk;

public class ErrorCodes {

    public static String getError(int error, int internalError) {
        String text = error == MorphoDevice.NO_DEVICE ? "No fingerprint reader attached" : "Error " + error;
        return internalError != 0 ? text + " (internal error " + internalError + ")" : text;
    }
}
