// Stand-in for the MorphoSmart SDK's MorphoWakeUpMode: a wake-up flag OR-ed into the detection mode.
package com.morpho.morphosmart.sdk;

public enum MorphoWakeUpMode {
    MORPHO_WAKEUP_LED_OFF(0x40);

    private final int mCode;

    MorphoWakeUpMode(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
