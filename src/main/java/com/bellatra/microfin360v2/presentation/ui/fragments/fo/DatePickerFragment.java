/*
 * Shows a date picker dialog whose starting date and optional bounds the caller sets before
 * showing it. The chosen date goes to the listener passed to setListener. The year, month and day
 * fields, or today's date when no date was set, seed the DatePickerDialog built in onCreateDialog.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {

    private int mMinYear = 0;
    private int mMaxYear = 100;
    private Date maxDate;
    private Date minDate;
    private boolean isMinMaxSet = true;

    public void setmMinYear(int min) {
        mMinYear = min;
    }

    public void setmMaxYear(int max) {
        mMaxYear = max;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMinMaxSet(boolean minMaxSet) {
        isMinMaxSet = minMaxSet;
    }

    private DatePickerDialog.OnDateSetListener mListener;
    /**
     * A year of -1 means no date was set. The month is zero-based as Calendar.MONTH gives it, so
     * January is 0.
     */
    private int year = -1, month, day;

    public void setListener(DatePickerDialog.OnDateSetListener mListener) {
        this.mListener = mListener;
    }


    /**
     * The values are used as given; month must be zero-based, for example 11 for December.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        if (year == -1) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), mListener, year, month, day);
        // Each bound is applied only when set, as epoch milliseconds on the underlying DatePicker.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        return dialog;
    }

}
