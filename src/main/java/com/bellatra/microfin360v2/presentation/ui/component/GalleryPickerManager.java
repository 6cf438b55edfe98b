package com.bellatra.microfin360v2.presentation.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Picker that takes an existing image from the gallery app; the pick needs no permission.
 */
public class GalleryPickerManager extends PickerManager {

    public GalleryPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    public void pickPhotoWithPermission() {
        sendToExternalApp();
    }

    @Override
    protected void sendToExternalApp() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // TempActivity matches 200 to crop the picked image into a new file.
        activity.startActivityForResult(intent, 200);
    }
}
