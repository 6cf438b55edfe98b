/*
 * Attaches string lists to spinners through one shared ArrayAdapter setup, the variants differing
 * only in the closed-item layout, selection and background, and reads text fields and downscaled
 * images for forms.
 */
package com.bellatra.microfin360v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Fills spinners and reads form input.
 */
public class InputUtils {

    public static void prepareSpinner(Context context, Spinner spinner, List<String> items) {
        prepare(context, spinner, items, android.R.layout.simple_spinner_item);
    }

    /**
     * Selects selectedItem when the list holds it; otherwise the first item stays selected.
     */
    public static void prepareSpinner(Context context, Spinner spinner, List<String> items,
                                      String selectedItem) {
        prepareSpinner(context, spinner, items);
        // indexOf compares with equals, so the text must match an item exactly, case included.
        int position = items.indexOf(selectedItem);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    public static void prepareSpinnerMFS(Context context, Spinner spinner, List<String> items) {
        // Unlike prepareSpinner, the closed spinner also uses the dropdown-item layout.
        prepare(context, spinner, items, android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * For spinners drawn over a coloured bar.
     */
    public static void prepareSpinnerTransparent(Context context, Spinner spinner,
                                                 List<String> items) {
        prepareSpinner(context, spinner, items);
        spinner.setBackgroundColor(Color.TRANSPARENT);
    }

    private static void prepare(Context context, Spinner spinner, List<String> items,
                                int itemLayout) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, itemLayout, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Trimmed text, never null.
     */
    public static String getEditTextValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Loads the image at imageUri (content: or file:) scaled down to fit maxWidth x maxHeight
     * pixels; null when it can't be read.
     */
    public static Bitmap compressImage(Context context, String imageUri, float maxHeight,
                                       float maxWidth) {
        Uri uri = Uri.parse(imageUri);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds the first decode only fills outWidth and outHeight and
            // returns no bitmap.
            options.inJustDecodeBounds = true;
            InputStream bounds = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();

            int sampleSize = 1;
            // Doubles the sample size while halving once more would still leave a side at or above
            // its limit, so the decode stays at least as large as needed; 4000 x 3000 with
            // maxWidth 1280 and maxHeight 720 stops at 4, about 1000 x 750.
            while (options.outHeight / (sampleSize * 2) >= maxHeight
                    || options.outWidth / (sampleSize * 2) >= maxWidth) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // A second stream is opened because the bounds pass has consumed the first.
            InputStream image = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(image, null, options);
            image.close();
            // decodeStream returns null for data it can't read as an image.
            if (bitmap == null) {
                return null;
            }

            // Finishes the fit exactly: for 1000 x 750, scale is min(1.28, 0.96) = 0.96, giving
            // 960 x 720; an image already inside the limits stays as decoded.
            float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(),
                    maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
