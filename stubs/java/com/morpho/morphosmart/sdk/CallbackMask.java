// Stand-in for the MorphoSmart SDK's CallbackMask: which CallbackMessages a command sends, as bit flags.
package com.morpho.morphosmart.sdk;

public enum CallbackMask {
    MORPHO_CALLBACK_ENROLLMENT_CMD(0x04);

    private final int mValue;

    CallbackMask(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
