/*
 * Holds the savings step of the same multi-step member form: a checkbox shows or hides the savings
 * fields, and a spinner lists the savings products. The presenter supplies the product list
 * through setProductList. Picking a product sends its id to the presenter, which fills the fields
 * through setMraSavingProductInfo. When Next is pressed, the fields are checked, the stored member
 * is given the savings data and step number 5, and it is uploaded. On success, the member JSON is
 * written back to PrefManager so the next step can continue from it.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraSavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraSavingPresenterImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view and as a blocking stepper step. Moving forward waits for the upload
 * result rather than for verifyStep.
 */
public class MraSavingFragment extends Fragment implements Step, BlockingStep, MraSavingPresenter.View {

    private RelativeLayout  layout_savings_auto_process_amount, layout_savings_code, layout_savings_interesr_rate, layout_savings_deposite_type, layout_savings_product, layout_savings_information;
    private EditText edit_text_auto_process_amount, edit_text_saving_code, edit_text_interest_rate, edit_text_saving_deposit_type;
    private Spinner spinner_saving_product;
    private View mView;
    private MraMember member;
    private CheckBox check_box_continue_with_saving;
    private String tag = "add";
    private Boolean isEdit = false;
    private int mSamityId;
    private MraMember mMraMember;
    private PrefManager mPrefManager;
    private MraSavingPresenter mPresenter;
    private StepperLayout.OnNextClickedCallback stpperCallback;
    private List<SavingProduct> mProductList;
    private String mProductSpinnerSelectedItem;
    /**
     * Holds null until the checkbox is first toggled, then "accept" or "notaccept". It is stored
     * on the member as is.
     */
    private String savingChecked;
    private String code;
    /**
     * Mirrors the checkbox state. It alone decides whether checkValidation inspects the fields.
     */
    private boolean misChecked = false;
    /**
     * Id of the last product chosen in the spinner, or 0 if none has been chosen.
     */
    private int msavingProduct;
    private static MraSavingFragment mInstance;

    /**
     * Maps each product name shown in the spinner to its id, because the spinner holds only names.
     */
    HashMap<String, Integer> productIdByName = new HashMap<>();

    /**
     * Creates a new fragment on every call and keeps the latest one in the static field.
     */
    public static MraSavingFragment getInstance() {
        mInstance = new MraSavingFragment();
        return mInstance;
    }

