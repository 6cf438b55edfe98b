// Stand-in for the MorphoSmart SDK's DetectionMode: finger detection flags, OR-ed into one int.
package com.morpho.morphosmart.sdk;

public enum DetectionMode {
    MORPHO_VERIF_DETECT_MODE(0x01),
    MORPHO_ENROLL_DETECT_MODE(0x02),
    MORPHO_FORCE_FINGER_ON_TOP_DETECT_MODE(0x04);

    private final int mValue;

    DetectionMode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
