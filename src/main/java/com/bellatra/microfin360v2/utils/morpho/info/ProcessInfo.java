/*
 * Keeps fingerprint device state in one lazily created, process-wide instance: the MorphoDevice,
 * its serial number, the MorphoInfo of the operation in progress, the owning MorphoActivity, the
 * database and two started flags. These values are set through setters and read back later through
 * getters, and reference fields stay null until they are set. A second group of device settings
 * has fixed initial values and only getters in this class.
 */
package com.bellatra.microfin360v2.utils.morpho.info;

import com.bellatra.microfin360v2.presentation.ui.activities.morphofinger.MorphoActivity;
import com.morpho.morphosmart.sdk.Coder;
import com.morpho.morphosmart.sdk.MorphoDatabase;
import com.morpho.morphosmart.sdk.MorphoDevice;
import com.morpho.morphosmart.sdk.StrategyAcquisitionMode;

/**
 * State of the fingerprint device and of the operation running on it, shared by the Morpho
 * screens, with the device settings they use.
 */
public class ProcessInfo {

    private static ProcessInfo sInstance;

    private MorphoDevice mMorphoDevice;
    private String mMSOSerialNumber;
    private MorphoInfo mMorphoInfo;
    private MorphoActivity mMorphoActivity;
    private MorphoDatabase mMorphoDatabase;
    /**
     * -1 holds until setDatabaseSelectedIndex is called and lies below any valid list index.
     */
    private int mDatabaseSelectedIndex = -1;
    private boolean mStarted;
    private boolean mCommandBioStart;

    // Device settings
    private int mCallbackCmd = ~0; // every callback message
    /**
     * These settings are initialised here and read only through getters, so each operation reads
     * the same values. Example: getCallbackCmd returns ~0, which has all 32 bits set (-1 as an
     * int), so every bit of a callback mask is on.
     */
    private StrategyAcquisitionMode mStrategyAcquisitionMode =
            StrategyAcquisitionMode.MORPHO_ACQ_EXPERT_MODE_DEFAULT;
    private int mTimeout = 0; // no time limit
    private boolean mFingerprintQualityThreshold = false;
    private int mFingerprintQualityThresholdvalue = 0;
    private Coder mCoder = Coder.MORPHO_DEFAULT_CODER;
    private boolean mForceFingerPlacementOnTop = false;
    private boolean mWakeUpWithLedOff = false;
    private boolean mAdvancedSecLevCompReq = false;

    /**
     * Lazy creation on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized ProcessInfo getInstance() {
        if (sInstance == null) {
            sInstance = new ProcessInfo();
        }
        return sInstance;
    }

    /**
     * Null until setMorphoDevice has been called.
     */
    public MorphoDevice getMorphoDevice() {
        return mMorphoDevice;
    }

    public void setMorphoDevice(MorphoDevice morphoDevice) {
        mMorphoDevice = morphoDevice;
    }

    public String getMSOSerialNumber() {
        return mMSOSerialNumber;
    }

    public void setMSOSerialNumber(String MSOSerialNumber) {
        mMSOSerialNumber = MSOSerialNumber;
    }

    public MorphoInfo getMorphoInfo() {
        return mMorphoInfo;
    }

    /**
     * The field has the abstract base type, so either a CaptureInfo or a VerifyInfo can be stored,
     * and a reader has to check which kind it got.
     */
    public void setMorphoInfo(MorphoInfo morphoInfo) {
        mMorphoInfo = morphoInfo;
    }

    public MorphoActivity getMorphoActivity() {
        return mMorphoActivity;
    }

    public void setMorphoActivity(MorphoActivity morphoActivity) {
        mMorphoActivity = morphoActivity;
    }

    public void setMorphoDatabase(MorphoDatabase morphoDatabase) {
        mMorphoDatabase = morphoDatabase;
    }

    public void setDatabaseSelectedIndex(int databaseSelectedIndex) {
        mDatabaseSelectedIndex = databaseSelectedIndex;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void setStarted(boolean started) {
        mStarted = started;
    }

    public boolean isCommandBioStart() {
        return mCommandBioStart;
    }

    public void setCommandBioStart(boolean commandBioStart) {
        mCommandBioStart = commandBioStart;
    }

    public int getCallbackCmd() {
        return mCallbackCmd;
    }

    public StrategyAcquisitionMode getStrategyAcquisitionMode() {
        return mStrategyAcquisitionMode;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public boolean isFingerprintQualityThreshold() {
        return mFingerprintQualityThreshold;
    }

    public int getFingerprintQualityThresholdvalue() {
        return mFingerprintQualityThresholdvalue;
    }

    public Coder getCoder() {
        return mCoder;
    }

    public boolean isForceFingerPlacementOnTop() {
        return mForceFingerPlacementOnTop;
    }

    public boolean isWakeUpWithLedOff() {
        return mWakeUpWithLedOff;
    }

    public boolean isAdvancedSecLevCompReq() {
        return mAdvancedSecLevCompReq;
    }
}
