/*
 * Runs the first step of a stepper that opens or edits a savings account. The user picks a member,
 * then a savings product, and sees that product's deposit type, interest rate, code and cycle. The
 * "tag" argument sets the mode: "edit" reads the account back from the SAVING_ACC_OPENING
 * preference and fixes the member, while any other value fills a new SavingAccOpen. Data moves
 * through a chain of presenter callbacks: typed text leads to setMemberAutoData, a member pick
 * leads to setProductList, and a product pick leads to setSavingInfo. On Next the step validates,
 * copies the fields into the model and stores the product info, the details and the account as
 * JSON for later steps.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.Product;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccBasicPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingAccBasicPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * As a BlockingStep, moving forward waits until onNextClicked calls goToNextStep, which happens
 * only after validation passes.
 */
public class SavingAccBasicFragment extends Fragment implements Step, SavingAccBasicPresenter.View, BlockingStep {
    private View mView;
    /**
     * Static, and replaced on every getInstance call.
     */
    private static SavingAccBasicFragment mInstance;
    private SavingAccBasicPresenter mPresenter;
    private MicrofinTextView textViewMember;
    private Spinner mProductSpinner;
    private EditText mDeposityTypeEt;
    private EditText mInterestRateEt;
    private EditText mSavingCodeEt;
    private EditText mSavingCycleEt;
    private AutoCompleteTextView mMemberAutoCompleteTextView;
    private ProductInfo mProductInfo;
    private ProductInfo.SavingsProductDetails mProductDetails;

    private int mSamityId;
    private ProgressDialog mProgressDialog;
    private String tag;
    private MemberAutoAdapter mAutoAdapter;
    /**
     * Static holder for the member last picked from the suggestion list; product picks in new mode
     * read its id.
     */
    private static AutoMember sMember;
    private SavingAccOpen savingAccOpen;
    /**
     * Cleared when the saved product is picked again in edit mode, so setSavingInfo shows the
     * stored values; setSavingInfo sets it back to true after every call.
     */
    private boolean showProductDefaults = true;
    private PrefManager mPrefManager;

    /**
     * Each call makes a new fragment and overwrites mInstance; it sets no arguments.
     */
    public static SavingAccBasicFragment getInstance() {
        mInstance = new SavingAccBasicFragment();
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_saving_acc, container, false);

