// Stand-in for the MorphoSmart SDK's Template: one fingerprint template.
package com.morpho.morphosmart.sdk;

public class Template {

    private byte[] mData;
    private TemplateType mTemplateType;
    private int mTemplateQuality;

    public void setData(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }

    public void setTemplateType(TemplateType templateType) {
        mTemplateType = templateType;
    }

    /**
     * Always 0 here; an SDK capture fills it.
     */
    public int getTemplateQuality() {
        return mTemplateQuality;
    }
}
