/*
 * Runs a fingerprint session on a Morpho USB sensor that either enrolls a new template or verifies
 * a live finger against a template passed in the start intent. The launch intent's type extra
 * picks the mode in init(), which shows one of two layouts and fills the CaptureInfo or VerifyInfo
 * singleton. onStartStop() then hands that info and this activity to the ProcessInfo singleton and
 * runs capture or verify on a new thread. The blocking SDK call reports progress through update(),
 * which posts sensor hints, live images and quality to the UI via mHandler. When the call returns,
 * the result is alerted and notifyEndProcess() resets the start/stop state; setCaptureFile() and
 * setVerifyIntent() hand results back to the caller.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.morphofinger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.morpho.info.CaptureInfo;
import com.bellatra.microfin360v2.utils.morpho.info.MorphoInfo;
import com.bellatra.microfin360v2.utils.morpho.info.ProcessInfo;
import com.bellatra.microfin360v2.utils.morpho.info.VerifyInfo;
import com.bellatra.microfin360v2.utils.morpho.info.subtype.AuthenticationMode;
import com.bellatra.microfin360v2.utils.morpho.info.subtype.CaptureType;
import com.morpho.morphosmart.sdk.CallbackMask;
import com.morpho.morphosmart.sdk.CallbackMessage;
import com.morpho.morphosmart.sdk.Coder;
import com.morpho.morphosmart.sdk.CompressionAlgorithm;
import com.morpho.morphosmart.sdk.DetectionMode;
import com.morpho.morphosmart.sdk.EnrollmentType;
import com.morpho.morphosmart.sdk.LatentDetection;
import com.morpho.morphosmart.sdk.MorphoDevice;
import com.morpho.morphosmart.sdk.MorphoImage;
import com.morpho.morphosmart.sdk.MorphoWakeUpMode;
import com.morpho.morphosmart.sdk.ResultMatching;
import com.morpho.morphosmart.sdk.Template;
import com.morpho.morphosmart.sdk.TemplateFVP;
import com.morpho.morphosmart.sdk.TemplateFVPType;
import com.morpho.morphosmart.sdk.TemplateList;
import com.morpho.morphosmart.sdk.TemplateType;

import java.nio.ByteBuffer;
import java.util.Observable;
import java.util.Observer;

public class MorphoActivity extends MorphoBaseActivity implements Observer {

    /**
     * Shared across instances and with ProcessInfo: onCreate stores this object there and init()
     * reads it back, so the session methods and cancelLiveAcquisition() act on the same device
     * handle.
     */
    public static MorphoDevice morphoDevice = new MorphoDevice();
    private MorphoActivity morphoActivity;
    private LinearLayout mLayoutVerify;
    private LinearLayout mLayoutCapture;
    /**
     * Static flag raised by onRebootSoft(); nothing in this class clears it.
     */
    public static boolean isRebootSoft = false;
    /**
     * True while a one-acquisition (non-enroll) capture waits for its first finger-ok, so update()
     * jumps straight to the fifth image slot instead of counting up.
     */
    private boolean isCaptureVerify = false;
    String strMessage = new String();
    /**
     * View id of the ImageView that receives the next live image in update(); reset to imageView1
     * on resume and on stop.
     */
    private int currentCaptureBitmapId = 0;
    /**
     * Count of finger-ok messages in the current capture, reset to 0 when a capture thread starts;
     * update() maps 1 through 5 to imageView2 through imageView6.
     */
    private int index;

    public static int ENROLL_TYPE_CAPTURE = 1;
    public static int ENROLL_TYPE_VERIFY = 2;

    /**
     * Launch type read from the intent: 1 for capture, 2 for verify, -1 when the extra is missing.
     */
    private int mEnrollType = -1;

    /**
     * Reference template bytes for verify mode; stays null in capture mode.
     */
    private byte[] mFingerTemplate;

    /**
     * Decides the layout, the settings and which worker onStartStop() runs; only a launch type of
     * 2 turns it off.
     */
    private boolean isCaptureMode = true;


    /**
     * Builds a launch intent that carries only the mode; if used with ENROLL_TYPE_VERIFY the
     * template extra is absent, so init() reads a null template.
     */
    public static Intent getStartIntent(Context context,int type_id) {
        Intent intent = new Intent( context, MorphoActivity.class );
        intent.putExtra("extra_type_id_key",type_id);
        return intent;
    }

    /**
     * Verify launch: the template travels under extra_file_id_key, the same key setCaptureFile()
     * uses for its result, so a captured template can be passed straight back in.
     */
    public static Intent getStartIntent(Context context,int type_id,byte[] fingerTemplate) {
        Bundle fileBundle = new Bundle();
        fileBundle.putByteArray("extra_file_id_key",fingerTemplate);
        Intent intent = new Intent( context, MorphoActivity.class );
        intent.putExtra("extra_type_id_key",type_id);
        intent.putExtras(fileBundle);
        return intent;
    }

    /**
     * Order matters: checkDevice() may open the shared device first, the device is then stored in
     * ProcessInfo, and init() reads it back from there.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_morpho_sample);

        // If opening fails, a connection screen is started but this activity keeps going through
        // the rest of onCreate.
        checkDevice();

        ProcessInfo.getInstance().setMorphoDevice(morphoDevice);

        init();
    }

    /**
     * Init sample activity
     */
    private void init() {
        // Kept so the worker threads can pass this activity to the SDK as its observer.
        morphoActivity = this;

        mEnrollType = getIntent().getIntExtra("extra_type_id_key",-1);

        // finish() only schedules the close; the rest of init() still runs, and with type -1
        // isCaptureMode stays true so the capture layout is set up.
        if(mEnrollType==-1) {
            Toast.makeText(this, "Type not found!", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Any other value, including 1, keeps capture mode.
        if(mEnrollType==ENROLL_TYPE_VERIFY) {

            Bundle bundle = getIntent().getExtras();

            mFingerTemplate = bundle.getByteArray("extra_file_id_key");

            isCaptureMode = false;

        }

        mLayoutCapture = (LinearLayout)findViewById(R.id.layout_capture);
        mLayoutVerify = (LinearLayout)findViewById(R.id.layout_verify);

        // Reads back the device that onCreate just stored in ProcessInfo.
        morphoDevice = ProcessInfo.getInstance().getMorphoDevice();

        if(isCaptureMode) {
            mLayoutVerify.setVisibility(View.GONE);
            mLayoutCapture.setVisibility(View.VISIBLE);
            setCaptureMode();
        } else {
            mLayoutVerify.setVisibility(View.VISIBLE);
            mLayoutCapture.setVisibility(View.GONE);
            setVerifyMode();
        }

    }

    private void setCaptureMode()
    {
        // Capture asks for an ANSI 378 PK template with no FVP template; morphoDeviceCapture()
        // reads these back to decide what to export.
        CaptureInfo.getInstance().setTemplateType(TemplateType.MORPHO_PK_ANSI_378);
        CaptureInfo.getInstance().setTemplateFVPType(TemplateFVPType.MORPHO_NO_PK_FVP);
    }

    private void setVerifyMode()
    {
        // Verify compares against the launched template in File mode, the only mode verify() acts
        // on.
        VerifyInfo.getInstance().setFile(mFingerTemplate);
        AuthenticationMode mode = AuthenticationMode.File;
        VerifyInfo.getInstance().setAuthenticationMode(mode);
    }

    /**
     * Fill in the settings for the current mode
     *
     * @return the capture or verify info to use
     */
    public MorphoInfo retrieveSettings() {
        // Capture mode writes fixed settings into the CaptureInfo singleton on each start: one
        // finger, Enroll type (three acquisitions later), no latent detection and fixed identity
        // fields; IDNumber later appears in the result text. Verify mode returns VerifyInfo as
        // prepared by setVerifyMode().
        MorphoInfo info = null;

        if(isCaptureMode) {

            CaptureInfo.getInstance().setFingerNumber(1);
            CaptureInfo.getInstance().setCaptureType(CaptureType.Enroll);
            CaptureInfo.getInstance().setLatentDetect(false);
            CaptureInfo.getInstance().setIDNumber("145");
            CaptureInfo.getInstance().setLastName("test");
            CaptureInfo.getInstance().setFirstName("test2");
            info = CaptureInfo.getInstance();

        } else {
            info = VerifyInfo.getInstance();
        }

        return info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The live images of a new session start in the first image view.
        currentCaptureBitmapId = R.id.imageView1;
        morphoDevice.resumeConnection(30, this);
    }

    /**
     * If a capture or verify is running, it is cancelled and the UI thread waits one second so the
     * blocking SDK call on the worker thread can return before the activity pauses.
     */
    @Override
    protected void onPause() {

        if (morphoDevice != null) {
            if (ProcessInfo.getInstance().isStarted()) {
                morphoDevice.cancelLiveAcquisition();
                try {
                    Thread.sleep(1000); // wait for a second to let the return
                    // from blocking call

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes the device and clears the ProcessInfo references, so a worker that finishes
        // afterwards fails its stopProcess() lookup inside notifyEndProcess() and only logs.
        super.onDestroy();
        closeDeviceAndFinishActivity();
    }

    /**
     * Returns a verify outcome under extra_verify_id_key and closes; the result code is RESULT_OK
     * whether the status is true or false.
     */
    public void setVerifyIntent(boolean status){
        Bundle extras = new Bundle();
        extras.putBoolean("extra_verify_id_key", status);
        Intent intent = new Intent();
        intent.putExtras(extras);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the captured template bytes under extra_file_id_key with RESULT_OK and closes.
     */
    public void setCaptureFile(byte[] file){

        Bundle extras = new Bundle();
        extras.putByteArray("extra_file_id_key", file);
        Intent intent = new Intent();
        intent.putExtras(extras);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    public final void onRebootSoft(final View view) {
        // Set before the reboot call and left set even when the reboot returns non-zero.
        isRebootSoft = true;
        // A zero return means success and needs no message.
        if (morphoDevice.rebootSoft(30, this) == 0) {
        } else {
            alert(getString(R.string.msg_rebootfailure));
        }
    }

    /**
     * On close and quit sample
     *
     * @param view
     */
    public final void onCloseAndQuit(final View view) {
        // onDestroy() then closes the device and clears the ProcessInfo state.
        finish();
    }

    public void stopProcess() {
        // Guards against a second stop: when the user already pressed stop, the worker's later
        // notifyEndProcess() finds the process not started and does nothing.
        if (ProcessInfo.getInstance().isStarted()) {
            stop();
        }
    }

    /**
     * Start or stop process
     *
     * @param view
     */
    public final void onStartStop(final View view) {
        // Toggles the session: a running process is stopped; otherwise settings and this activity
        // are registered in ProcessInfo, the button switches to stop, orientation is locked and a
        // worker thread is started. stop() undoes the button text and the lock.
        if (ProcessInfo.getInstance().isStarted()) {

            stop();
        } else {
            MorphoInfo info = retrieveSettings();
            if (info != null) {
                Button startStop = (Button) findViewById(R.id.startstop);

                ProcessInfo.getInstance().setMorphoInfo(info);

                // notifyEndProcess() reaches this activity back through ProcessInfo.
                ProcessInfo.getInstance().setMorphoActivity(this);
                try {
                    // Marks a device command in flight; the worker clears it when the SDK call
                    // returns, and stop() cancels acquisition only while it is still set.
                    ProcessInfo.getInstance().setCommandBioStart(true);

                    startStop.setText(getResources().getString(R.string.stop));
                    ProcessInfo.getInstance().setStarted(true);

                    lockScreenOrientation();

                } catch (Exception e) {
                }
                // Runs even if the flag setup above threw, since the catch swallows the error.
                if(isCaptureMode) {
                    morphoDeviceCapture(morphoActivity);
                } else {
                    verify(morphoActivity);
                }
            }
        }
    }

    /**
     * Start verify
     *
     * @param obs
     */
    public void verify(Observer obs) {
        // Casts the shared info to VerifyInfo, so it must run only after onStartStop() stored
        // verify settings; modes other than File start nothing.
        VerifyInfo info = (VerifyInfo) ProcessInfo.getInstance().getMorphoInfo();
        if (info.getAuthenticationMode() == AuthenticationMode.File) {
            morphoDeviceVerifyWithFile(obs, info.getFile());
        }
    }

    /**
     * Verify for File
     *
     * @param file
     */
    public void morphoDeviceVerifyWithFile(final Observer obs,
                                           final byte[] file) {
        try {

            // The SDK verify call blocks, so it runs on its own thread while update() receives the
            // SDK callbacks on this activity.
            Thread thread = new Thread(new Runnable() {
                public void run() {

                    Template template = new Template();
                    TemplateList templateList = new TemplateList();

                    int callbackCmd;

                    // The reference bytes are wrapped as an ANSI 378 PK template, the same type
                    // setCaptureMode() requests for capture.
                    TemplateType templateType = TemplateType.MORPHO_PK_ANSI_378;
                    template.setData(file);
                    template.setTemplateType(templateType);
                    templateList.putTemplate(template);
                    Coder coder = Coder.MORPHO_DEFAULT_CODER;
                    int detectionMode = DetectionMode.MORPHO_VERIF_DETECT_MODE.getValue();
                    callbackCmd = ProcessInfo.getInstance().getCallbackCmd();

                    // Clears the enrollment-command bit from the callback mask, leaving the other
                    // requested callbacks for verify.
                    callbackCmd = callbackCmd & ~CallbackMask.MORPHO_CALLBACK_ENROLLMENT_CMD.getValue();

                    ResultMatching resultMatching = new ResultMatching();

                    // strategy acquisition mode
                    int ret = -1;
                    // The strategy mode must be accepted first; a non-zero return skips verify and
                    // is itself reported as the result.
                    ret = morphoDevice
                            .setStrategyAcquisitionMode(ProcessInfo.getInstance()
                                    .getStrategyAcquisitionMode());
                    if (ret == 0) {
                        ret = morphoDevice.verify(0, 5, coder, detectionMode, 0,
                                templateList, callbackCmd, obs, resultMatching);
                    }
                    // Cleared right after the call returns so a later stop() does not cancel an
                    // acquisition that already ended.
                    ProcessInfo.getInstance().setCommandBioStart(false);
                    String sResult = "";
                    // Only a zero return fills in the score text; otherwise the message is empty
                    // and alert gets the return and internal error codes.
                    if (ret == 0) {
                        sResult = "Matching Score = "
                                + resultMatching.getMatchingScore()
                                + "\nPK Number = "
                                + resultMatching.getMatchingPKNumber();
                    }
                    // Copied into finals so the UI-thread runnable can show them.
                    final int internalError = morphoDevice.getInternalError();
                    final int retValue = ret;
                    final String message = sResult;
                    mHandler.post(new Runnable() {
                        public synchronized void run() {
                            alert(retValue, internalError, "Verify", message);

                        }
                    });
                    // Posted after the alert on the same handler, so the alert is shown before the
                    // start/stop state resets.
                    notifyEndProcess();
                }
            });

            thread.start();
        } catch (Exception e) {
            // Only failures while creating or starting the thread land here; errors inside run()
            // are not caught by this block.
            alert(e.getMessage());
        }
    }

    /**
     * Capture a fingerprint template on a background thread
     */

    public void morphoDeviceCapture(final Observer obs) {

        // Capture runs on a worker thread because the SDK call blocks; every capture parameter
        // comes from ProcessInfo and the CaptureInfo filled by retrieveSettings().
        Thread thread = new Thread(new Runnable() {
            public void run() {

                // Resets the finger-ok counter and the verify-capture flag that update() uses to
                // choose image views.
                index = 0;

                isCaptureVerify = false;

                TemplateList templateList = new TemplateList();


                MorphoInfo info = ProcessInfo.getInstance().getMorphoInfo();
                ProcessInfo processInfo = ProcessInfo.getInstance();
                int timeOutSec = processInfo.getTimeout();
                // Stays zero unless a quality threshold is enabled in ProcessInfo.
                int acquisitionThreshold = 0;
                if (processInfo.isFingerprintQualityThreshold()) {
                    acquisitionThreshold = processInfo
                            .getFingerprintQualityThresholdvalue();
                }

                // The cast requires capture-mode settings to be stored in ProcessInfo.
                CaptureInfo captureInfo = (CaptureInfo) info;
                TemplateType templateType = captureInfo.getTemplateType();

                TemplateFVPType templateFVPType = captureInfo.getTemplateFVPType();
                int fingerNumber;
                // Passed as is for most PK types; the MAT, MAT_NORM and PKLITE types lower it to
                // 1.
                int nbTemplate = 255;
                boolean exportPKTemplate;
                boolean exportFVPTemplate;

                // A no-PK type exports nothing and, without FVP support, is replaced by a
                // compressed PK type for the device call; with the ANSI 378 type from
                // setCaptureMode() the else branch runs and PK export is on.
                if (TemplateType.MORPHO_NO_PK_FP == templateType) {

                    exportPKTemplate = false;
                    exportFVPTemplate = false;
                    if (!MorphoInfo.m_b_fvp) {
                        templateType = TemplateType.MORPHO_PK_COMP;
                    }

                } else {

                    if ((TemplateType.MORPHO_PK_MAT == templateType)
                            || (TemplateType.MORPHO_PK_MAT_NORM == templateType)
                            || (TemplateType.MORPHO_PK_PKLITE == templateType)) {
                        nbTemplate = 1;
                    }
                    exportPKTemplate = true;
                    exportFVPTemplate = false;
                }

                // With the NO_PK_FVP type set in setCaptureMode() this stays false.
                if (templateFVPType != TemplateFVPType.MORPHO_NO_PK_FVP) {
                    exportFVPTemplate = true; // force to export FVP template
                    // when we active FVP.
                }

                // The FVP type sent to the device depends only on the FVP flag and the capture
                // type, replacing the one read from CaptureInfo; the export decision above used
                // the stored value.
                if (MorphoInfo.m_b_fvp) {
                    if (captureInfo.getCaptureType() != CaptureType.Verif) {
                        templateFVPType = TemplateFVPType.MORPHO_PK_FVP;
                    } else {
                        templateFVPType = TemplateFVPType.MORPHO_PK_FVP_MATCH;
                    }
                } else {
                    templateFVPType = TemplateFVPType.MORPHO_NO_PK_FVP;
                }

                EnrollmentType enrollmentType;
                // Enroll takes three acquisitions, which drive three finger-ok steps in update();
                // any other type takes one, starts live images in imageView2 and sets the
                // jump-to-slot flag.
                if (captureInfo.getCaptureType() == CaptureType.Enroll) {
                    enrollmentType = EnrollmentType.THREE_ACQUISITIONS;
                } else {
                    enrollmentType = EnrollmentType.ONE_ACQUISITIONS;
                    isCaptureVerify = true;
                    currentCaptureBitmapId = R.id.imageView2;
                }
                LatentDetection latentDetection;
                if (captureInfo.isLatentDetect())
                    latentDetection = LatentDetection.LATENT_DETECT_ENABLE;
                else
                    latentDetection = LatentDetection.LATENT_DETECT_DISABLE;

                Coder coderChoice = processInfo.getCoder();

                // Detection mode is a bit mask: the optional flags below are OR-ed onto the enroll
                // mode.
                int detectModeChoice = DetectionMode.MORPHO_ENROLL_DETECT_MODE
                        .getValue();

                if (processInfo.isForceFingerPlacementOnTop())
                    detectModeChoice |= DetectionMode.MORPHO_FORCE_FINGER_ON_TOP_DETECT_MODE
                            .getValue();

                if (processInfo.isWakeUpWithLedOff()) {
                    detectModeChoice |= MorphoWakeUpMode.MORPHO_WAKEUP_LED_OFF
                            .getCode();
                }

                int timeout = timeOutSec;

                int callbackCmd = ProcessInfo.getInstance().getCallbackCmd();

                int advancedSecurityLevelsRequired;
                // Without the advanced-security option, a non-verify capture passes 0 and a verify
                // capture passes 255; with it, both pass 1.
                if (captureInfo.getCaptureType() != CaptureType.Verif) {
                    if (processInfo.isAdvancedSecLevCompReq())
                        advancedSecurityLevelsRequired = 1;
                    else
                        advancedSecurityLevelsRequired = 0;
                } else {
                    if (processInfo.isAdvancedSecLevCompReq())
                        advancedSecurityLevelsRequired = 1;
                    else
                        advancedSecurityLevelsRequired = 255;
                }

                fingerNumber = captureInfo.getFingerNumber();
                String IDNumber = captureInfo.getIDNumber();
                CompressionAlgorithm compressAlgo = CompressionAlgorithm.MORPHO_NO_COMPRESS;

                int compressRate = 0;

                // strategy acquisition mode

                int ret = -1;

                // Same ordering as verify: strategy mode first, capture only on a zero return.
                ret = morphoDevice
                        .setStrategyAcquisitionMode(ProcessInfo.getInstance()
                                .getStrategyAcquisitionMode());
                // capture
                if (ret == 0) {
                    ret = morphoDevice.capture(timeout, acquisitionThreshold,
                            advancedSecurityLevelsRequired, fingerNumber,
                            templateType, templateFVPType, nbTemplate,
                            enrollmentType, latentDetection, coderChoice,
                            detectModeChoice, compressAlgo, compressRate,
                            templateList, callbackCmd, obs);
                }

                // Cleared as soon as capture returns so stop() will not cancel a finished
                // acquisition.
                ProcessInfo.getInstance().setCommandBioStart(false);

                String sResult = "";

                // Stays empty unless a PK template is exported; it is passed to alert as the
                // captured bytes.
                byte[] tmpByte = new byte[0];

                if (ret == 0) {

                    try {

                        // Local counter, separate from the field that update() uses for image
                        // slots.
                        int index = 0;

                        int nbfvp_template = templateList.getNbFVPTemplate();
                        int nb_template = templateList.getNbTemplate();

                        // Quality lines come from FVP templates when FVP is on, otherwise from PK
                        // templates; lines are numbered from 1, so two templates give Finger #1
                        // and Finger #2.
                        if (MorphoInfo.m_b_fvp) {
                            if (nbfvp_template > 0) {

                                TemplateFVP templateFVP = templateList
                                        .getFVPTemplate(0);
                                boolean bResult = templateFVP
                                        .getAdvancedSecurityLevelsCompatibility();

                                sResult += sResult
                                        + "Advanced Security Levels Compatibility: "
                                        + (bResult ? "Yes" : "NO") + "\n";
                                for (index = 0; index < nbfvp_template; index++) {

                                    templateFVP = templateList
                                            .getFVPTemplate(index);

                                    final String quality_message = "Quality Score: "
                                            + templateFVP.getTemplateQuality();


                                    sResult += "Finger #" + (index + 1) + " - "
                                            + quality_message + "\n";

                                }
                            }
                        }
                        else {
                            if (nb_template > 0) {
                                for (index = 0; index < nb_template; index++) {
                                    final Template template = templateList
                                            .getTemplate(index);

                                    final String quality_message = "Quality Score: "
                                            + template
                                            .getTemplateQuality();
                                    sResult += "Finger #" + (index + 1) + " - "
                                            + quality_message + "\n";

                                }
                            }
                        }

                        // Appends one line per FVP template with a name built from IDNumber, the
                        // one-based index and the FVP type's extension.
                        if (exportFVPTemplate) {
                            for (index = 0; index < nbfvp_template; index++) {
                                final byte[] fvpByte = templateList
                                        .getFVPTemplate(index).getData();
                                sResult += "Finger #"
                                        + (index + 1)
                                        + " - FVP Template successfully exported in file [sdcard/TemplateFVP_"
                                        + IDNumber + "_f" + (index + 1)
                                        + templateFVPType.getExtension() + "]\n";

                            }
                        }

                        // Each pass overwrites tmpByte, so with several templates only the last
                        // one's bytes reach alert; the success text is appended once per template.
                        if (exportPKTemplate) {
                            for (index = 0; index < nb_template; index++) {
                                tmpByte = templateList.getTemplate(index)
                                        .getData();
                                sResult += "Finger Capture Successfully";
                            }
                        }

                    } catch (Exception e) {
                        // Errors while reading templates are logged and the partial result text is
                        // still shown.
                        Log.i("CAPTURE", e.getMessage());
                    }
                }
                final int internalError = morphoDevice.getInternalError();
                final int retValue = ret;
                final String message = sResult;
                final byte[] f = tmpByte;
                // The alert receives the return code, internal error, result text and captured
                // bytes together on the UI thread.
                mHandler.post(new Runnable() {
                    public synchronized void run() {
                        alert(retValue, internalError,
                                "Capture",message,f);
                    }
                });
                notifyEndProcess();
            }
        });

        thread.start();

    }



    private void notifyEndProcess() {
        // Runs on the UI thread via mHandler and finds the activity through ProcessInfo; if
        // onDestroy() cleared it, the call throws inside the try and is only logged.
        mHandler.post(new Runnable() {
            public synchronized void run() {
                try {
                    ProcessInfo.getInstance().getMorphoActivity().stopProcess();
                } catch (Exception e) {
                    Log.d("notifyEndProcess", e.getMessage());
                }
            }
        });
    }

    /**
     * Restores the button, orientation and first image slot and clears the started flag;
     * cancelLiveAcquisition() is sent only while commandBioStart shows the device call still
     * running, as when the user presses stop mid-capture.
     */
    private void stop() {
        Button startStop = (Button) findViewById(R.id.startstop);
        unlockScreenOrientation();
        currentCaptureBitmapId = R.id.imageView1;
        startStop.setText(getResources().getString(R.string.startstop));
        ProcessInfo.getInstance().setStarted(false);

        if (ProcessInfo.getInstance().isCommandBioStart()) {

            ProcessInfo.getInstance().getMorphoDevice().cancelLiveAcquisition();

        }
    }

    /**
     * Check device
     */
    private void checkDevice() {
        // Opens the USB device only when ProcessInfo holds none, using the stored serial number; a
        // non-zero return shows a toast and starts the connection screen.
        if (ProcessInfo.getInstance().getMorphoDevice() == null) {

            String serial = ProcessInfo.getInstance().getMSOSerialNumber();

            if (morphoDevice.openUsbDevice(serial,0) != 0) {
                Toast.makeText(this,"The device is not detected",Toast.LENGTH_SHORT).show();
                startActivity(ConnectionActivity.getStartIntent(this));
            }
        }
    }

    /**
     * Close device and activity
     */
    public void closeDeviceAndFinishActivity() {
        // The finally block clears the device, database, selected index and activity in
        // ProcessInfo even if closing throws, so the next onCreate() sees no device and reopens
        // it.
        try {
            morphoDevice.closeDevice();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            ProcessInfo.getInstance().setMorphoDevice(null);
            ProcessInfo.getInstance().setMorphoDatabase(null);
            ProcessInfo.getInstance().setDatabaseSelectedIndex(-1);
            ProcessInfo.getInstance().setMorphoActivity(null);
        }
    }

    /**
     * Called by the SDK while capture or verify runs; view changes are posted through mHandler
     * rather than made here.
     */
    @Override
    public synchronized void update(Observable obs, Object obj) {
        try {
            CallbackMessage message = (CallbackMessage) obj;
            // 1: sensor message, 2: live finger image, 3: finger quality
            switch (message.getMessageType()) {
                case 1:
                    switch ((Integer) message.getMessage()) {
                        case 0: {// remove-no-finger
                            strMessage = "move-no-finger";
                            break;
                        }
                        case 1: {// move-too-up
                            strMessage = "move-finger-up";
                            break;
                        }
                        case 2: { // move-too-down
                            strMessage = "move-finger-down";
                            break;
                        }
                        case 3: { // move-too-left
                            strMessage = "move-finger-left";
                            break;
                        }
                        case 4: { // move-too-right
                            strMessage = "move-finger-right";
                            break;
                        }
                        case 5: { // move-too-press-down
                            strMessage = "press-harder";
                            break;
                        }
                        case 6: {
                            strMessage = "move-latent";

                            break;

                        }
                        case 7: {
                            strMessage = "remove-finger";
                            break;
                        }

                        // Each finger-ok moves the live image to the next view: in enrollment the
                        // first, second and third give imageView2, imageView3 and imageView4,
                        // while a one-acquisition capture jumps to index 4, imageView5. Values
                        // outside 1 to 5 fall back to imageView1.
                        case 8:
                            strMessage = "finger-ok";

                            if (isCaptureVerify) {
                                isCaptureVerify = false;
                                index=4;
                            } else {
                                index++;
                            }
                            switch(index){
                                case 1:
                                    currentCaptureBitmapId = R.id.imageView2;
                                    break;
                                case 2:
                                    currentCaptureBitmapId = R.id.imageView3;
                                    break;
                                case 3:
                                    currentCaptureBitmapId = R.id.imageView4;
                                    break;
                                case 4:
                                    currentCaptureBitmapId = R.id.imageView5;
                                    break;
                                case 5:
                                    currentCaptureBitmapId = R.id.imageView6;
                                    break;
                                default:
                                    currentCaptureBitmapId = R.id.imageView1;
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    // The runnable reads the strMessage field when it runs, not the value it held
                    // at posting time.
                    mHandler.post(new Runnable() {
                        public synchronized void run() {
                            updateSensorMessage(strMessage);
                        }
                    });
                    break;
                case 2:

                    // Type 2 carries raw live image bytes that the SDK turns into a header plus
                    // pixel data.
                    final MorphoImage morphoImage = MorphoImage
                            .getMorphoImageFromLive((byte[]) message.getMessage());

                    // The row count is the bitmap height; columns give the width.
                    int height = morphoImage.getMorphoImageHeader().getNbRow();
                    // ALPHA_8 stores one byte per pixel, so copyPixelsFromBuffer needs at least
                    // columns times rows bytes; 300 columns by 400 rows need 120000.
                    final Bitmap currentBitmap = Bitmap.createBitmap(
                            morphoImage.getMorphoImageHeader()
                                    .getNbColumn(), height,
                            Bitmap.Config.ALPHA_8);

                    currentBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(
                            morphoImage.getImage(), 0,
                            morphoImage.getImage().length));
                    mHandler.post(new Runnable() {
                        @Override
                        public synchronized void run() {
                            // Uses whichever slot is current when the runnable runs, which
                            // update() may have advanced since posting.
                            updateImage(currentBitmap,currentCaptureBitmapId);
                        }
                    });


                    break;
                case 3:
                    // Type 3 carries an Integer quality value for the progress bar.
                    final Integer quality = (Integer) message.getMessage();
                    mHandler.post(new Runnable() {
                        public synchronized void run() {
                            updateSensorProgressBar(quality);
                        }
                    });
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            // Cast failures or other errors are caught and shown through alert() instead of being
            // thrown back to the SDK caller.
            alert(e.getMessage());
        }

    }

    private void updateImage(Bitmap image,int id) {
        // Errors such as an id with no matching view are caught and ignored, so a bad slot only
        // drops that frame.
        try {
            ImageView biometricI = (ImageView) findViewById(id);
            biometricI.setImageBitmap(image);

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
