/*
 * Runs the first step of a stepper wizard that collects a member's basic details, for a new member
 * or, when the arguments carry the "edit" tag, for an existing member whose fields are prefilled.
 * onCreateView reads the arguments and calls init to bind and prefill views and wire listeners. It
 * then creates the presenter and asks it for spinner data, which returns through setSamityList,
 * setLoanProduct, setEducationLabel, setMfsCompanies and setSamitySubGroup. Mobile-number
 * verification goes to the presenter's checkMobileNumber and comes back in onNumberVerified, which
 * checks the returned ID against the ID fields and sets mfsVerify. On Next, checkValidation and
 * getMember build the member, the presenter uploads it, and onMemberUploaded saves it as JSON in
 * preferences before advancing the stepper.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.MfsCompanies;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraInfoPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraInfoPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.SendSMSDialog;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MraInfoFragment extends BaseFragment implements Step, MraInfoPresenter.View, BlockingStep, DatePickerDialog.OnDateSetListener {
    private View mView;
    private Spinner samityNameSpinner;
    private Spinner samityGroupCodeSpinner;
    private TextView samityNameTextView;
    private TextView samityNameErrorTextView;

    private Spinner primaryProductSpinner;
    private TextView primaryProductErrorTextView;

    private Spinner genderSpinner;
    private Spinner maritalSpinner;
    private Spinner educationLevelSpinner;
    private Spinner nationalitySpinner;

    private TextView memberCodeTextView;
    private TextView ageTextView;
    private EditText memberNameEditText;
    private EditText adnissionDateEditText;
    private EditText admissionFeeEditText;
    private EditText memberSurnameEditText;
    private EditText fatherNameEditText;
    private EditText motherNameEditText;
    private EditText admissionNoEditText;
    private EditText spouseNameEditText;

    private EditText formApplicationNoEditText;
    private EditText smartIdEditText;
    private EditText nationalIdEditText;
    private EditText birthIdEditText;
    private EditText tinIdEditText;
    private TextView passportTextView;
    private Spinner otherCardSpinner;
    private EditText passportEditText;
    private EditText mobileNoEditText;
    private TextView passportExpireTextView;
    private LinearLayout passportExpireLayout;
    private Spinner issuingCountrySpinner;
    private LinearLayout passportLayout;

    private LinearLayout verificationLayout;
    private LinearLayout spouseLayout;
    private RelativeLayout samitySubGroupLayout;
    private RelativeLayout issuingCountryLayout;
    private RelativeLayout mfsLayout;
    private Spinner mfsSpinner;
    private ImageView unverifiedImageView;
    private ImageView verifiedImageView;

    private TextView dateOfBirthTextView;
    private MraInfoPresenter mPresenter;
    private List<Samity> mSamityList;
    private List<EducationalQualification> mQualificationList;
    private List<LoanProduct> mProductList;
    private List<MfsCompanies> mCompaniesList;
    private DatePickerFragment mDatePickerFragment;
    protected Date mSelectedDate;
    private String mSamitySpinnerSelectedItem;
    private String mSamitySubGroupSpinnerSelectedItem;
    private String mProductSpinnerSelectedItem;
    private String mGenderSpinnerSelectedItem;
    private String mMaritalSpinnerSelectedItem;
    private String mEduQuaSpinnerSelectedItem;
    /**
     * Starts non-null, so setCountry preselects this nationality unless edit mode replaces it with
     * the member's own non-empty nationality.
     */
    private String mNationalitySpinnerSelectedItem = "Bangladeshi";
    private String mIssuingSpinnerSelectedItem;
    private String mMfsSpinnerSelectedItem;
    private String mOthersSpinnerSelectedItem;

    private int mSamityId;
    /**
     * Set in init when the IS_DAILY_BASIS_ALLOWED preference is "1". When true, date views show
     * dd-MM-yyyy, while dateOfBirth, expireDate and admissionDate keep the yyyy-MM-dd text that is
     * sent to the presenter.
     */
    private boolean isDailyBasis = false;

    private PrefManager mPrefManager;
    private MraMember mMraMember;
    private boolean isSamitySubGroupShow = false;
    private boolean isMfsTransactionAllow = false;
    private int isMfsSelected = 0;
    private String dateOfBirth;
    private String dateInFormate = "";
    private String otherCardType = "";
    /**
     * Stays "add" unless the arguments supply a "tag"; "edit" sets isEdit, and the value is also
     * handed to the presenter. A bundle without the key leaves this null, which the check in
     * onCreateView allows for.
     */
    private String tag = "add";
    private String admissionDate;
    private ImageView editImageView;
    private SendSMSDialog smsDialog;
    private Boolean isEdit = false;
    /**
     * Stored in onNextClicked only after validation passes and before the upload starts;
     * onMemberUploaded uses it to move the stepper forward.
     */
    private StepperLayout.OnNextClickedCallback stepperCallback;
    /**
     * 1 after onNumberVerified accepts the number or when an already verified member is being
     * edited, 0 after any reset; getMember copies it into the member when MFS is allowed.
     */
    private int mfsVerify = 0;
    private String expireDate;
    private static MraInfoFragment mInstance;
    /**
     * Used only to delay and replace pending Next processing in onNextClicked.
     */
    private final Handler mNextHandler = new Handler();

    /**
     * Each call builds a new fragment and overwrites the static mInstance. No arguments are
     * attached here, so unless the caller adds some, onCreateView runs in add mode with samity ID
     * 0.
     */
    public static MraInfoFragment getInstance(){
        mInstance = new MraInfoFragment();

        return mInstance;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mra_info, container, false);
        ButterKnife.bind(this, mView);
        Bundle bundle = getArguments();
        // The empty member is the fallback when there are no arguments; with arguments it is
        // replaced by the serialized member stored under MRA_BASIC.
        mMraMember = new MraMember();
        if (bundle != null) {
            mSamityId = bundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = bundle.getString("tag");
            mMraMember = (MraMember) bundle.getSerializable(PrefManager.MRA_BASIC);
        }

        if (tag != null && tag.equalsIgnoreCase("edit")) {
            isEdit = true;
        }
        // init runs before the presenter exists because it needs isEdit and mMraMember first; its
        // listeners touch mPresenter only when clicked, by which time the next line has set it.
        init();
        mPresenter = new MraInfoPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                mSamityId, getContext(), this,tag);
        // Starts loading the lists that come back through the set... view callbacks, each of which
        // fills one spinner.
        mPresenter.getSpinnerData();
        return mView;
    }

    /**
     * Reads the daily-basis flag, binds every view, shows the admission date, and in edit mode
     * copies the member into the fields. It then applies the sub-group and MFS flags, wires the
     * click listeners, and finally builds the fixed spinners, which depend on isEdit and
     * mMraMember already being set.
     */
    void init() {
        mPrefManager = PrefManager.getInstance(getActivity());
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        samityNameSpinner = mView.findViewById(R.id.spinner_samity_name);
        samityGroupCodeSpinner = mView.findViewById(R.id.spinner_samity_group_code);
        primaryProductSpinner = mView.findViewById(R.id.spinner_primary_product);
        genderSpinner = mView.findViewById(R.id.spinner_gender);
        maritalSpinner = mView.findViewById(R.id.spinner_marital_status);
        otherCardSpinner = mView.findViewById(R.id.spinner_other_card);
        issuingCountrySpinner = mView.findViewById(R.id.spinner_issuing_country);
        educationLevelSpinner = mView.findViewById(R.id.spinner_education_level);
        nationalitySpinner = mView.findViewById(R.id.spinner_nationality);
        mfsSpinner = mView.findViewById(R.id.spinner_mfs);
        samityNameTextView = mView.findViewById(R.id.textview_samity_name);
        memberCodeTextView = mView.findViewById(R.id.textview_member_code);
        passportTextView = mView.findViewById(R.id.text_view_passport);
        samityNameErrorTextView = mView.findViewById(R.id.textview_samity_name_error);
        primaryProductErrorTextView = mView.findViewById(R.id.textview_primary_product_error);
        ageTextView = mView.findViewById(R.id.text_view_member_age);
        dateOfBirthTextView = mView.findViewById(R.id.text_view_dob);
        passportExpireTextView = mView.findViewById(R.id.text_view_passport_expire_date);
        memberNameEditText = mView.findViewById(R.id.edit_text_member_name);
        memberSurnameEditText = mView.findViewById(R.id.edit_text_member_surname);
        fatherNameEditText = mView.findViewById(R.id.edit_text_fathers_name);
        motherNameEditText = mView.findViewById(R.id.edit_text_mothers_name);
        spouseNameEditText = mView.findViewById(R.id.edit_text_spouse_name);
        admissionFeeEditText = mView.findViewById(R.id.edit_text_admission_fee);
        admissionNoEditText = mView.findViewById(R.id.edit_text_admission_no);
        formApplicationNoEditText = mView.findViewById(R.id.edit_text_form_app_no);
        adnissionDateEditText = mView.findViewById(R.id.edit_text_admission_date);
        smartIdEditText = mView.findViewById(R.id.edit_text_smart_id);
        nationalIdEditText = mView.findViewById(R.id.edit_text_national_id);
        birthIdEditText = mView.findViewById(R.id.edit_text_birth_id);
        tinIdEditText = mView.findViewById(R.id.edit_text_tin_id);
        passportEditText = mView.findViewById(R.id.edit_text_passport);
        mobileNoEditText = mView.findViewById(R.id.edit_text_mobile_no);
        passportLayout = mView.findViewById(R.id.layout_passport);
        passportExpireLayout = mView.findViewById(R.id.layout_passport_expire);
        verificationLayout = mView.findViewById(R.id.linear_layout_verification);
        spouseLayout = mView.findViewById(R.id.spouseLayout);
        samitySubGroupLayout = mView.findViewById(R.id.layout_samity_sub_group);
        issuingCountryLayout = mView.findViewById(R.id.layout_issuing_country);
        mfsLayout = mView.findViewById(R.id.layout_mfs);
        unverifiedImageView = mView.findViewById(R.id.image_view_unverified);
        verifiedImageView = mView.findViewById(R.id.image_view_verified);
        editImageView = mView.findViewById(R.id.image_view_edit);
        // The software date is kept in preferences as a long and used here as epoch milliseconds.
        Date date = new Date(PrefManager.getInstance(getActivity()).getLong(PrefManager.sSoftwareDate));
        adnissionDateEditText.setText(DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd")));
        // Captured before the daily-basis reformat below, so admissionDate always holds the
        // yyyy-MM-dd text that onSamitySelect and setRegistrationDate receive, whatever the field
        // shows.
        admissionDate = adnissionDateEditText.getText().toString();

        if(isDailyBasis){
            adnissionDateEditText.setText(DateUtils.formatDate(date, new SimpleDateFormat("dd-MM-yyyy")));
        }
        // The admission date comes only from the software date and cannot be edited.
        adnissionDateEditText.setEnabled(false);

        if (isEdit) {
            memberNameEditText.setText(mMraMember.getName());
            dateOfBirthTextView.setText(mMraMember.getDateOfBrith());
            if (isDailyBasis) {
                try {
                    // If the stored birth date does not parse as yyyy-MM-dd, date still holds the
                    // software date from above, and that date is what gets shown.
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(mMraMember.getDateOfBrith());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dateOfBirthTextView.setText(DateUtils.formatDate(date, new SimpleDateFormat("dd-MM-yyyy")));
            }
            fatherNameEditText.setText(mMraMember.getFatherName());
            motherNameEditText.setText(mMraMember.getMotherName());
            admissionFeeEditText.setText(mMraMember.getAdmissionFee() + "");
            ageTextView.setText(mMraMember.getAge() + "");
            memberSurnameEditText.setText(mMraMember.getSurName());
            formApplicationNoEditText.setText(mMraMember.getFromAppliationNo() + "");
            smartIdEditText.setText(mMraMember.getSmartId());
            nationalIdEditText.setText(mMraMember.getNationalId());
            birthIdEditText.setText(mMraMember.getBirthId());
            memberCodeTextView.setText(mMraMember.getCode());
            tinIdEditText.setText(mMraMember.getTinId());
            passportExpireTextView.setText(mMraMember.getCardExpireDate());
            // Keeps the stored yyyy-MM-dd birth date so getMember writes it back unchanged unless
            // onDateSet picks a new one.
            dateOfBirth = mMraMember.getDateOfBrith();
            expireDate = mMraMember.getCardExpireDate();
            // The null check skips members with no card expiry; the same parse-failure fallback to
            // the previous date value applies as for the birth date.
            if (isDailyBasis && expireDate != null) {
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(expireDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                passportExpireTextView.setText(DateUtils.formatDate(date, new SimpleDateFormat("dd-MM-yyyy")));
            }
            mobileNoEditText.setText(mMraMember.getMobileNo());
            passportEditText.setText(mMraMember.getCardNo());
            memberSurnameEditText.setText(mMraMember.getSurName());
            memberSurnameEditText.setText(mMraMember.getSurName());
            admissionNoEditText.setText(mMraMember.getAdmissionNo() + "");
            ageTextView.setText(mMraMember.getAge() + "");
            spouseNameEditText.setText(mMraMember.getSpouseName() != null ? mMraMember.getSpouseName() : "");
            // For a member already verified, the mobile number is locked and the icons for
            // verified and edit are shown. Otherwise the unverified icon is shown and the number
            // stays editable.
            if (mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {
                verificationLayout.setVisibility(View.VISIBLE);
                if (mMraMember.getIsMfsVerified() == 1) {
                    verifiedImageView.setVisibility(View.VISIBLE);
                    editImageView.setVisibility(View.VISIBLE);
                    mfsVerify = mMraMember.getIsMfsVerified();
                    mobileNoEditText.setEnabled(false);
                    // mCompaniesList is only filled by setMfsCompanies, a presenter callback. On a
                    // first onCreateView the presenter is not created until after init, so this
                    // loop finds the list still null and leaves the company selection unset.
                    if (mCompaniesList != null && mCompaniesList.size() > 0) {
                        for (MfsCompanies companies : mCompaniesList) {
                            if (mMraMember.getMfsId() == companies.getId()) {
                                mMfsSpinnerSelectedItem = companies.getName();
                            }
                        }
                    }
                } else {
                    unverifiedImageView.setVisibility(View.VISIBLE);
                    mobileNoEditText.setEnabled(true);
                }
            }
        }

        // Feature flags from preferences, each compared against "1", decide whether the sub-group
        // and MFS sections appear.
        if (mPrefManager.getString(PrefManager.IS_SUB_GROUP_SHOW).equalsIgnoreCase("1")) {
            isSamitySubGroupShow = true;
            samitySubGroupLayout.setVisibility(View.VISIBLE);
        }
        if (mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {
            isMfsTransactionAllow = true;
            verificationLayout.setVisibility(View.VISIBLE);
            // In edit mode the choice of icon was already made from the member's verification
            // state above.
            if (!isEdit) {
                unverifiedImageView.setVisibility(View.VISIBLE);
            }
        }

        // Hidden until the marital spinner lands on a position other than 0 or 2; checkValidation
        // uses the same positions to decide whether the spouse name is required.
        spouseLayout.setVisibility(View.GONE);
        // One picker instance is reused; it reports to this fragment's onDateSet, which sets the
        // birth date and the age.
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

        dateOfBirthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePickerFragment.show(getActivity().getFragmentManager(), "datePicker");
            }
        });
        // The unverified icon only toggles the MFS company picker; verification starts when a
        // company is chosen in that spinner.
        unverifiedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mfsLayout.getVisibility() == View.VISIBLE) {
                    mfsLayout.setVisibility(View.GONE);
                } else {
                    mfsLayout.setVisibility(View.VISIBLE);
                }

            }
        });


        passportExpireTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date. Calendar.MONTH is 0-based, and the dialog
                // reports its month in the same form.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // expireDate keeps the yyyy-MM-dd form for getMember, even when the view
                        // then switches to dd-MM-yyyy for daily-basis mode.
                        Date date = DateUtils.createDate(year, month, dayOfMonth);
                        passportExpireTextView.setText(DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd")));
                        expireDate = passportExpireTextView.getText().toString();
                        if (isDailyBasis) {
                            passportExpireTextView.setText(DateUtils.formatDate(date, new SimpleDateFormat("dd-MM-yyyy")));
                        }
                    }
                }, year, month, day);
                dialog.show();
            }
        });

        // In add mode the verification is reset on the spot. In edit mode an SMS dialog is opened
        // with the presenter as its callback and the current trimmed mobile number. Its send
        // result arrives in onSMSSent, and mfsNumberChangeVerificationSuccess performs the same
        // reset as the add branch.
        editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit) {
                    mfsVerify = 0;
                    mfsSpinner.setSelection(0);
                    mfsLayout.setVisibility(View.VISIBLE);
                    unverifiedImageView.setVisibility(View.VISIBLE);
                    editImageView.setVisibility(View.GONE);
                    verifiedImageView.setVisibility(View.GONE);
                    mobileNoEditText.setEnabled(true);
                    mfsSpinner.setEnabled(true);
                } else {
                    smsDialog = new SendSMSDialog();
                    smsDialog.setCallback(mPresenter, mobileNoEditText.getText().toString().trim());
                    smsDialog.show(getActivity().getFragmentManager(), "show");
                }
            }
        });
        // Built last, because each of these reads isEdit and, in edit mode, mMraMember to pick its
        // preselected entry.
        setGender();
        setMaritalStatus();
        setCountry();
        setOthers();
        setIssuingCountry();

    }

    /**
     * Puts a "---Select---" row ahead of the countries so position 0 means no country; getMember
     * relies on that and stores "" for position 0 or -1.
     */
    private void setIssuingCountry() {
        ArrayList<String> issuingList = new ArrayList<>();
        issuingList.add("---Select---");
        List<String> list = Values.getCountryList();
        issuingList.addAll(list);
        if (isEdit) {
            // The spinner is preselected whenever the stored issuing country is non-empty, and "0"
            // counts as non-empty here.
            if (!mMraMember.getCardIssuingCountry().equalsIgnoreCase("") ||
                    mMraMember.getCardIssuingCountry().equalsIgnoreCase("0")) {
                mIssuingSpinnerSelectedItem = mMraMember.getCardIssuingCountry();
            }
        }
        if (mIssuingSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), issuingCountrySpinner, issuingList);
        } else {
            InputUtils.prepareSpinner(getActivity(), issuingCountrySpinner, issuingList,mIssuingSpinnerSelectedItem);

        }
    }

    /**
     * Maps the stored card type to a spinner label: "PASSPORT" becomes "Passport", and any other
     * non-empty type becomes "Driving License".
     */
    private void setOthers() {

        if (isEdit) {
            if (!mMraMember.getCardType().equalsIgnoreCase("")) {
                if (mMraMember.getCardType().equalsIgnoreCase("PASSPORT")) {
                    mOthersSpinnerSelectedItem = "Passport";
                } else {
                    mOthersSpinnerSelectedItem = "Driving License";
                }

            }
        }

        if (mOthersSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), otherCardSpinner, Values.getOthersList());
        } else {
            InputUtils.prepareSpinner(getActivity(), otherCardSpinner, Values.getOthersList(),mOthersSpinnerSelectedItem);
        }

        // Positions, not labels, pick the type that getMember stores. Position 1 gives PASSPORT
        // and 2 gives DRIVING, and either shows the number, issuing country and expiry rows.
        // Position 0 hides them and clears the type. Any other position would show the rows but
        // keep the previous type.
        otherCardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 1) {
                    passportTextView.setText("Passport : ");
                    otherCardType = "PASSPORT";
                } else if (position == 2) {
                    passportTextView.setText("Driving License : ");
                    otherCardType = "DRIVING";
                }
                if (position != 0) {
                    passportLayout.setVisibility(View.VISIBLE);
                    issuingCountryLayout.setVisibility(View.VISIBLE);
                    passportExpireLayout.setVisibility(View.VISIBLE);
                } else {
                    passportLayout.setVisibility(View.GONE);
                    issuingCountryLayout.setVisibility(View.GONE);
                    passportExpireLayout.setVisibility(View.GONE);
                    otherCardType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Unlike the issuing list, no placeholder row is added, so getMember stores whichever country
     * is selected.
     */
    private void setCountry() {
        if (isEdit) {
            if (!mMraMember.getNationality().equalsIgnoreCase("")) {
                mNationalitySpinnerSelectedItem = mMraMember.getNationality();
            }
        }

        if (mNationalitySpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), nationalitySpinner, Values.getCountryList());
        } else {
            InputUtils.prepareSpinner(getActivity(), nationalitySpinner, Values.getCountryList(),mNationalitySpinnerSelectedItem);
        }
    }

    /**
     * Replaces the cached list and builds names with no placeholder row, so spinner position i
     * maps straight to mQualificationList.get(i) in getMember. In edit mode the entry whose ID
     * equals the member's education level is preselected.
     */
    @Override
    public void setEducationLabel(List<EducationalQualification> educationalQualifications) {
        if (mQualificationList != null && mQualificationList.size() > 0) {
            mQualificationList.clear();
        }
        mQualificationList = educationalQualifications;
        ArrayList<String> list = new ArrayList<>();
        for (EducationalQualification eq : educationalQualifications) {
            list.add(eq.getName());
            if (isEdit) {
                if (eq.getId() == mMraMember.getEducationLebel()) {
                    mEduQuaSpinnerSelectedItem = eq.getName();
                }
            }
        }
        if (mEduQuaSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), educationLevelSpinner, list);
        } else {
            InputUtils.prepareSpinner(getActivity(), educationLevelSpinner, list,mEduQuaSpinnerSelectedItem);
        }
    }

    /**
     * A "---Select---" row sits at position 0, so a company at spinner position p is
     * mCompaniesList.get(p - 1), the same offset getMember uses for the MFS ID.
     */
    @Override
    public void setMfsCompanies(List<MfsCompanies> companies) {
        if (mCompaniesList != null && mCompaniesList.size() > 0) {
            mCompaniesList.clear();
        }
        mCompaniesList = companies;
        ArrayList<String> list = new ArrayList<>();
        list.add("---Select---");
        for (MfsCompanies mc : companies) {
            list.add(mc.getName());

        }
        if (mMfsSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), mfsSpinner, list);
        } else {
            InputUtils.prepareSpinner(getActivity(), mfsSpinner, list,mMfsSpinnerSelectedItem);
        }

        // Choosing a company starts verification only if the mobile field is non-empty and passes
        // Utils.checkBangladeshiNumber. In that case only the number is sent to checkMobileNumber
        // and the result comes back in onNumberVerified. Otherwise an error is put on the mobile
        // field and the spinner goes back to 0, which the position check here then ignores.
        mfsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    if (mobileNoEditText.getText().toString().equalsIgnoreCase("")) {
                        mobileNoEditText.setError("require");
                        mfsSpinner.setSelection(0);
                    } else {
                        if (Utils.checkBangladeshiNumber(mobileNoEditText.getText().toString())) {
                            mPresenter.checkMobileNumber(mobileNoEditText.getText().toString());
                        } else {
                            mobileNoEditText.setError("Bangladeshi mobile number not found");
                            mfsSpinner.setSelection(0);
                        }

                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The message is not shown. The member is rebuilt from the current views, given the ID
     * returned by the upload, and saved as JSON under MRA_BASIC, where onSelected and later
     * getMember calls read it back. stepperCallback is always set before addMraMember runs, so it
     * is available here to advance the wizard.
     */
    @Override
    public void onMemberUploaded(String message, int memberId) {
        Gson gson = new Gson();
        MraMember member = getMember();
        member.setId(memberId);
        String memberJson = gson.toJson(member);
        mPrefManager.putString(PrefManager.MRA_BASIC, memberJson);
        stepperCallback.goToNextStep();

    }

    @Override
    public void onMemberNotUploaded(String message) {
        showError(message);
    }

    /**
     * Joins each validation message with a newline. A null or empty list gives an empty string,
     * which showError drops, so nothing is shown.
     */
    @Override
    public void onMemberUploadError(List<MraMemberValidation> validationList) {
        StringBuilder messageBuilder = new StringBuilder();
        if (validationList != null && validationList.size() > 0) {
            for (MraMemberValidation mv : validationList) {
                messageBuilder.append(mv.getErrorMessage());
                messageBuilder.append("\n");
            }
        }
        showError(messageBuilder.toString());
    }

    /**
     * Checks the returned ID, case-insensitively, against the field for its type. For NID, a
     * 10-character ID must match the smart ID and any other length the national ID. PSP or DRL
     * must match the card number field and BCR the birth ID. OTHR is always rejected, and any
     * other non-empty type passes without a check. For example, type "NID" with ID "1234567890"
     * has 10 characters, so it must equal the smart ID text. On a mismatch only a message is
     * shown; mfsVerify and the spinner are left as they were.
     */
    @Override
    public void onNumberVerified(String verificationType, String verificationId) {
        if (!verificationType.equalsIgnoreCase("")) {
            if (verificationType.equalsIgnoreCase("NID")) {
                if (verificationId.length() == 10) {
                    if (!smartIdEditText.getText().toString().equalsIgnoreCase(verificationId)) {
                        showError("MFS verification number NOT MATCH with Smart NID");
                        return;
                    }
                } else {
                    if (!nationalIdEditText.getText().toString().equalsIgnoreCase(verificationId)) {
                        showError("MFS verification number NOT MATCH with NID");
                        return;
                    }
                }
            } else if (verificationType.equalsIgnoreCase("PSP") || verificationType.equalsIgnoreCase("DRL")) {
                if (!passportEditText.getText().toString().equalsIgnoreCase(verificationId)) {
                    showError("MFS verification number NOT MATCH with Passport or driving license number");
                    return;
                }
            } else if (verificationType.equalsIgnoreCase("BCR")) {
                if (!birthIdEditText.getText().toString().equalsIgnoreCase(verificationId)) {
                    showError("MFS verification number NOT MATCH with Birth registration number");
                    return;
                }
            } else if (verificationType.equalsIgnoreCase("OTHR")) {
                showError("MFS verification number NOT MATCH with other number");
                return;
            }
            setNumberVerify();
        } else {
            // An empty type counts as no verification at all, so the company choice is also
            // undone.
            showError("MFS verification ID not found");
            mfsSpinner.setSelection(0);
        }

    }

    /**
     * Locks both the mobile number and the company, so the verified pair can only change through
     * the edit icon path, which resets mfsVerify to 0.
     */
    void setNumberVerify() {
        mfsVerify = 1;
        verifiedImageView.setVisibility(View.VISIBLE);
        editImageView.setVisibility(View.VISIBLE);
        mfsLayout.setVisibility(View.GONE);
        unverifiedImageView.setVisibility(View.GONE);
        mobileNoEditText.setEnabled(false);
        mfsSpinner.setEnabled(false);
    }

    @Override
    public void onNumberNotVerified(String error) {
        showError(error);
    }

    /**
     * smsDialog is created only by the edit icon in edit mode, so this callback expects that
     * dialog to exist. On failure it is closed and the error is shown.
     */
    @Override
    public void onSMSSent(boolean success, String error) {
        if (success) {
            smsDialog.smsSent();
        } else {
            smsDialog.dismiss();
            showError(error);
        }
    }

    /**
     * Undoes a verification after the number change is confirmed: both controls are unlocked, the
     * company goes back to the placeholder, and mfsVerify returns to 0 so getMember reports the
     * number as unverified.
     */
    @Override
    public void mfsNumberChangeVerificationSuccess() {
        mfsLayout.setVisibility(View.VISIBLE);
        unverifiedImageView.setVisibility(View.VISIBLE);
        editImageView.setVisibility(View.GONE);
        verifiedImageView.setVisibility(View.GONE);
        mfsVerify = 0;
        mfsSpinner.setSelection(0);
        mobileNoEditText.setEnabled(true);
        mfsSpinner.setEnabled(true);
    }

    /**
     * The labels are the values of the marital status map. In edit mode the stored status is
     * turned into a string key to find its label. getMember reverses the map to turn the selected
     * label back into a key.
     */
    private void setMaritalStatus() {
        ArrayList<String> maritalStatesList = Utils.convertMapValueToStringList(Values.getMaritalStatusMap());
        if (isEdit) {
            if (!String.valueOf(mMraMember.getMartialStatus()).equalsIgnoreCase("")) {
                mMaritalSpinnerSelectedItem =  Values.getMaritalStatusMap().get(String.valueOf(mMraMember.getMartialStatus()));
            }
        }

        if (mMaritalSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getContext(), maritalSpinner, maritalStatesList);
        } else {
            InputUtils.prepareSpinner(getContext(), maritalSpinner, maritalStatesList,mMaritalSpinnerSelectedItem);
        }


        maritalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 2 hide the spouse field; any other position shows it, which also
                // makes the spouse name required in checkValidation.
                if (position == 0 || position == 2) {
                    spouseLayout.setVisibility(View.GONE);

                } else {

                    spouseLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Labels come from the gender map's values, and edit mode looks up the stored gender as a key.
     * getMember turns the selection back into a code, giving "M" only for the label "Male" and "F"
     * for anything else.
     */
    private void setGender() {
        ArrayList<String> genderList = Utils.convertMapValueToStringList(Values.getGenderMap());
        if (isEdit) {
            if (!String.valueOf(mMraMember.getGender()).equalsIgnoreCase("")) {
                mGenderSpinnerSelectedItem = Values.getGenderMap().get(String.valueOf(mMraMember.getGender()));
            }
        }

        if (mGenderSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), genderSpinner, genderList);
        } else {
            InputUtils.prepareSpinner(getActivity(), genderSpinner, genderList,mGenderSpinnerSelectedItem);
        }
    }

    /**
     * Called by the stepper when this step is selected. It reloads mMraMember from the MRA_BASIC
     * JSON when some is saved, so an edit-mode getMember then updates the saved copy, including
     * its ID.
     */
    @Override
    public void onSelected() {
        String json = mPrefManager.getString(PrefManager.MRA_BASIC);

        if (json != null && !json.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            mMraMember = gson.fromJson(json, MraMember.class);
        }
    }

    /**
     * Null or empty messages are dropped, so callers can pass an unchecked error string.
     */
    @Override
    public void showError(String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is created in onCreateView, which runs before onResume.
        mPresenter.resume();
    }

    /**
     * Puts "---Select---" first, so spinner position p maps to samities.get(p - 1); getMember uses
     * the same offset into mSamityList, which is this same list. Entries read "code - name", and
     * the edit-mode preselect builds the same string. The matching samity is then locked.
     */
    @Override
    public void setSamityList(List<Samity> samities, String samityType) {
        if (mSamityList != null && mSamityList.size() > 0) {
            mSamityList.clear();
        }
        mSamityList = samities;
        ArrayList<String> samityList = new ArrayList<>();
        samityList.add("---Select---");
        if (samities != null && samities.size() > 0) {
            for (Samity samity : samities) {
                samityList.add(samity.getCode() + " - " + samity.getName());
                if (isEdit) {
                    if (samity.getId() == mMraMember.getSamityId()) {
                        mSamitySpinnerSelectedItem = samity.getCode() + " - " + samity.getName();
                        samityNameSpinner.setEnabled(false);
                    }
                }
            }
        }
        if (mSamitySpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), samityNameSpinner, samityList);
        } else {
            InputUtils.prepareSpinner(getActivity(), samityNameSpinner, samityList, mSamitySpinnerSelectedItem);
        }

        samityNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only acts in add mode, on a real samity. It sends the branch, the samity ID and
                // the yyyy-MM-dd admission date to onSamitySelect.
                if (position != 0) {
                    if (!isEdit) {
                        mPresenter.onSamitySelect(mPrefManager.getInt(PrefManager.sBranchId), samities.get(position - 1).getId(), admissionDate);
                        // The samity type decides whether the gender is fixed (M/F) or free to choose (B)
                        String gender = samities.get(position - 1).getSamityType();
                        if (gender != null && !gender.equalsIgnoreCase("")) {
                            // For an "M" or "F" samity the gender spinner is rebuilt with that
                            // gender's label, looked up by the type code, and disabled. For "B" it
                            // is rebuilt with the earlier choice if there was one, but setEnabled
                            // is not called.
                            if (gender.equalsIgnoreCase("M") || gender.equalsIgnoreCase("F")) {

                                ArrayList<String> genderList = Utils.convertMapValueToStringList(Values.getGenderMap());
                                InputUtils.prepareSpinner(getContext(), genderSpinner, genderList, Values.getGenderMap().get(gender));
                                genderSpinner.setEnabled(false);
                            } else if (gender.equalsIgnoreCase("B")) {
                                ArrayList<String> genderList = Utils.convertMapValueToStringList(Values.getGenderMap());
                                if (mGenderSpinnerSelectedItem == null) {
                                    InputUtils.prepareSpinner(getContext(), genderSpinner, genderList);
                                } else {
                                    InputUtils.prepareSpinner(getContext(), genderSpinner, genderList, mGenderSpinnerSelectedItem);
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * No placeholder row is added. In edit mode the sub-group whose ID equals the member's samity
     * ID is preselected and locked.
     */
    @Override
    public void setSamitySubGroup(List<Samity> subGroupes) {
        ArrayList<String> samityList = new ArrayList<>();
        if (subGroupes != null && subGroupes.size() > 0) {
            for (Samity samity : subGroupes) {
                samityList.add(samity.getCode() + " - " + samity.getName());
                if (isEdit) {
                    if (samity.getId() == mMraMember.getSamityId()) {
                        mSamitySubGroupSpinnerSelectedItem = samity.getCode() + " - " + samity.getName();
                        samityGroupCodeSpinner.setEnabled(false);
                    }
                }
            }
        }
        if (mSamitySubGroupSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), samityGroupCodeSpinner, samityList);
        } else {
            InputUtils.prepareSpinner(getActivity(), samityGroupCodeSpinner, samityList, mSamitySubGroupSpinnerSelectedItem);
        }
    }

    /**
     * Puts "---Select---" at index 0, so getMember reads mProductList.get(position - 1). In edit
     * mode the member's product is preselected and the spinner locked.
     */
    @Override
    public void setLoanProduct(List<LoanProduct> products) {
        if (mProductList != null && mProductList.size() > 0) {
            mProductList.clear();
        }
        mProductList = products;
        ArrayList<String> productList = new ArrayList<>();
        productList.add(0, "---Select---");
        for (LoanProduct product : products) {
            productList.add(product.getName());
            if (isEdit) {
                if (product.getId() == mMraMember.getProductId()) {
                    mProductSpinnerSelectedItem = product.getName();
                    primaryProductSpinner.setEnabled(false);
                }
            }
        }
        if (mProductSpinnerSelectedItem == null) {
            InputUtils.prepareSpinner(getActivity(), primaryProductSpinner, productList);
        } else {
            InputUtils.prepareSpinner(getActivity(), primaryProductSpinner, productList, mProductSpinnerSelectedItem);

        }
    }

    @Override
    public void setMemberAutoIdInfo(String memberCode, int idSequenceNo, double admissionFee) {
        // Only memberCode is shown. checkValidation requires the code to be
        // non-empty, so an empty memberCode blocks submission.
        memberCodeTextView.setText(memberCode);
    }

    /**
     * Returning null tells the stepper library the step is valid, so it goes on to onNextClicked,
     * where the real checks run.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {

        // Validation and upload run 1000 ms after Next is pressed. A later press replaces a run
        // that has not started yet.
        mNextHandler.removeCallbacksAndMessages(null);
        mNextHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The callback is kept only when the form passes validation. The stepper advances
                // only when onMemberUploaded calls goToNextStep; a failed check or upload leaves
                // the user on this step.
                if (checkValidation()) {
                    stepperCallback = callback;
                    MraMember m = getMember();
                    Log.e("mra3", m.toString());
                    mPresenter.addMraMember(m);
                } else {
                    Log.e("validation", "false");
                }

            }
        }, 1000L);

    }

    @Override
    public void onCompleteClicked(final StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {

    }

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

    /**
     * Stops at the first failure, in this order: samity, name, product, member code, date of
     * birth, father's name, and then the spouse name when shown. Only that field gets an error.
     * Samity and product errors go on their separate error TextViews. A true result guarantees
     * real samity and product selections, which getMember needs for its position - 1 lookups.
     */
    private boolean checkValidation() {
        if (Utils.isNotSelected(samityNameSpinner)) {
            samityNameErrorTextView.setError("Require");
            return false;
        } else if (Utils.isEmpty(memberNameEditText)) {
            memberNameEditText.setError("Require");
            return false;
        } else if (Utils.isNotSelected(primaryProductSpinner)) {
            primaryProductErrorTextView.setError("Require");
            return false;

        } else {
            if (memberCodeTextView.getText().toString().trim().length() == 0) {
                memberCodeTextView.setError("Require");
                return false;

            } else {

                if (dateOfBirthTextView.getText().toString().trim().length() == 0) {
                    dateOfBirthTextView.setError("Require");
                    return false;

                } else {

                    if (Utils.isEmpty(fatherNameEditText)) {
                        fatherNameEditText.setError("Require");
                        return false;

                    }
                }
            }

        }

        // Spouse name is required whenever the spouse field is shown
        if (!(maritalSpinner.getSelectedItemPosition() == 0 || maritalSpinner.getSelectedItemPosition() == 2)) {
            if (Utils.isEmpty(spouseNameEditText)) {
                spouseNameEditText.setError("Require");
                return false;

            }
        }


        return true;
    }

    /**
     * Fills dateOfBirth with the yyyy-MM-dd text before any daily-basis reformat, so the value
     * sent to the server keeps one format.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mSelectedDate = DateUtils.createDate(year, month, dayOfMonth);
        dateOfBirthTextView.setText(DateUtils.formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd")));
        dateOfBirth = dateOfBirthTextView.getText().toString();
        dateInFormate = dateOfBirthTextView.getText().toString();
        if (isDailyBasis) {

            dateOfBirthTextView.setText(DateUtils.formatDate(mSelectedDate, new SimpleDateFormat("dd-MM-yyyy")));
        }
        // Age counts whole calendar years only; month and day are ignored. The first four
        // characters of the current date are parsed as the year. The birth year is read from
        // characters 6 to 10 of dd-MM-yyyy, or 0 to 4 of yyyy-MM-dd. For example, displayed
        // "dd-MM-1990" gives "1990", and a current year of 2024 yields an age of 34.
        String currentDate = DateUtils.getCurrentDateInMFIFormate();
        String birthDate = dateOfBirthTextView.getText().toString();
        String currentYear = currentDate.substring(0, 4);
        String birthYear = "";
        if (isDailyBasis) {
            birthYear = birthDate.substring(6, 10);
        } else {
            birthYear = birthDate.substring(0, 4);
        }

        if (!currentYear.equalsIgnoreCase("") && !birthYear.equalsIgnoreCase("")) {
            int age = Integer.parseInt(currentYear) - Integer.parseInt(birthYear);
            ageTextView.setText(age + "");
        }
    }

    /**
     * In edit mode this updates this.mMraMember in place. In add mode it starts from the saved
     * MRA_BASIC JSON if there is one, keeping fields such as the ID set by onMemberUploaded, or
     * else from a new member. It then overwrites the fields with the current view values. It must
     * run only after checkValidation has passed and the samity, product and education lists have
     * arrived.
     */
    private MraMember getMember() {
        MraMember mMraMember = new MraMember();

        if (isEdit) {
            mMraMember = this.mMraMember;
            mMraMember.setId(this.mMraMember.getId());
        } else {
            String json = mPrefManager.getString(PrefManager.MRA_BASIC);
            if (json != null && !json.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                mMraMember = gson.fromJson(json, MraMember.class);
            }
        }

        mMraMember.setBranchId(mPrefManager.getInt(PrefManager.sBranchId));
        mMraMember.setFoId(mPrefManager.getInt(PrefManager.sFoId));
        mMraMember.setSamityId(mSamityList.get(samityNameSpinner.getSelectedItemPosition() - 1).getId());
        mMraMember.setName(memberNameEditText.getText().toString().trim());
        mMraMember.setSurName(memberSurnameEditText.getText().toString().trim());
        mMraMember.setProductId(mProductList.get(primaryProductSpinner.getSelectedItemPosition() - 1).getId());
        mMraMember.setCode(memberCodeTextView.getText().toString().trim());
        mMraMember.setGender(genderSpinner.getSelectedItem().toString().equals("Male") ? "M" : "F");
        mMraMember.setDateOfBrith(dateOfBirth);
        // The age view is only filled by code with an integer, or left empty, in which case the
        // member's previous age is kept.
        if (!ageTextView.getText().toString().equalsIgnoreCase("")) {
            mMraMember.setAge(Integer.parseInt(ageTextView.getText().toString().trim()));
        }
        mMraMember.setMartialStatus(Utils.reverseHashMap(Values.getMaritalStatusMap()).get(maritalSpinner.getSelectedItem().toString()));
        mMraMember.setFatherName(fatherNameEditText.getText().toString().trim());
        mMraMember.setMotherName(motherNameEditText.getText().toString().trim());
        mMraMember.setSpouseName(spouseNameEditText.getText().toString().trim());
        // An empty fee keeps the previous value; non-numeric text would make Double.parseDouble
        // throw.
        if (!admissionFeeEditText.getText().toString().equalsIgnoreCase("")) {
            mMraMember.setAdmissionFee(Double.parseDouble(admissionFeeEditText.getText().toString().trim()));
        }
        mMraMember.setAdmissionNo(admissionNoEditText.getText().toString().trim());
        mMraMember.setFromAppliationNo(formApplicationNoEditText.getText().toString().trim());
        // The registration date is set only for new members, so an edit keeps the date the member
        // already has.
        if (!isEdit) {
            mMraMember.setRegistrationDate(admissionDate);
        }
        mMraMember.setSmartId(smartIdEditText.getText().toString().trim());
        mMraMember.setNationalId(nationalIdEditText.getText().toString().trim());
        mMraMember.setBirthId(birthIdEditText.getText().toString().trim());
        mMraMember.setTinId(tinIdEditText.getText().toString().trim());
        mMraMember.setCardType(otherCardType);
        mMraMember.setCardNo(passportEditText.getText().toString().trim());
        mMraMember.setCardExpireDate(expireDate);
        // Position 0 is the placeholder and -1 means nothing is selected; both store an empty
        // issuing country.
        if (!(issuingCountrySpinner.getSelectedItemPosition() == 0 || issuingCountrySpinner.getSelectedItemPosition() == -1)) {
            mMraMember.setCardIssuingCountry(issuingCountrySpinner.getSelectedItem().toString());
        } else {
            mMraMember.setCardIssuingCountry("");
        }
        mMraMember.setNationality(nationalitySpinner.getSelectedItem().toString());
        // The education list has no placeholder, so the position is used directly as the index.
        mMraMember.setEducationLebel(mQualificationList.get(educationLevelSpinner.getSelectedItemPosition()).getId());
        mMraMember.setMobileNo(mobileNoEditText.getText().toString().trim());
        mMraMember.setStepNo(1);

        if (mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {

            // The MFS ID changes only when a company is actually selected. The verification flag
            // is written whenever MFS is allowed, so a reset to 0 overwrites an earlier verified
            // state.
            if (!(mfsSpinner.getSelectedItemPosition() == 0 || mfsSpinner.getSelectedItemPosition() == -1)) {
                mMraMember.setMfsId(mCompaniesList.get(mfsSpinner.getSelectedItemPosition() - 1).getId());
            }
            mMraMember.setIsMfsVerified(mfsVerify);
        }


        return mMraMember;
    }
}
