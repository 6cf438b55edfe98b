/*
 * Follows a photo from the new-member form through the picker and crop screens and back into the
 * form's picture. The test plays the camera app itself: it writes a small JPEG into the file
 * behind the path the picker recorded, returns RESULT_OK, and then hands the crop screen's result
 * back to the picker by hand. At the end the picker must be finishing, the form's drawable must
 * differ from the placeholder it started with, and tapping the picture must show a dialog.
 */
package com.bellatra.microfin360v2.presentation.ui.component;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.utils.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberPhotoTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The camera's photo, cropped, becomes the new member's picture, which pops up when tapped. */
    @Test
    public void cameraPhotoIsCroppedIntoTheMemberFormAndPopsUp() throws Exception {
        // The camera feature and permission are set on the application before any screen is built,
        // so they are in place when the form is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = (MainActivity) FoSession.login(false).get();
        // The process tiles are only shown after check-in (see ProcessFragmentTest), so the flag
        // is set before drawer entry 2 is opened.
        PrefManager.getInstance(main).putBoolean(PrefManager.sIsCheckedIn, true);
        main.onDrawerClick(null, 2);
        FoSession.clickItem(main, R.id.rv_process, 2);
        Activity members = FoSession.next(main).get();
        members.findViewById(R.id.fab).performClick();
        Activity form = FoSession.next(members).get();
        ImageView picture = form.findViewById(R.id.image_profile);
        // The starting drawable is kept so that assertNotSame can later prove that the picture was
        // replaced.
        Drawable placeholder = picture.getDrawable();
        form.findViewById(R.id.button_photo).performClick();
        // Item 0 of the photo dialog is the choice that leads to the camera capture intent checked
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        TempActivity picker = (TempActivity) FoSession.next(form).get();
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app saves its photo in the file behind the Uri it was given
        try (OutputStream out = new FileOutputStream(Uri.parse(picker.pickerManager.currentPhotoPath).getPath())) {
            // A 40 by 30 bitmap at JPEG quality 90 is enough for the crop step to have an image to
            // open.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty because the photo is already in the file.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Activity crop = FoSession.next(picker).get();
        // The crop screen was built as an activity of its own, so its result code and intent are
        // delivered to the picker by hand with receiveResult.
        shadowOf(picker).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        FoSession.idle(5);

        assertTrue(picker.isFinishing());
        assertNotSame(placeholder, picture.getDrawable());
        picture.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
