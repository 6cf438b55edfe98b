/*
 * Holds the settings for capturing one finger in a single process-wide instance. Values written
 * through the setters are read back later through the getters. Fields start as null, zero or false
 * until they are set, and because the instance is shared, each new capture overwrites the values
 * of the one before.
 */
package com.bellatra.microfin360v2.utils.morpho.info;

import com.bellatra.microfin360v2.utils.morpho.info.subtype.CaptureType;
import com.morpho.morphosmart.sdk.TemplateFVPType;
import com.morpho.morphosmart.sdk.TemplateType;

/**
 * Settings of a capture (enrolment) of one finger.
 */
public class CaptureInfo extends MorphoInfo {

    private static CaptureInfo sInstance;

    private TemplateType mTemplateType;
    private TemplateFVPType mTemplateFVPType;
    private int mFingerNumber;
    private CaptureType mCaptureType;
    private boolean mLatentDetect;
    private String mIDNumber;
    private String mLastName;
    private String mFirstName;

    /**
     * Created lazily on the first call; synchronized so that two threads calling at once cannot
     * create two instances. The setters themselves are not synchronized.
     */
    public static synchronized CaptureInfo getInstance() {
        if (sInstance == null) {
            sInstance = new CaptureInfo();
        }
        return sInstance;
    }

    public TemplateType getTemplateType() {
        return mTemplateType;
    }

    public void setTemplateType(TemplateType templateType) {
        mTemplateType = templateType;
    }

    public TemplateFVPType getTemplateFVPType() {
        return mTemplateFVPType;
    }

    public void setTemplateFVPType(TemplateFVPType templateFVPType) {
        mTemplateFVPType = templateFVPType;
    }

    public int getFingerNumber() {
        return mFingerNumber;
    }

    public void setFingerNumber(int fingerNumber) {
        mFingerNumber = fingerNumber;
    }

    public CaptureType getCaptureType() {
        return mCaptureType;
    }

    public void setCaptureType(CaptureType captureType) {
        mCaptureType = captureType;
    }

    public boolean isLatentDetect() {
        return mLatentDetect;
    }

    public void setLatentDetect(boolean latentDetect) {
        mLatentDetect = latentDetect;
    }

    public String getIDNumber() {
        return mIDNumber;
    }

    public void setIDNumber(String IDNumber) {
        mIDNumber = IDNumber;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }
}
