// Stand-in for the MorphoSmart SDK's CallbackMessage: what a device sends its Observer during a command.
package com.morpho.morphosmart.sdk;

public class CallbackMessage {

    private final int mMessageType;
    private final Object mMessage;

    /**
     * Type 1: sensor status (Integer), 2: live image (byte[]), 3: image quality (Integer).
     */
    public CallbackMessage(int messageType, Object message) {
        mMessageType = messageType;
        mMessage = message;
    }

    public int getMessageType() {
        return mMessageType;
    }

    public Object getMessage() {
        return mMessage;
    }
}
