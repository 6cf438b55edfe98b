/*
 * Final step of the member wizard: lets the user pick a profile photo and a signature image, then
 * uploads them one after the other through MraPhotoPresenter. onCreateView loads the member stored
 * under MRA_BASIC to get its id and wires each button to setPhoto for its ImageView. setPhoto
 * offers Camera or Gallery through PickerBuilder and records the chosen URI in photoUri or
 * signatureUri according to the target view's id. On Next or Complete, after a one-second delay,
 * the photo is uploaded first if one was picked; onPhotoUploaded then uploads the signature if
 * picked, and every outcome ends in onAdded, which finishes the activity.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraPhotoPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraPhotoPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.component.PickerBuilder;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class MraPhotoFragment extends Fragment implements Step, BlockingStep, MraPhotoPresenter.View {

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    private View mView;
    private int mSamityId;
    private String tag;
    private PrefManager mPrefManager;
    //Views
    private Gson gson;
    private Button image_button_profile, image_button_signature;
    private ImageView imageViewProfile, imageViewSingnature;
    private MraMember member;
    /**
     * Overwritten by every pick, so it holds the most recent image whichever button was used;
     * fMemberFilePath holds the same URI as text.
     */
    protected Uri profileUri;
    /**
     * photoUri and signatureUri decide which uploads run; each stays null until an image is picked
     * for its own view.
     */
    protected Uri photoUri;
    protected Uri signatureUri;
    protected String fMemberPicture = "";
    protected String fMemberFilePath = "";
    private Activity mActivity;

    private static MraPhotoFragment mInstance;

    private MraPhotoPresenter mPresenter;
    public static MraPhotoFragment getInstance() {
        mInstance=new MraPhotoFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_mra_photo, container, false);
        Bundle mBundle= getArguments();
        image_button_profile=(Button) mView.findViewById(R.id.button_photo);
        image_button_signature=(Button) mView.findViewById(R.id.button_signature);
        imageViewProfile=(ImageView) mView.findViewById(R.id.image_profile);
        imageViewSingnature=(ImageView) mView.findViewById(R.id.image_signature);
        mPrefManager = PrefManager.getInstance(getContext());
        gson = new Gson();
        // Read once when the view is created, so MRA_BASIC must already hold the member saved by
        // the earlier step; its id is sent with each upload.
        member = gson.fromJson(mPrefManager.getString(PrefManager.MRA_BASIC), MraMember.class);
        mActivity = getActivity();
        if (mBundle != null) {
            mSamityId=mBundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag=mBundle.getString("tag");
        }
        mPresenter = new MraPhotoPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),getContext(), this);

        image_button_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(imageViewSingnature);
            }
        });

        image_button_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhoto(imageViewProfile);
            }
        });
        return mView;
    }

    /**
     * The parameter is the view that receives the image, and its id decides whether the pick
     * counts as the photo or the signature.
     */
    public void setPhoto(final ImageView imageViewProfile) {
        final CharSequence[] items;
        // Without camera support the dialog lists only "Gallery", so index 0 means Gallery there;
        // choices are matched by text below rather than by which, which keeps both layouts
        // correct.
        if (Utils.isDeviceSupportCamera(mActivity)) {
            items = new CharSequence[]{"Camera", "Gallery"};
        } else {
            items = new CharSequence[]{"Gallery"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Image");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Camera")) {
                    new PickerBuilder(mActivity, 1)
                            .setOnImageReceivedListener(new PickerBuilder.onImageReceivedListener() {
                                @Override
                                public void onImageReceived(Uri imageUri) {
                                    profileUri = imageUri;
                                    // A view with any other id only displays the image; no URI is
                                    // stored for upload.
                                    if (imageViewProfile.getId() == R.id.image_profile) {
                                        photoUri = imageUri;
                                    } else if (imageViewProfile.getId() == R.id.image_signature) {
                                        signatureUri = imageUri;
                                    }
                                    fMemberFilePath = imageUri.toString();
                                    Bitmap bitmap = InputUtils.compressImage(mActivity,
                                            imageUri.toString(), 816.0F,
                                            612.0F);
                                    imageViewProfile.setImageBitmap(bitmap);
                                }
                            })
                            .setImageName("member")
                            .setImageFolderName("Microfin360")
                            .withTimeStamp(true)
                            .setCropScreenColor(mActivity.getResources().getColor(R.color.colorAccent))
                            .start();
                } else if (items[which].equals("Gallery")) {
                    new PickerBuilder(mActivity, 0)
                            .setOnImageReceivedListener(new PickerBuilder.onImageReceivedListener() {
                                @Override
                                public void onImageReceived(Uri imageUri) {
                                    profileUri = imageUri;
                                    if (imageViewProfile.getId() == R.id.image_profile) {
                                        photoUri = imageUri;
                                    } else if (imageViewProfile.getId() == R.id.image_signature) {
                                        signatureUri = imageUri;
                                    }
                                    fMemberFilePath = imageUri.toString();
                                    Bitmap bitmap = InputUtils.compressImage(mActivity,
                                            imageUri.toString(), 816.0F,
                                            612.0F);
                                    imageViewProfile.setImageBitmap(bitmap);
                                }
                            })
                            .setImageName("member")
                            .setImageFolderName("Microfin360")
                            .withTimeStamp(true)
                            .setCropScreenColor(mActivity.getResources().getColor(R.color.colorAccent))
                            .start();
                }
            }
        });
        builder.show();
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {
        // Same flow as Next: photo first if picked, otherwise straight to the signature stage.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkValidation()) {
                    // With no photo picked, the photo upload is skipped and onPhotoUploaded is
                    // called directly.
                    if(photoUri!=null && !photoUri.getPath().equals("")) {
                        mPresenter.uploadImage("M", "P",
                                member.getId(), photoUri.getPath());
                    }else{
                        onPhotoUploaded();
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // The stepper callback is never used; after the uploads the activity is finished instead
        // of advancing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkValidation()) {
                    if(photoUri!=null && !photoUri.getPath().equals("")) {
                        mPresenter.uploadImage("M", "p",
                                member.getId(), photoUri.getPath());
                    }else{
                        onPhotoUploaded();
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Closes the host activity, which ends the wizard; success and failure paths both end here.
     */
    public void onAdded() {
        getActivity().finish();
    }

    /**
     * Reached after a successful photo upload or directly when no photo was picked. With only a
     * photo, it finds signatureUri null, shows "Uploaded" and finishes; with both, it starts the
     * signature upload and onSignatureUploaded finishes.
     */
    @Override
    public void onPhotoUploaded() {
        if(signatureUri!=null && !signatureUri.getPath().equals("")) {
            mPresenter.uploadImage("M", "S",
                    member.getId(), signatureUri.getPath());
        }else {
            showError("Uploaded");
            onAdded();
        }
    }

    @Override
    public void onSignatureUploaded() {
        showError("Uploaded");
        onAdded();
    }

    /**
     * Finishes without a message, so a failed upload closes the wizard the same way a success
     * does, minus the toast.
     */
    @Override
    public void onUploadFailed() {
        onAdded();
    }

    /**
     * No image is required; the result is always true, so every Next or Complete press proceeds to
     * the uploads.
     */
    private boolean checkValidation() {
        return true;
    }
}
