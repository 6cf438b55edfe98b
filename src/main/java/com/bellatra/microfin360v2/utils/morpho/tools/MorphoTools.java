package com.bellatra.microfin360v2.utils.morpho.tools;

public class MorphoTools {

    /**
     * Set while the device reboots on request.
     */
    public static boolean isRebootSoft = false;
}
