package com.bellatra.microfin360v2.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;

/**
 * Form checks. A failed check marks the field with an error and returns false.
 */
public class Validation {

    private static final String REQUIRED = "required";

    public static boolean hasText(TextView view) {
        view.setError(null);
        if (view.getText().toString().trim().length() == 0) {
            view.setError(REQUIRED);
            return false;
        }
        return true;
    }

    /**
     * Also fails while the view still shows its placeholder, e.g. "SET".
     */
    public static boolean hasText(TextView view, String placeholder) {
        if (!hasText(view)) {
            return false;
        }
        if (view.getText().toString().trim().equals(placeholder)) {
            view.setError(REQUIRED);
            return false;
        }
        return true;
    }

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

    /**
     * An empty number passes unless required.
     */
    public static boolean isPhoneNumber(EditText editText, boolean required) {
        editText.setError(null);
        String number = editText.getText().toString().trim();
        if (number.length() == 0) {
            if (required) {
                editText.setError(REQUIRED);
                return false;
            }
            return true;
        }
        if (!Utils.checkBangladeshiNumber(number)) {
            editText.setError("Invalid mobile number");
            return false;
        }
        return true;
    }

    /**
     * Fails when nothing or the "select" placeholder (R.string.form_spinner_select) is chosen.
     */
    public static boolean isSpinnerValid(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        String placeholder = spinner.getContext().getString(R.string.form_spinner_select);
        if (item == null || item.toString().equals(placeholder)) {
            View selected = spinner.getSelectedView();
            if (selected instanceof TextView) {
                ((TextView) selected).setError(REQUIRED);
            }
            return false;
        }
        return true;
    }

    /**
     * Text, when there is some, must match regex; errMsg marks a mismatch or a missing
     * required text.
     */
    public static boolean isValid(TextView view, String regex, String errMsg, boolean required) {
        view.setError(null);
        String text = view.getText().toString().trim();
        if (text.length() == 0) {
            if (required) {
                view.setError(errMsg);
                return false;
            }
            return true;
        }
        if (!text.matches(regex)) {
            view.setError(errMsg);
            return false;
        }
        return true;
    }
}
