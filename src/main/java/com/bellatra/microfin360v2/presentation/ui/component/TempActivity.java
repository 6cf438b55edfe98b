/*
 * Hosts the shared PickerManager taken from GlobalHolder: it attaches itself as the manager's
 * activity, asks for a photo, and then routes each activity and permission result back to the
 * manager. A captured or picked image goes to UCrop, and the cropped output is handed to
 * showImage.
 */
package com.bellatra.microfin360v2.presentation.ui.component;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellatra.microfin360v2.utils.Utils;
import com.yalantis.ucrop.UCrop;

public class TempActivity extends AppCompatActivity {

    PickerManager pickerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickerManager = GlobalHolder.getInstance().getPickerManager();
        pickerManager.setActivity(this);
        pickerManager.pickPhotoWithPermission();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 205: camera capture, 200: library pick
        if (requestCode == 205 && resultCode == RESULT_OK) {
            // The camera wrote to currentPhotoPath, so that one Uri is both crop source and
            // destination and the capture is cropped in place.
            Uri imageUri = Uri.parse(pickerManager.currentPhotoPath);
            pickerManager.openCropActivity(imageUri, imageUri);
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            try {
                Uri sourceUri = data.getData();
                // A picked image is cropped into a fresh file from getImageFile; if that file
                // can't be made, the toast shows and the activity stays open.
                Uri destinationUri = Uri.fromFile(pickerManager.getImageFile());
                pickerManager.openCropActivity(sourceUri, destinationUri);
            } catch (Exception e) {
                Utils.showToast(this, "Please select another Image");
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            if (data != null) {
                Uri imageUri = UCrop.getOutput(data);
                pickerManager.showImage(imageUri);
            }
        } else {
            // Any cancelled or failed step, or an unknown request code, closes this activity; a
            // successful crop with null data does not.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 201) {
            pickerManager.handlePermissionResult(grantResults);
        } else {
            finish();
        }
    }
}
