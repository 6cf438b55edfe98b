/*
 * Shared base for the camera and gallery pickers made by PickerBuilder. pickPhotoWithPermission
 * either asks for CAMERA under request 201, with the answer coming back through
 * handlePermissionResult, or goes straight to the subclass's sendToExternalApp;
 * GalleryPickerManager overrides it to skip the check. getImageFile makes the destination file and
 * records its Uri, openCropActivity hands source and destination to uCrop, and showImage delivers
 * the final Uri and finishes the activity.
 */
package com.bellatra.microfin360v2.presentation.ui.component;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.bellatra.microfin360v2.utils.Utils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Picks one image for TempActivity: asks for the permission (request 201), lets a subclass send
 * the request to the camera or gallery app, crops the result and hands it to the listener.
 */
public abstract class PickerManager {

    protected Activity activity;
    /**
     * Package-private so callers can read the file Uri from the last getImageFile call; null
     * before the first call.
     */
    String currentPhotoPath;
    private PickerBuilder.onImageReceivedListener imageReceivedListener;
    private String imageName = "image";
    private String folderName = "";
    private boolean withTimeStamp;

    public PickerManager(Activity activity) {
        this.activity = activity;
    }

    protected abstract void sendToExternalApp();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    void setImageReceivedListener(PickerBuilder.onImageReceivedListener listener) {
        this.imageReceivedListener = listener;
    }

    void setImageName(String imageName) {
        this.imageName = imageName;
    }

    void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    void setWithTimeStamp(boolean withTimeStamp) {
        this.withTimeStamp = withTimeStamp;
    }

    /**
     * The camera needs its permission; TempActivity gets the answer in onRequestPermissionsResult.
     */
    public void pickPhotoWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 201);
        } else {
            sendToExternalApp();
        }
    }

    public void handlePermissionResult(int[] grantResults) {
        // An empty grantResults, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendToExternalApp();
        } else {
            // Finishing here ends the pick without ever calling the listener.
            Utils.showToast(activity, "Permission denied");
            activity.finish();
        }
    }

    /**
     * A new jpg in the app's pictures folder, e.g. Microfin360/member_20240101_101500.jpg;
     * currentPhotoPath keeps it as a file Uri.
     */
    protected File getImageFile() throws IOException {
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        // mkdirs runs only when the folder is missing, and a false result there becomes an
        // IOException for the caller.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        String name = imageName;
        if (withTimeStamp) {
            // Locale.US keeps the digits ASCII on any device locale; the stamp has one-second
            // resolution, so two files with the same name made in the same second share one path.
            name += "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        }
        File image = new File(folder, name + ".jpg");
        currentPhotoPath = Uri.fromFile(image).toString();
        return image;
    }

    public void openCropActivity(Uri sourceUri, Uri destinationUri) {
        UCrop.of(sourceUri, destinationUri).start(activity);
    }

    public void showImage(Uri imageUri) {
        // The listener is not checked here, so the builder must set it before start.
        imageReceivedListener.onImageReceived(imageUri);
        activity.finish();
    }
}
