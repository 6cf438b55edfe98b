// Stand-in for the MorphoSmart SDK's TemplateType: fingerprint template formats.
package com.morpho.morphosmart.sdk;

public enum TemplateType {
    MORPHO_NO_PK_FP,
    MORPHO_PK_COMP,
    MORPHO_PK_MAT,
    MORPHO_PK_MAT_NORM,
    MORPHO_PK_PKLITE,
    MORPHO_PK_ANSI_378
}
