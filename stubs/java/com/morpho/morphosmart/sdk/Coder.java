// Stand-in for the MorphoSmart SDK's Coder: template coder choice.
package com.morpho.morphosmart.sdk;

public enum Coder {
    MORPHO_DEFAULT_CODER
}