        // Samity id falls back to 0 when absent, and tag is whatever the caller put under "tag".
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSamityId = bundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = bundle.getString("tag");
        }

        // Built after the arguments are read because the presenter takes mSamityId.
        mPresenter = new SavingAccBasicPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), mSamityId, getContext(), this);

        // Edit mode restores the account that was saved as JSON under SAVING_ACC_OPENING.
        if (tag.equalsIgnoreCase("edit")) {
            Gson gson = new Gson();
            String savingAccOpenJson = PrefManager.getInstance(getContext()).getString(AppValues.SAVING_ACC_OPENING);
            savingAccOpen = gson.fromJson(savingAccOpenJson, SavingAccOpen.class);
        } else {
            savingAccOpen = new SavingAccOpen();
        }

        init();

        return mView;
    }

    private void init() {
        mMemberAutoCompleteTextView = mView.findViewById(R.id.auto_complete_member);
        mProductSpinner = mView.findViewById(R.id.spinner_product);
        mDeposityTypeEt = mView.findViewById(R.id.edit_text_deposit_type);
        mInterestRateEt = mView.findViewById(R.id.edit_text_interest_rate);
        mSavingCodeEt = mView.findViewById(R.id.edit_text_saving_code);
        mSavingCycleEt = mView.findViewById(R.id.edit_text_saving_cycle);
        textViewMember = mView.findViewById(R.id.text_view_member);
        mPrefManager = PrefManager.getInstance(getContext());
        // When the IS_DAILY_BASIS_ALLOWED preference is "1", the member label also asks for the
        // code.
        String isBasedOnDailyCollection = mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED);
        if (isBasedOnDailyCollection.equalsIgnoreCase("1")) {

            textViewMember.setText("Member Name/Code:");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In edit mode the member is shown and locked, and products load at once for the saved
        // member id; new mode waits for typing instead.
        if (tag.equalsIgnoreCase("edit")) {
            mMemberAutoCompleteTextView.setText(savingAccOpen.getMemberName());
            mMemberAutoCompleteTextView.setEnabled(false);

            mPresenter.getProductListByMember(savingAccOpen.getMemberId());
        } else {
            mMemberAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // Search starts only at two or more characters: "a" does nothing, while "ab"
                    // calls getMemberList("ab").
                    if (text.toCharArray().length >= 2)
                        mPresenter.getMemberList(text);
                }
            });
        }
    }

    @Override
    public void showProgress() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setMemberAutoData(List<AutoMember> memberList) {

        // A new adapter is built for each result list, replacing the previous suggestions.
        mAutoAdapter = new MemberAutoAdapter(getContext(),
                R.layout.fragment_saving_acc, R.id.auto_complete_member, memberList);

        mMemberAutoCompleteTextView.setAdapter(mAutoAdapter);
        mMemberAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The pick is kept in sMember, its id goes onto the account, and that member's
                // products are then requested.
                sMember = memberList.get(position);
                savingAccOpen.setMemberId(sMember.getId());
                mPresenter.getProductListByMember(sMember.getId());

            }
        });
    }

    @Override
    public void setProductList(final List<Product> productList) {
        // Position 0 holds the "---Select---" placeholder, so a product at list index i appears at
        // spinner position i+1; for example, position 3 maps to productList.get(2).
        final ArrayList<String> spinnerList = new ArrayList<>();
        int savedProductPosition=0;
        boolean flag=false;

        spinnerList.add(0, "---Select---");

        if (tag.equalsIgnoreCase("edit")) {
            // If the saved product is missing from the member's list, a Product built from the
            // saved fields is appended to the passed-in list so it can still be shown and
            // selected.
            for (Product product : productList) {
                if (product.getId() == savingAccOpen.getSavingProductId()) {
                    flag=true;
                }
            }

            if (!flag){
                Product product=new Product();
                product.setId(savingAccOpen.getSavingProductId());
                product.setProductName(savingAccOpen.getSavingProductName());
                product.setShortName(savingAccOpen.getSavingProductShortName());
                product.setCode(savingAccOpen.getSavingProductCode());
                productList.add(product);
            }
        }

        String productValue = "";
        for (Product product : productList) {

            if (tag.equalsIgnoreCase("edit")) {
                if (product.getId() == savingAccOpen.getSavingProductId()) {

                    // Uses the same label format as the entries: short name "GS" and code "01"
                    // give "GS ( 01 )", which indexOf below then finds.
                    productValue = product.getShortName() + " ( " + product.getCode() + " )";
                }
            }
            spinnerList.add(product.getShortName() + " ( " + product.getCode() + " )");
        }

        // savedProductPosition is the spinner position of the saved product's label, and indexOf gives the first
        // match. In new mode "" is never in the list, so savedProductPosition is -1.
        savedProductPosition=spinnerList.indexOf(productValue);

        if (tag.equalsIgnoreCase("edit")) {
            // Edit mode also passes productValue, the saved product's label, to prepareSpinner.
            InputUtils.prepareSpinner(getContext(), mProductSpinner, spinnerList, productValue);

            final int finalSavedProductPosition = savedProductPosition;
            mProductSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The placeholder is ignored; any other pick opens a progress dialog that
                    // setSavingInfo closes.
                    if (position != 0) {
                        showProgress();
                        Product selectedProduct = productList.get(position - 1);
                        // Edit mode takes the member id from the saved account rather than from
                        // sMember.
                        mPresenter.getSelectedProductInfo(selectedProduct.getId(), savingAccOpen.getMemberId());

                        // the saved product keeps the values stored with the account
                        if (position==finalSavedProductPosition){
                            showProductDefaults=false;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            InputUtils.prepareSpinner(getContext(), mProductSpinner, spinnerList);


            mProductSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (position != 0) {
                        showProgress();
                        Product selectedProduct = productList.get(position - 1);
                        // New mode uses sMember, which is set when a suggestion was picked.
                        mPresenter.getSelectedProductInfo(selectedProduct.getId(), sMember.getId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void setSavingInfo(ProductInfo productInfo, ProductInfo.SavingsProductDetails productDetails) {
        // Kept so that onNextClicked can serialize them and setDataModel can read the product id.
        mProductInfo = productInfo;
        mProductDetails = productDetails;

        if (tag.equalsIgnoreCase("edit")) {

            // If the saved product was reselected, the stored type, rate, code and cycle are
            // shown; otherwise the product defaults are shown. In both cases only the cycle field
            // stays editable.
            if (!showProductDefaults) {
                mDeposityTypeEt.setText(savingAccOpen.getTypeOfDeposit());
                mDeposityTypeEt.setEnabled(false);
                mInterestRateEt.setText("" + savingAccOpen.getInterestRate());
                mInterestRateEt.setEnabled(false);
                mSavingCodeEt.setText(savingAccOpen.getCode());
                mSavingCodeEt.setEnabled(false);
                mSavingCycleEt.setText("" + savingAccOpen.getCycle());
            }else if (showProductDefaults){
                mDeposityTypeEt.setText(productDetails.getTypeOfDeposit());
                mDeposityTypeEt.setEnabled(false);
                mInterestRateEt.setText("" + productDetails.getInterestRate());
                mInterestRateEt.setEnabled(false);
                mSavingCodeEt.setText(productInfo.getSavingsCode());
                mSavingCodeEt.setEnabled(false);
                mSavingCycleEt.setText("" + productInfo.getSavingsCycle());
            }

        } else {
            // New mode writes the product values into the model right away; setDataModel
            // overwrites code, cycle and rate from the fields when Next is pressed.
            savingAccOpen.setSavingProductId(mProductInfo.getSavingsProductId());
            savingAccOpen.setCode(productInfo.getSavingsCode());
            savingAccOpen.setCycle(productInfo.getSavingsCycle());
            savingAccOpen.setSamityId(mSamityId);
            savingAccOpen.setInterestRate(productDetails.getInterestRate());

            mDeposityTypeEt.setText(productDetails.getTypeOfDeposit());
            mDeposityTypeEt.setEnabled(false);
            mInterestRateEt.setText("" + productDetails.getInterestRate());
            mInterestRateEt.setEnabled(false);
            mSavingCodeEt.setText(productInfo.getSavingsCode());
            mSavingCodeEt.setEnabled(false);
            mSavingCycleEt.setText("" + productInfo.getSavingsCycle());
        }

        // Reset so the next pick shows defaults unless it again matches the saved position, and
        // the dialog opened on selection is closed.
        showProductDefaults=true;
        hideProgress();
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Always passes, so the stepper relies on onNextClicked for validation.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // Runs the work after one second; if validation fails the callback is never called and the
        // step stays.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkValidations()) {
                    // The model is filled from the fields first so the stored JSON holds what the
                    // user sees.
                    setDataModel();

                    Gson gson = new Gson();
                    String productInfoJson = gson.toJson(mProductInfo);
                    // These three keys carry the step's result forward; the nominee step reads
                    // SAVING_ACC_OPENING when it is selected.
                    PrefManager.getInstance(getContext()).putString(AppValues.PRODUCT_INFO, productInfoJson);

                    String productDetails = gson.toJson(mProductDetails);
                    PrefManager.getInstance(getContext()).putString(AppValues.PRODUCT_DETAILS, productDetails);

                    String savingAccOpenJson = gson.toJson(savingAccOpen);
                    PrefManager.getInstance(getContext()).putString(AppValues.SAVING_ACC_OPENING, savingAccOpenJson);

                    callback.goToNextStep();
                }
            }
        }, 1000L);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    private boolean checkValidations() {

        // Checks run in order (member text, product choice, then cycle), and the first failure
        // shows an error and returns false.
        if (mMemberAutoCompleteTextView.getText().toString().equalsIgnoreCase("")) {
            mMemberAutoCompleteTextView.setError("Member not be empty");
            mMemberAutoCompleteTextView.requestFocus();
            return false;
        }

        // A null spinner or no selected item, as before any product list has arrived, is reported
        // as an invalid member.
        if (mProductSpinner != null && mProductSpinner.getSelectedItem() != null) {
            if (mProductSpinner.getSelectedItemPosition() == 0) {
                // setError("") shows the error icon, and the red message replaces the placeholder
                // text on the selected view.
                TextView errorText = (TextView) mProductSpinner.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);
                errorText.setText("Select product first");
                return false;
            }
        } else {
            mMemberAutoCompleteTextView.setError("Select valid member");
            mMemberAutoCompleteTextView.requestFocus();
            return false;
        }

        // Only the cycle is checked for emptiness, since it is the one product field left enabled.
        if (mSavingCycleEt.getText().toString().isEmpty()) {
            mSavingCycleEt.setError("Cycle not be empty");
            return false;
        }

        return true;
    }

    private void setDataModel() {
        savingAccOpen.setSavingProductId(mProductInfo.getSavingsProductId());
        savingAccOpen.setCode(mSavingCodeEt.getText().toString());
        // Field text is parsed into numbers: a cycle of "12" becomes 12 and a rate of "5.5"
        // becomes 5.5.
        savingAccOpen.setCycle(Integer.parseInt(mSavingCycleEt.getText().toString()));
        savingAccOpen.setSamityId(mSamityId);
        savingAccOpen.setInterestRate(Double.parseDouble(mInterestRateEt.getText().toString()));
    }
}
