/*
 * Loads one existing member and shows it in the inherited add-member form so it can be edited and
 * saved. onCreate builds the presenter, reads the member id from the intent and asks for that
 * member. onMemberRetrieved fills the picture, the spinners and the text fields. onResume asks
 * again until the member has been shown over non-empty lookup lists. The save menu item validates
 * the form, reads it back and passes it with the loaded member to the presenter. onMemberUpdated
 * returns the member id to the caller and closes the screen. When the daily-basis preference is
 * "1", the passbook rows are hidden and the birthday is shown as dd-MM-yyyy.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditMemberPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditMemberPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditMemberActivity extends AbstractAddMemberActivity implements EditMemberPresenter.View{

    private EditMemberPresenter mPresenter;
    int mMemberId;
    /**
     * Holds the member as loaded; save passes it to the presenter together with the form values.
     */
    private Member mEditedMember;
    /**
     * Becomes true only after a retrieval that found the samity, product and qualification lists
     * all filled; until then onResume asks for the member again.
     */
    private boolean mMemberShown;
    protected PrefManager mPrefManager;
    private String mFieldOfficer;
    private int mEmployeeId;
    private boolean isDailyBasis = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new EditMemberPresenterImpl
                (ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new MemberRepositoryImpl(), this);
        // If the extra is missing, the default -1 is treated as "not found".
        mMemberId = getIntent().getIntExtra("extra_member_id_key",-1);
        if(mMemberId==-1){
            Toast.makeText(this,"Member not found!",Toast.LENGTH_SHORT).show();
            finish();
            // Returning here skips the preference checks below, since the screen is already
            // closing.
            return;
        }else{
            // The request runs through the presenter, and the member comes back through
            // onMemberRetrieved.
            mPresenter.getMemberById(mMemberId);
        }

        mPrefManager = PrefManager.getInstance(this);
        // Daily mode is on only when the stored flag equals "1", ignoring case.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        if (isDailyBasis) {
            layoutPassbookFee.setVisibility(View.GONE);
            layoutPassbookNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMemberRetrieved(Member mMember) {
        mEditedMember = mMember;
        // If any lookup list is still empty, the spinners below cannot pick the member's names, so
        // the flag stays false and onResume asks again.
        mMemberShown = !allSamity.isEmpty() && !allProduct.isEmpty() && !allQualification.isEmpty();
        setMemberPicture(mMember);
        setSpinnerValue(mMember);
        setEditTextVAlue(mMember);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Requests the member on resume until it has been shown over the loaded lists, so on first
        // start it may be requested twice. After that, resuming keeps the form's unsaved edits.
        if (!mMemberShown) {
            mPresenter.getMemberById(mMemberId);
        }
    }

    /**
     * Loads the stored picture only when the member has a non-empty path and no new photo has been
     * picked in this session (profileUri is null), so a later reload does not replace a fresh
     * photo.
     */
    private void setMemberPicture(Member mMember) {
        if (mMember.getFilePath() != null && !(mMember.getFilePath().isEmpty()) && mMember.getFilePath() != "" && profileUri == null) {
            Uri uri = Uri.parse(mMember.getFilePath());
            Picasso.with(this).load(uri).fit().into(imageViewProfile);
            final ImagePopup imagePopup = new ImagePopup(this);
            imagePopup.setWindowHeight(800); // Optional
            imagePopup.setWindowWidth(800); // Optional
            imagePopup.setBackgroundColor(Color.TRANSPARENT);  // Optional
            imagePopup.setHideCloseIcon(false);  // Optional
            imagePopup.setImageOnClickClose(false);  // Optional
            // Tapping the picture opens a popup with whatever drawable the view shows at that
            // moment.
            imageViewProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePopup.initiatePopup(imageViewProfile.getDrawable()); // Load Image from Drawable
                }
            });
        }
    }

    /**
     * Turns the member's stored ids into display text by scanning each lookup list and stopping at
     * the first id match; with no match the name stays empty. For example, a samity with code
     * "S01" and name "North" becomes "S01 - North".
     */
    private void setSpinnerValue(Member mMember) {
        if (mMember == null) { return;}
        String mSamityName = "";
        String mProductName = "";
        String mQualificationName = "";

        for (Samity sm : allSamity) {
            if (sm.getId() == mMember.getSamityId()) {
                mSamityName = sm.getCode() + " - " + sm.getName();
                break;
            }
        }

        for (LoanProduct lp : allProduct) {
            if (lp.getId() == mMember.getPrimaryProductId()) {
                mProductName = lp.getName();
                break;
            }
        }
        for (EducationalQualification ed : allQualification) {
            if (ed.getId() == mMember.getLastAchievedDegree()) {
                mQualificationName = ed.getName();
                break;
            }
        }

        if (!mSamityName.isEmpty() || mSamityName != null) {
            InputUtils.prepareSpinner(this, spinnerSamity, samityNameList, mSamityName);
        }
        if (!mProductName.isEmpty() || mProductName != null) {
            InputUtils.prepareSpinner(this, spinnerPrimaryProduct, productNameList, mProductName);
        }
        if (!mQualificationName.isEmpty() || mQualificationName != null) {
            InputUtils.prepareSpinner(this, spinnerEducation, qualificationNameList, mQualificationName);
        }
        // Gender, marital status and relationship are stored as map keys; the spinner lists the
        // map's values and selects the value for the stored key.
        if (mMember.getGender() != null && !mMember.getGender().isEmpty()) {
            InputUtils.prepareSpinner(this, spinnerGender, Utils.convertMapValueToStringList(Values.getGenderMap()), Values.getGenderMap().get(mMember.getGender()));
        }
        if (mMember.getMaritalStatus() != null && !mMember.getMaritalStatus().isEmpty()) {
            InputUtils.prepareSpinner(this, spinnerMaritalStatus, Utils.convertMapValueToStringList(Values.getMaritalStatusMap()), Values.getMaritalStatusMap().get(mMember.getMaritalStatus
                    ()));
        }
        if (mMember.getFathersSpouseRelationship() != null && !mMember.getFathersSpouseRelationship().isEmpty()) {
            InputUtils.prepareSpinner(this, spinnerRelationship, Utils.convertMapValueToStringList(Values.getRelationshipMap()), Values.getRelationshipMap().get(mMember
                    .getFathersSpouseRelationship()));
        }
    }


    /**
     * Keeps a newly picked photo's URI as the path to save; otherwise the stored path is saved
     * again so the existing picture stays.
     */
    private void setEditTextVAlue(Member mMember) {
        if (profileUri != null) {
            fMemberFilePath = profileUri.toString();
        } else {
            fMemberFilePath = mMember.getFilePath();
        }
        editTextNId.setText(mMember.getNationalId());
        editTextBirthReg.setText(mMember.getBirthRegistrationNo());
        editTextMemberName.setText(mMember.getName());
        editTextMobile.setText(mMember.getMobile());
        textViewSetDob.setText(mMember.getBirthDay());
        // Keeps the birthday text as stored, before any daily-basis reformatting; in daily mode
        // save sends this value instead of the shown one.
        dateInFormate = textViewSetDob.getText().toString();
        if (isDailyBasis) {
            try {
                // If the stored birthday does not parse as yyyy-MM-dd, it stays shown as stored and
                // the fields below are still filled.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(mMember.getBirthDay());
                // For example, a stored "1990-05-17" is shown as "17-05-1990".
                textViewSetDob.setText(DateUtils.formatDate(date, new SimpleDateFormat("dd-MM-yyyy")));
            } catch (Exception e) {
                // The stored birthday text stays displayed.
            }
        }
        editTextRelationshipName.setText(mMember.getFathersSpouseName());
        // Numbers are turned into text by appending "", so an amount of 0 shows as "0".
        editTextAdmissionFee.setText(mMember.getAdmissionFee() + "");
        editTextPassbookNo.setText(mMember.getPassbookNo() + "");
        editTextPassbookFee.setText(mMember.getPassbookAmount() + "");
        editTextFathersName.setText(mMember.getFatherName());
        editTextSpouseName.setText(mMember.getSpouseName());

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The save item always returns true, even when validation fails and nothing is sent.
        if (id == R.id.action_save)   {
            if (checkValidation()) {
                // Reads the form into the inherited f* fields that the call below passes on.
                extractFormData();
                if (isDailyBasis) {
                    // In daily mode the displayed birthday is dd-MM-yyyy, so the stored-format
                    // text from setEditTextVAlue is submitted instead.
                    fBirthday = dateInFormate;
                }
                // Sends the loaded member with every edited value, an empty string in the sixth
                // position, the Values.NEW status and both finger templates.
                mPresenter.editMember(mEditedMember, fBranchId, fSamityId, fProductId, fMemberName, "", fGender, fMobile, fRelationshipName, fRelationship, fMaritalStatus, fFathersName, fSpouseName, fBirthday, fMemberPicture, fMemberFilePath, fNId,
                        fBirthReg, fAdmissionFee, fPassbookNo, fPassbookFee, fLastDegree, fNationality, Values.NEW, mThumbFingerTemplate, mIndexFingerTemplate);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMemberUpdated(Member mMember) {

        // Returns the updated id under the same extra key the screen was opened with, so the
        // caller can find the edited member.
        Intent data = new Intent();
        data.putExtra("extra_member_id_key",mMember.getId());
        setResult(Activity.RESULT_OK,data);
        finish();
    }



    /**
     * Retry controls are not used on this screen; both callbacks do nothing.
     */
    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }


}
