package com.bellatra.microfin360v2.presentation.ui.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

/**
 * Time picker dialog. It opens at the "set_hour"/"set_minute" arguments and sends the chosen time
 * (hour of day, 0-23) to the handler under the same keys.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private Handler mHandler;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        return new TimePickerDialog(getActivity(), this, bundle.getInt("set_hour"),
                bundle.getInt("set_minute"), false);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Bundle bundle = new Bundle();
        bundle.putInt("set_hour", hourOfDay);
        bundle.putInt("set_minute", minute);
        Message message = new Message();
        message.setData(bundle);
        mHandler.sendMessage(message);
    }
}
