/*
 * On the connect button, opens a MorphoDevice over USB with the serial number stored in
 * ProcessInfo. A result of 0 stores the opened device in ProcessInfo and closes the screen. Any
 * other result keeps the screen open and shows the no-associated-device message. getStartIntent
 * gives callers the intent that starts this screen.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.morphofinger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.morpho.info.ProcessInfo;
import com.morpho.morphosmart.sdk.MorphoDevice;

/**
 * Connects the fingerprint reader: opens the USB device of the known serial number and hands it
 * to ProcessInfo, then goes back to the capture screen.
 */
public class ConnectionActivity extends Activity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ConnectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);
        findViewById(R.id.button_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MorphoDevice morphoDevice = new MorphoDevice();
                // Only 0 counts as success, and the device is kept only then; each new click
                // builds a fresh MorphoDevice.
                if (morphoDevice.openUsbDevice(ProcessInfo.getInstance().getMSOSerialNumber(), 0) == 0) {
                    ProcessInfo.getInstance().setMorphoDevice(morphoDevice);
                    finish();
                } else {
                    ((TextView) findViewById(R.id.text_view_connection)).setText(R.string.MORPHOERR_NO_ASSOCIATED_DEVICE);
                }
            }
        });
    }
}
