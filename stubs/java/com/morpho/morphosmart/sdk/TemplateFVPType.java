// Stand-in for the MorphoSmart SDK's TemplateFVPType: finger-vein template formats and their file extensions.
package com.morpho.morphosmart.sdk;

public enum TemplateFVPType {
    MORPHO_NO_PK_FVP(""),
    MORPHO_PK_FVP(".fvp"),
    MORPHO_PK_FVP_MATCH(".fvp-match");

    private final String mExtension;

    TemplateFVPType(String extension) {
        mExtension = extension;
    }

    public String getExtension() {
        return mExtension;
    }
}
