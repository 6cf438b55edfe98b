/*
 * Adds a new samity from the form screen it inherits. Choosing the save menu item validates the
 * form, shows progress, copies the widgets into the inherited m* fields through extractFormData,
 * and then passes those fields to the presenter's addNewSamity. That order matters because the
 * call reads the fields extractFormData fills. The presenter is built in onCreate with a
 * background executor, the main thread and an api_key from SecurePreferences. It answers through
 * onSamityAdded or onValidationError, and each of these hides the progress again.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSamityPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddSamityPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class AddSamityActivity extends AbstractSamityActivity implements AddSamityPresenter.View {

    private AddSamityPresenter mPresenter;
    private SecurePreferences mSecurePreferences;

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs the stored api_key, so the preference store is opened and read
        // before the presenter is built in the next step.
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "SECURE_PREFS_KEY_PLACEHOLDER", true);
        String api_key = mSecurePreferences.getString("api_key");
        mPresenter = new AddSamityPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, api_key);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save is consumed (returns true) whether or not validation passes, so a failed check just
        // leaves the form open; every other menu item goes to the superclass.
        if (item.getItemId() == R.id.action_save){
            if (checkValidation()){
                showProgress();
                extractFormData();
                mPresenter.addNewSamity(mSamityName, mActualSamityCode, mSamityCode, mFoId, mBranchId,
                        mProductId, mWorkingAreaId, mRegistrationNo, mIdSequenceNo, mSamityDay,
                        mSamityTime, mSamityType, mOpeningDate, mMaxMember,
                        mIsSamityDayObsolete, mLatitude, mLongitude, mIsIndividual);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSamityAdded() {
        hideProgress();
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        // After the toast, the back action closes the screen and returns to the previous one.
        onBackPressed();
    }

    @Override
    public void onValidationError(List<UploadError> uploadErrorList) {
        hideProgress();
        // A null or empty list only hides the progress and shows no message.
        if (uploadErrorList != null && uploadErrorList.size() > 0){
            for (UploadError uploadError : uploadErrorList){
                // Each error is matched by its exact model name, and every check runs, so one list
                // can mark several fields. A name with a widget here gets an inline error, so
                // model "name" marks editTextName. Names with no widget here (product_id,
                // samity_day, samity_type, is_samity_day_obsolete, field_officer_id) go through
                // showError, and unknown names are ignored.
                if (uploadError.getModel().equals("opening_date")){
                    textViewSetOpeningDate.setError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("registration_no")){
                    editTextRegistration.setError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("name")){
                    editTextName.setError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("code")){
                    editTextCode.setError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("working_area_id")){
                    autoCompleteWorkingArea.setError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("product_id")){
                    showError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("samity_day")){
                    showError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("samity_type")){
                    showError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("is_samity_day_obsolete")){
                    showError(uploadError.getErrorMessage());
                }
                if (uploadError.getModel().equals("field_officer_id")){
                    showError(uploadError.getErrorMessage());
                }
            }
        }
    }

}
