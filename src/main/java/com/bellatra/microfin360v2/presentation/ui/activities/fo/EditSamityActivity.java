/*
 * Edits an existing samity on the form fields and spinners inherited from AbstractSamityActivity,
 * with EditSamityPresenter doing the server work. onCreate reads the samity id and asks for its
 * members. The presenter's callbacks then fill the screen: showMemberList locks the samity type
 * when the samity has members, and showData builds the working-area autocomplete and only then
 * requests the samity. onSamityRetrieved copies the samity into the fields and spinners. The
 * primary product is preselected only if showLoanProduct has already stored the product list.
 * Saving validates, extracts the form and sends it with the retrieved samity; field errors from
 * the server come back through onValidationError.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.model.fo.WorkingArea;
import com.bellatra.microfin360v2.network.converters.WorkingAreaModelConverter;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditSamityPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditSamityPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.WorkingAreaSearchAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edits an existing samity
 */
public class EditSamityActivity extends AbstractSamityActivity implements EditSamityPresenter.View {

    /**Fields declarations*/
    private EditSamityPresenter mPresenter;
    /**
     * Set only by showMemberList when the list is non-empty; checkMaximumMemberEdit uses its size
     * as the lowest allowed maximum.
     */
    private List<Member> mSamityMemberList;
    private int mSamityId;
    /**
     * Null until onSamityRetrieved runs; passed as the first argument of editSamity so the
     * presenter knows which samity is updated.
     */
    private RESTNewSamity mSamityToUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter carries the api key from secure preferences and must exist before the
        // presenter call at the end of onCreate.
        mPresenter = new EditSamityPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"));
        mSamityId = getIntent().getIntExtra("extra_samityid_key", -1);

        // -1 is the default for a missing extra; returning right after finish keeps the presenter
        // from being asked for an invalid samity.
        if(mSamityId==-1){
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // Starts the load chain; the form data and the samity itself are requested by later
        // callbacks.
        mPresenter.getMembersBySamity(mSamityId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // The && short-circuits, so checkMaximumMemberEdit and its error marker only run once
            // the inherited checks pass.
            if (checkValidation()&&checkMaximumMemberEdit()) {
                // The progress shown here is hidden again by onSamityUpdated or onValidationError.
                showProgress();
                // extractFormData fills the shared fields that editSamity reads next, so it must
                // run first.
                extractFormData();
                mPresenter.editSamity(mSamityToUpdate, mSamityName, mActualSamityCode, mSamityCode, mFoId,
                        mBranchId, mProductId, mWorkingAreaId, mRegistrationNo, mIdSequenceNo, mSamityDay, mSamityTime,
                        mSamityType, mOpeningDate, mMaxMember, mIsSamityDayObsolete, mLatitude, mLongitude, mIsIndividual);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Loads the required data
     */
    @Override
    public void showData(ResponseSamityForm restForm) {
        // The converted list backs both the adapter and the click listener below, which reads the
        // clicked position from it.
        workingAreaList = WorkingAreaModelConverter.convertListRestToDomainModel(restForm.getRestWorkingAreas());
        mWorkingAreaSearchAdapter = new WorkingAreaSearchAdapter(this, R.layout.activity_add_samity,
                R.id.auto_complete_working_area, workingAreaList);
        autoCompleteWorkingArea.setAdapter(mWorkingAreaSearchAdapter);
        autoCompleteWorkingArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mWorkingArea = workingAreaList.get(i);
            }
        });

        // The samity is requested only after workingAreaList exists, so onSamityRetrieved can
        // match its working area id against the list.
        mPresenter.getSamityById(mSamityId);

    }


