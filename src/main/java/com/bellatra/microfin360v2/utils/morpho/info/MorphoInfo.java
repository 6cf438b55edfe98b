package com.bellatra.microfin360v2.utils.morpho.info;

/**
 * Settings of one fingerprint operation (capture or verify).
 */
public abstract class MorphoInfo {

    /**
     * Whether finger vein templates (FVP) are captured as well.
     */
    public static boolean m_b_fvp = false;
}
