/*
 * Starts the camera app so it writes a full-size photo into a file from getImageFile, using the
 * activity PickerManager holds; the result comes back under request code 205, which TempActivity
 * handles by cropping that photo.
 */
package com.bellatra.microfin360v2.presentation.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.Utils;

import java.io.File;

public class CameraPickerManager extends PickerManager {

    public CameraPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    protected void sendToExternalApp() {
        Intent photoPickerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // If no file can be made, the user is asked to take another image and no camera intent is
        // sent.
        try {
            photoFile = getImageFile();
        } catch (Exception ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
            Utils.showToast(activity, "Please Take Another Image");
            return;
        }
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                    activity.getString(R.string.file_provider_authority), photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activity.startActivityForResult(photoPickerIntent, 205);
    }

}
