/*
 * Stateless helpers called from screens: network checks, amount formatting, dialogs and toasts,
 * keyboard and camera checks, form checks, map conversions, image encoding and fixed option lists.
 */
package com.bellatra.microfin360v2.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No default network gives null, which counts as offline; a network that is still
        // connecting also returns false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 1500.5 gives "1,500.5"; whole amounts show no decimals.
     */
    public static String makeCommaSeparated(double amount) {
        // At most two decimals survive: 1234.567 gives "1,234.57".
        return new DecimalFormat("#,##0.##").format(amount);
    }

    public static String getCurrencySign() {
        return " \u09F3";
    }

    /**
     * 1500 gives "1.5K", 2000000 gives "2M"; chart axes use it.
     */
    public static String formatDoubleToShort(double value) {
        DecimalFormat format = new DecimalFormat("#.#");
        // Thresholds test the absolute value so negatives get suffixes too: -2500 gives "-2.5K";
        // one decimal is kept, so 1234 gives "1.2K".
        double abs = Math.abs(value);
        if (abs >= 1000000000) {
            return format.format(value / 1000000000) + "B";
        } else if (abs >= 1000000) {
            return format.format(value / 1000000) + "M";
        } else if (abs >= 1000) {
            return format.format(value / 1000) + "K";
        }
        return format.format(value);
    }

    public static void showSnackBarNoConnection(View view, Activity activity) {
        Snackbar.make(view, "No internet connection", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Lists the server's messages for records that failed to upload.
     */
    public static void showErrorList(Context context, List<UploadError> uploadErrors) {
        StringBuilder messages = new StringBuilder();
        for (UploadError error : uploadErrors) {
            // Adds a newline only between messages, so the text has no leading or trailing break;
            // an empty list shows an empty message.
            if (messages.length() > 0) {
                messages.append("\n");
            }
            messages.append(error.getErrorMessage());
        }
        new AlertDialog.Builder(context)
                .setTitle("Upload error")
                .setMessage(messages.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static String getStringResourceById(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static void hideKeypad(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager manager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isDeviceSupportCamera(Context context) {
        // Any camera, front or back, counts.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

    /**
     * Position 0 holds the placeholder of these spinners.
     */
    public static boolean isNotSelected(Spinner spinner) {
        // A spinner with nothing selected reports -1, which also counts as not selected.
        return spinner.getSelectedItemPosition() <= 0;
    }

    /**
     * 11 digits starting 01 and an operator digit 3-9, optionally after +88 or 88.
     */
    public static boolean checkBangladeshiNumber(String number) {
        // The input is trimmed first: "+8801712345678" matches, while "01212345678" fails on the
        // digit after 01.
        return number != null && number.trim().matches("^(\\+?88)?01[3-9]\\d{8}$");
    }

    public static ArrayList<String> convertMapValueToStringList(Map<String, String> map) {
        // Values come in the map's iteration order, which is unspecified for a HashMap; duplicate
        // values are all kept.
        return new ArrayList<>(map.values());
    }

    public static <K, V> HashMap<V, K> reverseHashMap(Map<K, V> map) {
        HashMap<V, K> reversed = new HashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // When values repeat, the entry iterated last decides which key the value maps back
            // to, so the reversed map can be smaller.
            reversed.put(entry.getValue(), entry.getKey());
        }
        return reversed;
    }

    /**
     * Base64 text of the bitmap as JPEG.
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality 80 of 100; any transparency is lost, as JPEG has no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        // Base64.DEFAULT inserts line breaks in long output.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * How many 120dp columns fit the screen width.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        // A 1080 px wide screen at density 2.625 is about 411 dp, giving 3 columns; at least 1 is
        // returned.
        return Math.max(1, (int) (widthDp / 120));
    }

    /**
     * Mobile money services offered in the payment dialog.
     */
    public static List<String> getModeOfPayment() {
        // A new mutable list each call, so a caller may change it freely.
        return new ArrayList<>(Arrays.asList("Telecash"));
    }

    public static ArrayList<String> getNationalityList() {
        return new ArrayList<>(Arrays.asList("Bangladeshi", "Indian", "Pakistani", "Nepali",
                "Sri Lankan", "Other"));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
