// Stand-in for the MorphoSmart SDK's LatentDetection: latent fingerprint detection on or off.
package com.morpho.morphosmart.sdk;

public enum LatentDetection {
    LATENT_DETECT_ENABLE,
    LATENT_DETECT_DISABLE
}