    public MraSavingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_mra_savings, container, false);
        ButterKnife.bind(this, mView);

        init();

        Bundle data = getArguments();
        if (data != null) {
            mSamityId = data.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = data.getString("tag");
            mMraMember = (MraMember) data.getSerializable(PrefManager.MRA_BASIC);
        }

        if (tag != null && tag.equalsIgnoreCase("edit"))
            isEdit = true;

        // The presenter gets the tag as read from the arguments, which may be null or "edit".
        mPresenter = new MraSavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), getContext(), this, tag);


        init();

        // All savings sections start hidden and are only shown when the checkbox is ticked.
        layout_savings_information.setVisibility(View.GONE);
        layout_savings_product.setVisibility(View.GONE);
        layout_savings_deposite_type.setVisibility(View.GONE);
        layout_savings_interesr_rate.setVisibility(View.GONE);
        layout_savings_code.setVisibility(View.GONE);
        layout_savings_auto_process_amount.setVisibility(View.GONE);
        // Asks the presenter for the product list, which comes back through setProductList.
        mPresenter.getSavingsProductData();

        return mView;
    }


    /**
     * Reads the saved member JSON so the member's code is ready for product lookups, binds the
     * views and attaches the checkbox listener.
     */
    private void init() {
        mPrefManager = PrefManager.getInstance(getActivity());
        Gson gson = new Gson();
        String jsonObj = mPrefManager.getString(PrefManager.MRA_BASIC);
        member = gson.fromJson(jsonObj, MraMember.class);
        code = member.getCode();
        spinner_saving_product = (Spinner) mView.findViewById(R.id.spinner_saving_product);
        edit_text_saving_deposit_type = (EditText) mView.findViewById(R.id.edit_text_saving_deposit_type);
        edit_text_interest_rate = (EditText) mView.findViewById(R.id.edit_text_interest_rate);
        edit_text_saving_code = (EditText) mView.findViewById(R.id.edit_text_saving_code);
        edit_text_auto_process_amount = (EditText) mView.findViewById(R.id.edit_text_auto_process_amount);
        check_box_continue_with_saving = (CheckBox) mView.findViewById(R.id.check_box_continue_with_saving);
        layout_savings_information = (RelativeLayout) mView.findViewById(R.id.layout_savings_information);
        layout_savings_product = (RelativeLayout) mView.findViewById(R.id.layout_savings_product);
        layout_savings_deposite_type = (RelativeLayout) mView.findViewById(R.id.layout_savings_deposite_type);
        layout_savings_interesr_rate = (RelativeLayout) mView.findViewById(R.id.layout_savings_interesr_rate);
        layout_savings_code = (RelativeLayout) mView.findViewById(R.id.layout_savings_code);
        layout_savings_auto_process_amount = (RelativeLayout) mView.findViewById(R.id.layout_savings_auto_process_amount);
        setContinueWithSavingCheckBox();
    }

    private void setContinueWithSavingCheckBox() {
        check_box_continue_with_saving.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking shows all six sections and marks the savings as accepted. Unticking
                // hides them and marks them as not accepted.
                if (isChecked) {
                    misChecked = isChecked;
                    savingChecked="accept";
                    layout_savings_information.setVisibility(View.VISIBLE);
                    layout_savings_product.setVisibility(View.VISIBLE);
                    layout_savings_deposite_type.setVisibility(View.VISIBLE);
                    layout_savings_interesr_rate.setVisibility(View.VISIBLE);
                    layout_savings_code.setVisibility(View.VISIBLE);
                    layout_savings_auto_process_amount.setVisibility(View.VISIBLE);
                } else {
                    misChecked = isChecked;
                    savingChecked="notaccept";
                    layout_savings_information.setVisibility(View.GONE);
                    layout_savings_product.setVisibility(View.GONE);
                    layout_savings_deposite_type.setVisibility(View.GONE);
                    layout_savings_interesr_rate.setVisibility(View.GONE);
                    layout_savings_code.setVisibility(View.GONE);
                    layout_savings_auto_process_amount.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }


    /**
     * In edit mode, the deposit type comes from the product, while interest rate, code and amount
     * come from the member being edited. In add mode, all values come from the product, and the
     * mandatory deposit amount becomes the auto process amount. Deposit type and code are locked
     * in both modes.
     */
    @Override
    public void setMraSavingProductInfo(String savingsCode, String savingsCycle, int isMultipleSavingAllowed, int isNomineeRequired, int savingsProductId, String typeOfDeposit, String mandatoryDepositAmount, double interestRate) {
        if(isEdit) {
            edit_text_saving_deposit_type.setText(typeOfDeposit);
            edit_text_saving_deposit_type.setEnabled(false);
            edit_text_interest_rate.setText(String.valueOf(mMraMember.getInterestRate()));
            edit_text_saving_code.setText(mMraMember.getSavingCode());
            edit_text_saving_code.setEnabled(false);
            edit_text_auto_process_amount.setText(mMraMember.getAutoProcessAmount() + "");
        }else {
            edit_text_saving_deposit_type.setText(typeOfDeposit);
            edit_text_saving_deposit_type.setEnabled(false);
            edit_text_interest_rate.setText(String.valueOf(interestRate));
            edit_text_saving_deposit_type.setEnabled(false);
            edit_text_saving_code.setText(savingsCode);
            edit_text_saving_code.setEnabled(false);
            edit_text_auto_process_amount.setText(mandatoryDepositAmount);
        }
    }

    @Override
    public void setProductList(final List<SavingProduct> productList) {
        // Clears the previous list before the reference is replaced by the new one.
        if (mProductList != null && mProductList.size() > 0)
            mProductList.clear();

        mProductList = productList;
        ArrayList<String> productListString = new ArrayList<>();
        // Index 0 is a placeholder, so real products start at index 1.
        productListString.add(0, "---Select---");

        for (SavingProduct saving : productList) {

            // Only products whose deposit type is exactly "MANDATORY" are listed and mapped in
            // productIdByName.
            if(saving.getTypeOfDeposit().equals("MANDATORY")) {
                productListString.add(saving.getName());
                productIdByName.put(saving.getName(), saving.getId());

                // In edit mode, the product whose id matches the member's saved product is
                // remembered so that the spinner opens on it.
                if (isEdit)
                    if (saving.getId() == mMraMember.getSavingProduct())
                        mProductSpinnerSelectedItem = saving.getName();

            }
        }

        // Uses the overload that preselects the remembered name when there is one. Otherwise, the
        // spinner opens on the placeholder.
        if (mProductSpinnerSelectedItem == null)
            InputUtils.prepareSpinner(getActivity(), spinner_saving_product, productListString);
        else
            InputUtils.prepareSpinner(getActivity(), spinner_saving_product, productListString, mProductSpinnerSelectedItem);

        spinner_saving_product.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // Choosing the placeholder at index 0 does nothing and leaves msavingProduct
                // unchanged.
                if (position != 0) {
                    String selectedProductString = parent.getItemAtPosition(position).toString();
                    // Looks the id up by display name, which is why productIdByName must hold every listed
                    // name.
                    int selectedProduct = productIdByName.get(selectedProductString);
                    msavingProduct=selectedProduct;
                    // The presenter gets the product id and the member code read in init().
                    mPresenter.onSavingProductSelect(selectedProduct, code);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Runs only when savings are accepted. Fields are checked in order and checking stops at the
     * first empty one, so only that field is flagged. For example, if the interest rate and the
     * code are both empty, only the interest rate shows "Require". When savings are not accepted,
     * the check always passes.
     */
    private boolean checkValidation() {
        boolean isValid = true;
        if (misChecked) {
            if (Utils.isEmpty(edit_text_saving_deposit_type)) {
                isValid = false;
                edit_text_saving_deposit_type.setError("Require");
            } else if (Utils.isEmpty(edit_text_interest_rate)) {
                isValid = false;
                edit_text_interest_rate.setError("Require");
            } else if (Utils.isEmpty(edit_text_saving_code)) {
                isValid = false;
                edit_text_saving_code.setError("Require");
            } else if (Utils.isEmpty(edit_text_auto_process_amount)) {
                isValid = false;
                edit_text_auto_process_amount.setError("Require");
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Validation runs one second after the click. The callback is kept only when validation
        // passes, for use by onMemberUploaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkValidation()) {
                    stpperCallback = callback;
                    mPresenter.addMraMember(getMember());
                }
            }
        }, 1000L);

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Re-reads the member saved by earlier steps and sets the savings choice and product on it.
     * The text fields are copied, with the rate and amount parsed as doubles, only when savings
     * are accepted. Each call builds a new object from preferences.
     */
    private MraMember getMember() {
        Gson gson = new Gson();
        String jsonObj = mPrefManager.getString(PrefManager.MRA_BASIC);
        member = gson.fromJson(jsonObj, MraMember.class);
        member.setSavingProduct(msavingProduct);
        member.setSavingCheck(savingChecked);
        // savingChecked stays null until the checkbox has been toggled
        if (savingChecked != null && savingChecked.equals("accept")) {
            // The opening deposit is always set to 0.0 when savings are accepted.
            member.setOpening_deposit_amount(0.0);
            member.setTypeOfDeposite(edit_text_saving_deposit_type.getText().toString());
            member.setInterestRate(Double.valueOf(edit_text_interest_rate.getText().toString()));
            member.setSavingCode(edit_text_saving_code.getText().toString().trim());
            member.setAutoProcessAmount(Double.valueOf(edit_text_auto_process_amount.getText().toString()));
        }
        member.setStepNo(5);
        return member;
    }

    /**
     * Calls getMember() again rather than reusing the uploaded object, so the saved JSON reflects
     * the field values at this moment. It then advances using the stored callback.
     */
    @Override
    public void onMemberUploaded(String message, int memberId) {
        Gson gson = new Gson();
        String json = gson.toJson(getMember());
        mPrefManager.putString(PrefManager.MRA_BASIC, json);
        stpperCallback.goToNextStep();
    }

    @Override
    public void onMemberNotUploaded(String errMsg) {
        showError(errMsg);
    }

    /**
     * Joins all validation messages, one per line, into a single toast. A null or empty list gives
     * an empty toast.
     */
    @Override
    public void onMemberUploadError(List<MraMemberValidation> validationList) {

        StringBuilder stringBuilder = new StringBuilder();

        if (validationList != null && validationList.size() > 0) {
            for (MraMemberValidation list : validationList) {
                stringBuilder.append(list.getErrorMessage());
                stringBuilder.append("\n");
            }
        }

        showError(stringBuilder.toString());
    }

}