    /**
     * Loads the product List
     */
    @Override
    public void showLoanProduct(List<LoanProduct> productList) {

        mLoanProductList = productList;
        // Clears any earlier product choice; index 0 of productNameList is the select prompt, so
        // product names sit one position later than in mLoanProductList.
        mLoanProduct = null;
        productNameList = new ArrayList<>();
        productNameList.add(0, mSpinnerSelectString);
        if (mLoanProductList != null && mLoanProductList.size() > 0) {
            for (LoanProduct tmp : mLoanProductList) {
                productNameList.add(tmp.getName());
            }
        }

        InputUtils.prepareSpinner(this, spinnerPrimaryProduct, productNameList);
        spinnerPrimaryProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the prompt and leaves mLoanProduct unchanged; for example,
                // position 3 selects mLoanProductList.get(2).
                if (pos > 0) {
                    mLoanProduct = mLoanProductList.get(pos - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Loads the samity data and fills up view
     */
    @Override
    public void onSamityRetrieved(RESTNewSamity samityToUpdate) {
        mSamityToUpdate = samityToUpdate;
        // A null samity leaves every field empty.
        if (mSamityToUpdate != null) {
            editTextName.setText(mSamityToUpdate.getName());
            editTextCode.setText(mSamityToUpdate.getCode());
            editTextMaximumMember.setText(mSamityToUpdate.getMaxMember() + "");
            editTextRegistration.setText(mSamityToUpdate.getRegistrationNo() + "");
            textViewSetTime.setText(mSamityToUpdate.getSamityTime());
            textViewSetOpeningDate.setText(mSamityToUpdate.getOpeningDate());
            textViewSetLatitude.setText(mSamityToUpdate.getLat()+"");
            textViewSetLongitude.setText(mSamityToUpdate.getLng()+"");
            // Seeds the shared ids from the stored samity, so the ids hold the saved values even
            // when the user changes nothing.
            mProductId = samityToUpdate.getProductId();
            mWorkingAreaId = samityToUpdate.getWorkingAreaId();
            String primaryProduct = "";
            // The last product whose id equals mProductId wins; with no list or no match the name
            // stays "" when it is handed to prepareSpinner.
            if (mLoanProductList != null && mLoanProductList.size() > 0) {
                for (LoanProduct product : mLoanProductList) {
                    if (product.getId() == mProductId) {
                        primaryProduct = product.getName();
                    }
                }
            }
            // Keeps the code as loaded; editSamity receives it alongside mSamityCode, which comes
            // from the form.
            mActualSamityCode = mSamityToUpdate.getCode();
            InputUtils.prepareSpinner(this, spinnerPrimaryProduct, productNameList, primaryProduct);
            ArrayList<String> samityTypeList = new ArrayList();
            Collections.addAll(samityTypeList, spinnerSamityTypeList);
            // "M" maps to "Male" and "F" to "Female"; any other code maps to "Both".
            String samityType = mSamityToUpdate.getSamityType().equals("M") ? "Male" : mSamityToUpdate.getSamityType().equals("F") ? "Female" : "Both";
            InputUtils.prepareSpinner(this, spinnerSamityType, samityTypeList, samityType);

            ArrayList<String> samityDayList = new ArrayList();
            Collections.addAll(samityDayList, spinnerSamityOptionalList);
            // A value of 1 gives the obsolete label; any other value gives "According To Samity
            // Day".
            String samityOption = mSamityToUpdate.getIsSamityDayObsolete() == 1 ? "Samity Day Obsolete" : "According To Samity Day";
            InputUtils.prepareSpinner(this, spinnerSamityDayOptional, samityDayList, samityOption);

            keysDay = new ArrayList<>(Values.getDayList().keySet());
            // The spinner lists the keys of Values.getDayList(); the entry passed is
            // Values.getDay() looked up by the stored samity day.
            InputUtils.prepareSpinner(this,spinnerSamityDay,keysDay, Values.getDay().get(mSamityToUpdate.getSamityDay()));

            // The last working area whose id matches wins; if none matches, mWorkingArea keeps
            // whatever value it already had.
            if (workingAreaList != null && workingAreaList.size() > 0) {
                for (WorkingArea workingArea : workingAreaList) {
                    if (mSamityToUpdate != null && workingArea.getId() == mSamityToUpdate.getWorkingAreaId()) {
                        mWorkingArea = workingArea;
                    }
                }
            }
            autoCompleteWorkingArea.setText(mWorkingArea.getName());

        }

    }

    /**
     * View functionality when samity updated into server and any activity after update
     */
    @Override
    public void onSamityUpdated() {
        hideProgress();
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        // Leaves the screen once the server confirms the update.
        onBackPressed();
    }

    /**
     * error message will display on ui
     */
    @Override
    public void onValidationError(List<UploadError> errorList) {
        // Hides the progress first so the form is usable again.
        hideProgress();
        if (errorList != null && errorList.size() > 0) {

            // Each error is routed by its model key. Text fields show it inline. Product, day,
            // type, obsolete-day and field officer errors go through showError, which also leaves
            // the screen.
            for (UploadError error : errorList) {
                if (error.getModel().equals("opening_date")) {
                    textViewSetOpeningDate.setError(error.getErrorMessage());
                }
                if (error.getModel().equals("registration_no")) {
                    editTextRegistration.setError(error.getErrorMessage());
                }
                if (error.getModel().equals("name")) {
                    editTextName.setError(error.getErrorMessage());
                }
                if (error.getModel().equals("code")) {
                    editTextCode.setError(error.getErrorMessage());
                }

                if (error.getModel().equals("working_area_id")) {
                    autoCompleteWorkingArea.setError(error.getErrorMessage());
                }

                if (error.getModel().equals("product_id")) {
                    showError(error.getErrorMessage());
                }

                if (error.getModel().equals("samity_day")) {
                    showError(error.getErrorMessage());
                }

                if (error.getModel().equals("samity_type")) {
                    showError(error.getErrorMessage());
                }
                if (error.getModel().equals("is_samity_day_obsolete")) {
                    showError(error.getErrorMessage());
                }

                if (error.getModel().equals("field_officer_id")) {
                    showError(error.getErrorMessage());
                }
            }
        }
    }

    /**
     * Loads samity member
     */
    @Override
    public void showMemberList(List<Member> memberList) {
        // A null or empty list leaves mSamityMemberList null and the type spinner enabled; any
        // member locks the samity type.
        if (memberList != null && memberList.size() > 0) {
            spinnerSamityType.setEnabled(false);
            mSamityMemberList = memberList;
        }
    }

    /**
     * Checks maximum member validation
     */
    private boolean checkMaximumMemberEdit(){
        // Validity starts from whether the field has text; text that cannot be parsed leaves
        // maximum at 0.
        boolean valid = Validation.hasText(editTextMaximumMember);
        int maximum = 0;
        try {
            maximum = Integer.parseInt(InputUtils.getEditTextValue(editTextMaximumMember));
        } catch (NumberFormatException e) {

        }
        if (mSamityMemberList != null && mSamityMemberList.size() > 0) {
            // For example, a maximum of 4 with 5 members fails with "Less then current total
            // member 5"; a maximum equal to the member count passes.
            if (maximum < mSamityMemberList.size()) {
                valid = false;
                editTextMaximumMember.setError("Less then current total member "+mSamityMemberList.size());
            }
        }
        return valid;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Displays the error message
     */
    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Every error shown here also closes the screen, after the toast.
        onBackPressed();
    }

}
