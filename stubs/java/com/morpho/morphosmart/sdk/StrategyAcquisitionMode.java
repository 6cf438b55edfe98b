// Stand-in for the MorphoSmart SDK's StrategyAcquisitionMode: the acquisition strategy handed to MorphoDevice.
package com.morpho.morphosmart.sdk;

public enum StrategyAcquisitionMode {
    MORPHO_ACQ_EXPERT_MODE_DEFAULT
}
