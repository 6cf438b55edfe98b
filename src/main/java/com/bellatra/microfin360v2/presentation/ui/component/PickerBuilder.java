package com.bellatra.microfin360v2.presentation.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Picks one image from the camera (type 1) or the gallery (type 0), crops it and hands its Uri to
 * the listener.
 */
public class PickerBuilder {

    private final Activity mActivity;
    private final PickerManager mPickerManager;

    public PickerBuilder(Activity activity, int type) {
        mActivity = activity;
        mPickerManager = type == 1 ? new CameraPickerManager(activity) : new GalleryPickerManager(activity);
    }

    public PickerBuilder setOnImageReceivedListener(onImageReceivedListener listener) {
        mPickerManager.setImageReceivedListener(listener);
        return this;
    }

    public PickerBuilder setImageName(String imageName) {
        mPickerManager.setImageName(imageName);
        return this;
    }

    public PickerBuilder setImageFolderName(String folderName) {
        mPickerManager.setFolderName(folderName);
        return this;
    }

    public PickerBuilder withTimeStamp(boolean withTimeStamp) {
        mPickerManager.setWithTimeStamp(withTimeStamp);
        return this;
    }

    /**
     * The crop stand-in shows no crop screen, so there is no colour to set.
     */
    public PickerBuilder setCropScreenColor(int color) {
        return this;
    }

    public void start() {
        GlobalHolder.getInstance().setPickerManager(mPickerManager);
        mActivity.startActivity(new Intent(mActivity, TempActivity.class));
    }

    public interface onImageReceivedListener {
        void onImageReceived(Uri imageUri);
    }
}
