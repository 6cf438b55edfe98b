package com.bellatra.microfin360v2.utils.morpho.info.subtype;

/**
 * Where the reference template of a verification comes from.
 */
public enum AuthenticationMode {
    File
}
