/*
 * Base activity for fingerprint-sensor screens. As an Observer, it reacts to notifications by
 * posting UI work to its Handler, and it offers helpers to show capture progress and sensor
 * messages, fix or release the screen orientation, and show result dialogs. The dialogs build
 * their text from an error code: zero gives a success line, and any other code gives a failure
 * line plus a description from the SDK's ErrorCodes or from convertToInternationalMessage. A
 * nonempty resp is appended. The OK buttons pass the outcome or the captured bytes to the activity
 * held by the ProcessInfo singleton.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.morphofinger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.morpho.info.ProcessInfo;
import com.bellatra.microfin360v2.utils.morpho.tools.MorphoTools;
import com.morpho.morphosmart.sdk.ErrorCodes;

import java.util.Observable;
import java.util.Observer;

public class MorphoBaseActivity extends Activity implements Observer {
	/**
	 * Created when the activity is constructed, so it is bound to that thread's Looper; posting to
	 * it moves work from update(), which may arrive on another thread, onto the UI thread.
	 */
	public Handler mHandler = new Handler();

	@Override
	public synchronized void update(Observable observable, final Object data) {
		// The notification argument must be a Boolean: any other type throws ClassCastException
		// here, and null throws NullPointerException when unboxed below.
		final Boolean mode = (Boolean) data;
		// The static flag is cleared on every notification, before either branch runs.
		MorphoTools.isRebootSoft = false;
		if (mode) {
			mHandler.post(new Runnable() {
				@Override
				public synchronized void run() {

				}
			});
		} else {
			// The false branch re-enables the close button and reports code -95 with an empty
			// resp; since -95 is nonzero, the dialog reads "Operation failed" plus the SDK text,
			// and its OK button passes false to setVerifyIntent.
			mHandler.post(new Runnable() {
				@Override
				public synchronized void run() {
					((Button) findViewById(R.id.btn_closeandquit)).setEnabled(true);
					alert(-95, 0, "Resume Connection", "");
				}
			});
		}
	}
	/**
	 * Redraws the bar on each call with a new rounded drawable whose colour depends on value: up
	 * to 25 is red, 26 to 50 is yellow, above 50 is green, so 40 shows yellow. Any exception, such
	 * as a missing view, is swallowed.
	 */
	public void updateSensorProgressBar(int value) {
		try {
			ProgressBar mProgress = (ProgressBar) findViewById(R.id.vertical_progressbar);
			// Eight radii give an x,y pair of 5 pixels for each of the four corners.
			float[] outerR = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
			ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));

			int color = Color.GREEN;
			if (value <= 25) {
				color = Color.RED;
			} else if (value <= 50) {
				color = Color.YELLOW;
			}
			drawable.getPaint().setColor(color);

			// Clipping from the left lets the ProgressBar show only the share of the shape that
			// matches its progress level.
			ClipDrawable progress = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
			mProgress.setProgressDrawable(progress);
			mProgress.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.progress_horizontal));
			mProgress.setProgress(value);
		} catch (Exception e) {
			@SuppressWarnings("unused")
			String error = e.getMessage();
		}
	}

	/**
	 * Any failure, such as the view being absent from the layout, is caught and ignored, so the
	 * message is simply not shown.
	 */
	public void updateSensorMessage(String value) {
		try {
			TextView mTextView = (TextView) findViewById(R.id.textViewMessage);
			mTextView.setText(value);

		} catch (Exception e) {
			@SuppressWarnings("unused")
			String error = e.getMessage();
		}
	}

	/**
	 * Gives orientation control back to the sensor after lockScreenOrientation pinned it.
	 */
	public void unlockScreenOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	@SuppressWarnings("deprecation")
	public void lockScreenOrientation() {
		Configuration config = getResources().getConfiguration();

		Display display = getWindowManager().getDefaultDisplay();
		int rotation = display.getOrientation();
		if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} else if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			} else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
			}
		}
	}
	/**
	 * Shows the result with the SDK's ErrorCodes text. resp must not be null because
	 * equalsIgnoreCase is called on it. Example: error 0 with resp "ID 7" gives "Operation
	 * completed successfully\nID 7". show() returns at once, and the OK callback runs later.
	 */
	public void alert(final int error, final int internalError, String title, final String resp) {

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(title);

		String s = null;
		if (error == 0) {
			s = "Operation completed successfully";
		} else {
			s = "Operation failed\n" + ErrorCodes.getError(error, internalError);
		}

		s += !resp.equalsIgnoreCase("") ? "\n" + resp : "";
		alertDialog.setMessage(s);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Passes true only when the reported error was zero.
				ProcessInfo.getInstance().getMorphoActivity().setVerifyIntent (error == 0);
			}
		});
		alertDialog.show();
	}

	/**
	 * Plain informational dialog whose title and button text come from resources; OK only
	 * dismisses it.
	 */
	public void alert(final String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(getResources().getString(R.string.morphosample));
		alertDialog.setMessage(message);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();
	}


	/**
	 * Like the four-argument alert, but the failure text comes from localized resources through
	 * convertToInternationalMessage, msg becomes the title, and OK hands binaryData to
	 * setCaptureFile whatever the error code was. resp must not be null.
	 */
	public void alert(int error, int internalError, final String msg, final String resp, final byte[] binaryData) {

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(msg);

		String s2 = null;
		if (error == 0) {
			s2 = getString(R.string.OP_SUCCESS);
		} else {
			String s3 = convertToInternationalMessage(error, internalError);
			s2 = getString(R.string.OP_FAILED) + "\n" + s3;
		}

		s2 += !resp.equalsIgnoreCase("") ? "\n" + resp : "";
		alertDialog.setMessage(s2);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ProcessInfo.getInstance().getMorphoActivity().setCaptureFile(binaryData);
			}
		});
		alertDialog.show();
	}

	/**
	 * Maps error 0, -1 through -64, and -99 to localized string resources. internalError is used
	 * only by the default branch, so -70 with internal 3 gives "Unknown error -70, Internal Error
	 * = 3".
	 */
	public String convertToInternationalMessage (int error, int internalError) {
		String errorString = "";
		switch (error) {
			case 0 : errorString = getString(R.string.MORPHO_OK);

				break;
			case -1 : errorString = getString(R.string.MORPHOERR_INTERNAL);
				break;
			case -2 : errorString = getString(R.string.MORPHOERR_PROTOCOLE);

				break;
			case -3 : errorString = getString(R.string.MORPHOERR_CONNECT);
			  break;
			case -4 : errorString = getString(R.string.MORPHOERR_CLOSE_COM);
			  break;
			case -5 : errorString = getString(R.string.MORPHOERR_BADPARAMETER);
			  break;
			case -6 : errorString = getString(R.string.MORPHOERR_MEMORY_PC);
			  break;
			case -7 : errorString = getString(R.string.MORPHOERR_MEMORY_DEVICE);
			  break;
			case -8 : errorString = getString(R.string.MORPHOERR_NO_HIT);
			  break;
			case -9 : errorString = getString(R.string.MORPHOERR_STATUS);
			  break;
			case -10 : errorString = getString(R.string.MORPHOERR_DB_FULL);
			  break;
			case -11 : errorString = getString(R.string.MORPHOERR_DB_EMPTY);
			  break;
			case -12 : errorString = getString(R.string.MORPHOERR_ALREADY_ENROLLED);
			  break;
			case -13 : errorString = getString(R.string.MORPHOERR_BASE_NOT_FOUND);
			  break;
			case -14 : errorString = getString(R.string.MORPHOERR_BASE_ALREADY_EXISTS);
			  break;
			case -15 : errorString = getString(R.string.MORPHOERR_NO_ASSOCIATED_DB);
			  break;
			case -16 : errorString = getString(R.string.MORPHOERR_NO_ASSOCIATED_DEVICE);
			  break;
			case -17 : errorString = getString(R.string.MORPHOERR_INVALID_TEMPLATE);
			  break;
			case -18 : errorString = getString(R.string.MORPHOERR_NOT_IMPLEMENTED);
			  break;
			case -19 : errorString = getString(R.string.MORPHOERR_TIMEOUT);
			  break;
			case -20 : errorString = getString(R.string.MORPHOERR_NO_REGISTERED_TEMPLATE);
			  break;
			case -21 : errorString = getString(R.string.MORPHOERR_FIELD_NOT_FOUND);
			  break;
			case -22 : errorString = getString(R.string.MORPHOERR_CORRUPTED_CLASS);
			  break;
			case -23 : errorString = getString(R.string.MORPHOERR_TO_MANY_TEMPLATE);
			  break;
			case -24 : errorString = getString(R.string.MORPHOERR_TO_MANY_FIELD);
			  break;
			case -25 : errorString = getString(R.string.MORPHOERR_MIXED_TEMPLATE);
			  break;
			case -26 : errorString = getString(R.string.MORPHOERR_CMDE_ABORTED);
			  break;
			case -27 : errorString = getString(R.string.MORPHOERR_INVALID_PK_FORMAT);
			  break;
			case -28 : errorString = getString(R.string.MORPHOERR_SAME_FINGER);
			  break;
			case -29 : errorString = getString(R.string.MORPHOERR_OUT_OF_FIELD);
			  break;
			case -30 : errorString = getString(R.string.MORPHOERR_INVALID_USER_ID);
			  break;
			case -31 : errorString = getString(R.string.MORPHOERR_INVALID_USER_DATA);
			  break;
			case -32 : errorString = getString(R.string.MORPHOERR_FIELD_INVALID);
			  break;
			case -33 : errorString = getString(R.string.MORPHOERR_USER_NOT_FOUND);
			  break;
			case -34 : errorString = getString(R.string.MORPHOERR_COM_NOT_OPEN);
			  break;
			case -35 : errorString = getString(R.string.MORPHOERR_ELT_ALREADY_PRESENT);
			  break;
			case -36 : errorString = getString(R.string.MORPHOERR_NOCALLTO_DBQUERRYFIRST);
			  break;
			case -37 : errorString = getString(R.string.MORPHOERR_USER);
			  break;
			case -38 : errorString = getString(R.string.MORPHOERR_BAD_COMPRESSION);
			  break;
			case -39 : errorString = getString(R.string.MORPHOERR_SECU);
			  break;
			case -40 : errorString = getString(R.string.MORPHOERR_CERTIF_UNKNOW);
			  break;
			case -41 : errorString = getString(R.string.MORPHOERR_INVALID_CLASS);
			  break;
			case -42 : errorString = getString(R.string.MORPHOERR_USB_DEVICE_NAME_UNKNOWN);
			  break;
			case -43 : errorString = getString(R.string.MORPHOERR_CERTIF_INVALID);
			  break;
			case -44 : errorString = getString(R.string.MORPHOERR_SIGNER_ID);
			  break;
			case -45 : errorString = getString(R.string.MORPHOERR_SIGNER_ID_INVALID);
			  break;
			case -46 : errorString = getString(R.string.MORPHOERR_FFD);
			  break;
			case -47 : errorString = getString(R.string.MORPHOERR_MOIST_FINGER);
			  break;
			case -48 : errorString = getString(R.string.MORPHOERR_NO_SERVER);
			  break;
			case -49 : errorString = getString(R.string.MORPHOERR_OTP_NOT_INITIALIZED);
			  break;
			case -50 : errorString = getString(R.string.MORPHOERR_OTP_PIN_NEEDED);
			  break;
			case -51 : errorString = getString(R.string.MORPHOERR_OTP_REENROLL_NOT_ALLOWED);
			  break;
			case -52 : errorString = getString(R.string.MORPHOERR_OTP_ENROLL_FAILED);
			  break;
			case -53 : errorString = getString(R.string.MORPHOERR_OTP_IDENT_FAILED);
			  break;
			case -54 : errorString = getString(R.string.MORPHOERR_NO_MORE_OTP);
			  break;
			case -55 : errorString = getString(R.string.MORPHOERR_OTP_NO_HIT);
			  break;
			case -56 : errorString = getString(R.string.MORPHOERR_OTP_ENROLL_NEEDED);
			  break;
			case -57 : errorString = getString(R.string.MORPHOERR_DEVICE_LOCKED);
			  break;
			case -58 : errorString = getString(R.string.MORPHOERR_DEVICE_NOT_LOCK);
			  break;
			case -59 : errorString = getString(R.string.MORPHOERR_OTP_LOCK_GEN_OTP);
			  break;
			case -60 : errorString = getString(R.string.MORPHOERR_OTP_LOCK_SET_PARAM);
			  break;
			case -61 : errorString = getString(R.string.MORPHOERR_OTP_LOCK_ENROLL);
			  break;
			case -62 : errorString = getString(R.string.MORPHOERR_FVP_MINUTIAE_SECURITY_MISMATCH);
			  break;
			case -63 : errorString = getString(R.string.MORPHOERR_FVP_FINGER_MISPLACED_OR_WITHDRAWN);
			  break;
			case -64 : errorString = getString(R.string.MORPHOERR_LICENSE_MISSING);
			  break;
			case -99 : errorString = getString(R.string.MORPHOERR_CANT_GRAN_PERMISSION_USB);
			  break;
			default:
				errorString = String.format("Unknown error %d, Internal Error = %d", error, internalError);
		}


		return errorString;
	}
}
