// Stand-in for the MorphoSmart SDK's TemplateFVP: a finger-vein template.
package com.morpho.morphosmart.sdk;

public class TemplateFVP {

    /**
     * Stay null, 0, false; SDK captures fill them.
     */
    private byte[] mData;
    private int mTemplateQuality;
    private boolean mAdvancedSecurityLevelsCompatibility;

    public byte[] getData() {
        return mData;
    }

    public int getTemplateQuality() {
        return mTemplateQuality;
    }

    public boolean getAdvancedSecurityLevelsCompatibility() {
        return mAdvancedSecurityLevelsCompatibility;
    }
}
