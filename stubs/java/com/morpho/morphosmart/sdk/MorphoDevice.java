// Stand-in for the MorphoSmart SDK's MorphoDevice: no fingerprint reader is attached, so every command fails with MORPHOERR_NO_ASSOCIATED_DEVICE.
package com.morpho.morphosmart.sdk;

import java.util.Observer;

public class MorphoDevice {

    /**
     * MORPHOERR_NO_ASSOCIATED_DEVICE.
     */
    static final int NO_DEVICE = -16;

    public int openUsbDevice(String serialNumber, int timeout) {
        return NO_DEVICE;
    }

    public int resumeConnection(int timeout, Observer observer) {
        return NO_DEVICE;
    }

    public int closeDevice() {
        return NO_DEVICE;
    }

    public int rebootSoft(int timeout, Observer observer) {
        return NO_DEVICE;
    }

    public int cancelLiveAcquisition() {
        return NO_DEVICE;
    }

    public int setStrategyAcquisitionMode(StrategyAcquisitionMode mode) {
        return NO_DEVICE;
    }

    public int capture(int timeout, int acquisitionThreshold, int advancedSecurityLevelsRequired,
                       int fingerNumber, TemplateType templateType, TemplateFVPType templateFVPType,
                       int maxSizeTemplate, EnrollmentType enrollType, LatentDetection latentDetection,
                       Coder coder, int detectModeChoice, CompressionAlgorithm compressAlgo,
                       int compressRate, TemplateList templateList, int callbackCmd, Observer observer) {
        // No capture takes place, so the TemplateList stays unfilled and the Observer is never
        // called.
        return NO_DEVICE;
    }

    public int verify(int timeout, int far, Coder coder, int detectModeChoice, int matchingStrategy,
                      TemplateList templateList, int callbackCmd, Observer observer,
                      ResultMatching resultMatching) {
        return NO_DEVICE;
    }

    /**
     * Always 0, so ErrorCodes.getError adds no internal-error part to the text.
     */
    public int getInternalError() {
        return 0;
    }
}
