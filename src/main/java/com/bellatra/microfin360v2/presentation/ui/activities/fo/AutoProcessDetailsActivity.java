/*
 * Shows one member's due loans and auto savings, collects the amounts typed for them, and hands
 * deposits, loan transactions and attendance to the presenter for storage. init builds the
 * presenter, loads the member from AppValues.AUTOPROCESS_MEMBER and wires the views. The
 * presenter's showLoanList and showSavingList callbacks then build one item view per shown loan or
 * saving, and the shared static EditText lists are read back by AutoProcessEditTextExtraction on
 * save. A cash save stores the rows directly. An MFS save opens a payment dialog, then a proceed
 * dialog, then OTPActivity, and onActivityResult then updates, marks pending or rolls back the
 * stored rows. The stored deposit and loan transaction ids are carried between these callbacks in
 * gDepositIdsList and gLoanTransactionIdsList.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessDetailsPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AutoProcessDetailsPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.AutoLoanItemView;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.AutoSavingItemView;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessPaymentDialog;
import com.bellatra.microfin360v2.presentation.ui.dialog.AutoProcessProccedDialog;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.AutoProcessEditTextExtraction;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and receives results from both payment dialogs; the same instance
 * is passed to each dialog and to the presenter as the callback target.
 */
public class AutoProcessDetailsActivity extends AppCompatActivity implements View.OnClickListener, AutoProcessDetailsPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback, AutoProcessProccedDialog.ProcessDialogCallback {

    @BindView(R.id.text_view_member_name)
    TextView textViewMemberName;
    @BindView(R.id.layout_loan_item)
    LinearLayout layoutLoanItem;
    @BindView(R.id.layout_saving_item)
    LinearLayout layoutSavingItem;
    @BindView(R.id.layout_loan)
    LinearLayout layoutLoan;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.avd)
    TextView textViewAdvance;
    @BindView(R.id.due)
    TextView textViewDue;
    @BindView(R.id.check_box_attendance)
    CheckBox checkBoxAttendance;
    @BindView(R.id.text_view_member_code)
    TextView textViewMemberCode;
    @BindView(R.id.text_view_member_relative)
    TextView textViewMemberRelative;
    @BindView(R.id.text_view_mobile_number)
    TextView textViewMobileNumber;
    @BindView(R.id.layout_mode_of_payment)
    LinearLayout layoutModeOfPayment;
    @BindView(R.id.radioGroupMOP)
    RadioGroup radioGroupMOP;
    @BindView(R.id.radio_mfs)
    RadioButton radioMFS;
    @BindView(R.id.radio_cash)
    RadioButton radioCash;

    /**
     * Created in init before anything else uses it; every save, MFS check, status update and
     * rollback goes through it.
     */
    private AutoProcessDetailsPresenter mPresenter;

    /**
     * These member, branch and date values are filled only by setFormValue, so each extraction
     * must come after a setFormValue call.
     */
    private int mBranchId;
    private int mSamityId;
    private int mMemberPrimaryProductId;
    private int mProductId;
    private int mMemberId;
    private int mSavingProductId;
    private int mSavingId;
    private int mInstallmentNumber;
    private double mDepositAmount;
    private int mLoanId;
    private double mLoanTransaction;
    private String mTransactionDate;
    private Date mSoftwareDate;
    private PrefManager mPrefManager;
    private Activity mActivity;
    private ProgressDialog pDialog;
    /**
     * Holds the IS_MFS_ALLOW preference; the payment mode layout is shown only when it and
     * IS_ONLINE are both "1".
     */
    private String configModeOfPayment = "0";
    /**
     * Starts true, but the MFS path needs this flag and a checked MFS radio together;
     * setCashSelected clears it on every failed MFS check.
     */
    private boolean isMFSSelected = true;
    private boolean isCASHSelected = false;
    private int depositId = 0;
    private int loanTransactionId = 0;

    /**
     * Hold only the savings and loans that got an item view, in the order the views were added,
     * and are handed to the extraction helper with the EditText lists.
     */
    private List<SavingDetails> mSavingDetails;
    private List<LoanDetails> mLoanDetails;
    private AutoProcessMember mAutoProcessMember;
    /**
     * Static, so they outlive this activity instance; init, showLoanList and showSavingList clear
     * them before new item views are built.
     */
    public static List<EditText> allLoanTransactionEditText = new ArrayList<>();
    public static List<EditText> allDepositEditText = new ArrayList<>();
    public static Map<Integer, Deposit> depositEditMap = new HashMap<>();
    public static Map<Integer, LoanTransaction> loanTransactionEditMap = new HashMap<>();
    private String modeOfPayment;
    Map<Integer, Double> dueMap = new HashMap<>();

    /**
     * Restored state; addSavingItem and addLoanItem read "S"+saving id and "L"+loan id from it to
     * prefill the typed amounts.
     */
    private Bundle gInstanceBundle;

    /**
     * ButterKnife binding must come first because init touches bound views; setMemberData runs
     * after init because it reads the member that init loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_process_details);
        ButterKnife.bind(this);
        init();
        setUpToolBar();
        setMemberData();
        // Kept before mPresenter.resume() so item lists built afterwards can find the amounts
        // saved before recreation.
        if (savedInstanceState != null) {
            this.gInstanceBundle = savedInstanceState;
        }
        mPresenter.resume();
    }

    /**
     * Saves each typed amount under "S"+saving id or "L"+loan id so addSavingItem and addLoanItem
     * can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The nth EditText is taken to belong to the nth detail, so values are saved only when the
        // counts match. gSavingDetailsList also holds savings that addSavingItem skipped, so
        // skipping any leaves this block unused.
        if (gSavingDetailsList != null && gSavingDetailsList.size() > 0 && allDepositEditText != null && allDepositEditText.size() > 0) {
            if (gSavingDetailsList.size() == allDepositEditText.size()) {
                int index = 0;
                for (SavingDetails savingDetails : gSavingDetailsList) {
                    outState.putString("S" + savingDetails.getmSaving().getId(), allDepositEditText.get(index).getText().toString());
                    index++;
                }
            }
        }
        if (gLoanDetailsList != null && gLoanDetailsList.size() > 0 && allLoanTransactionEditText != null && allLoanTransactionEditText.size() > 0) {
            if (gLoanDetailsList.size() == allLoanTransactionEditText.size()) {
                int index = 0;
                for (LoanDetails loanDetails : gLoanDetailsList) {
                    outState.putString("L" + loanDetails.getmLoan().getId(), allLoanTransactionEditText.get(index).getText().toString());
                    index++;
                }
            }
        }
    }

    /**
     * Runs once from onCreate: reads preferences, builds the presenter, applies the member's saved
     * payment mode, and resets the shared static lists.
     */
    private void init() {
        mAutoProcessMember = AppValues.AUTOPROCESS_MEMBER;
        mActivity = this;
        mPrefManager = PrefManager.getInstance(AutoProcessDetailsActivity.this);
        // With IS_DAILY_BASIS_ALLOWED "1", the advance column is hidden and the loan row's weight
        // sum drops to 5.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        if (isDailyBasis) {
            textViewAdvance.setVisibility(View.GONE);
            layoutLoan.setWeightSum(5);
        }
        mMFSConfig = new ResponseMFSConfig.MFSConfig();
        mPresenter = new AutoProcessDetailsPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, new LoanRepositoryImpl(),
                new LoanProductRepositoryImpl(), new SavingRepositoryImpl(),
                new SavingProductRepositoryImpl(), new DepositRepositoryImpl(), new LoanTransactionRepositoryImpl(),
                new MemberAttendanceRepositoryImpl(), this,new DueRepositoryImpl());

        if (mAutoProcessMember != null) {
            mPresenter.setMemberId(mAutoProcessMember.getmMember().getId());
            // Saving is blocked only when all three hold: not daily basis, no sync error, and the
            // member is not new.
            if (!isDailyBasis && !mAutoProcessMember.isHasSyncError() && !mAutoProcessMember.isNew()) {
                btnSave.setEnabled(false);
                btnSave.setBackgroundColor(mActivity.getResources().getColor(R.color.list_header_title_text_color));
            }
            // A stored non-cash member keeps MFS: the MFS radio is checked and cash can no longer
            // be picked.
            if (!mAutoProcessMember.isNew()) {
                if (!mAutoProcessMember.isCash()) {
                    radioMFS.setChecked(true);
                    radioCash.setEnabled(false);
                }
            }
        }
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        configModeOfPayment = mPrefManager.getString(PrefManager.IS_MFS_ALLOW);
        System.out.println(configModeOfPayment);
        if (PrefManager.getInstance(mActivity).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1") && configModeOfPayment.equalsIgnoreCase("1")) {

            layoutModeOfPayment.setVisibility(View.VISIBLE);
        }
        allLoanTransactionEditText.clear();
        loanTransactionEditMap.clear();
        allDepositEditText.clear();
        depositEditMap.clear();

        mLoanDetails = new ArrayList<>();
        mSavingDetails = new ArrayList<>();
        // The software date is stored as milliseconds; it selects loans due today and becomes the
        // transaction date.
        mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));

        // Choosing MFS runs four checks in order: mobile present, number check passes, network up,
        // online version. The first failure reverts to cash and returns. Checking cash fires this
        // listener again with radio_cash, which only repeats setCashSelected.
        radioGroupMOP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mfs) {
                    if (mAutoProcessMember != null) {
                        if (mAutoProcessMember.getmMember().getMobile() == null || mAutoProcessMember.getmMember().getMobile().equalsIgnoreCase("")) {
                            setCashSelected();
                            showError("Valid mobile number require for MFS transaction");
                            return;
                        }

                        if (!Utils.checkBangladeshiNumber(mAutoProcessMember.getmMember().getMobile())) {
                            setCashSelected();
                            showError("MFS transaction require valid mobile number");
                            return;
                        }

                        if (!Utils.isNetworkConnected(getApplicationContext())) {
                            setCashSelected();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), mActivity);
                            return;
                        }

                        if (PrefManager.getInstance(mActivity).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("0")) {
                            showError("MFS transaction is allow on online version");
                            setCashSelected();
                            return;
                        }

                        isMFSSelected = true;
                        if (isMFSSelected) {
                            // The MFS radio stays checked for now; onMFSConfigurationFound or
                            // onMFSConfigurationNotFound then decides whether it is kept.
                            mPresenter.checkMFSConfigurations(mAutoProcessMember.getmMember().getBranchId(), mAutoProcessMember.getmMember().getSamityId(), mAutoProcessMember.getmMember().getId());
                        }
                    }
                } else if (checkedId == R.id.radio_cash) {
                    setCashSelected();
                }
            }
        });
        // A stored non-cash member's MFS radio was checked before the listener existed, so the
        // check is made again here to run the listener.
        if (mAutoProcessMember != null && !mAutoProcessMember.isNew() && !mAutoProcessMember.isCash()) {
            radioGroupMOP.clearCheck();
            radioMFS.setChecked(true);
        }
    }

    /**
     * Single place that falls back to cash; both radios and both flags are reset together so
     * extractDeposits and onClick see the same mode.
     */
    private void setCashSelected() {
        radioCash.setChecked(true);
        radioMFS.setChecked(false);
        isMFSSelected = false;
        isCASHSelected = true;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Fills the header from the member. Attendance -1 leaves the checkbox as laid out, 0 unchecks
     * it, and any other value checks it.
     */
    private void setMemberData() {
        if (mAutoProcessMember != null) {
            textViewMemberName.setText(mAutoProcessMember.getmMember().getName());
            textViewMemberCode.setText(mAutoProcessMember.getmMember().getCode());
            textViewMemberRelative.setText(mAutoProcessMember.getmMember().getFathersSpouseName() + "( " + mAutoProcessMember.getmMember().getFathersSpouseRelationship() + " )");
            textViewMobileNumber.setText(mAutoProcessMember.getmMember().getMobile());
            if (mAutoProcessMember.getAttendanceStatus() != -1) {
                boolean status = mAutoProcessMember.getAttendanceStatus() == 0 ? false : true;
                checkBoxAttendance.setChecked(status);
            }
        }
    }

    /**
     * The toolbar title is the member name when a member is loaded; the back arrow is enabled
     * through the action bar.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        if (mAutoProcessMember != null) {
            toolbar.setTitle(mAutoProcessMember.getmMember().getName());
        }
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears the shared loan EditTexts and map before rebuilding; a null or empty list hides the
     * whole loan section.
     */
    @Override
    public void showLoanList(List<LoanDetails> loanDetails) {
        allLoanTransactionEditText.clear();
        loanTransactionEditMap.clear();
        if (loanDetails != null && loanDetails.size() > 0) {
            addLoanItem(loanDetails);
        } else {
            layoutLoanItem.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showLoanList for savings: clears the shared deposit state, then builds views or
     * hides the section.
     */
    @Override
    public void showSavingList(List<SavingDetails> savingDetails) {
        allDepositEditText.clear();
        depositEditMap.clear();
        if (savingDetails != null && savingDetails.size() > 0) {
            addSavingItem(savingDetails);
        } else {
            layoutSavingItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTransactionAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * Stores the balance. A zero balance stores nothing; otherwise the current form is extracted
     * and saved with the true flag, as in onAccValidationFound. Extraction uses the ids and date
     * from the last setFormValue call.
     */
    @Override
    public void setPayableTotalAmount(double balance) {
        this.mainTotalAmount = balance;
        if (balance != 0) {
            List<Deposit> depositList = extractDeposits();
            List<LoanTransaction> loanTransactions = extractLoanTransaction();
            MemberAttendance mMemberAttendance = extractAttendance();
            // The presenter is called only when at least one deposit or loan transaction was
            // extracted; attendance alone is not saved here.
            if ((depositList != null && depositList.size() > 0) || (loanTransactions != null && loanTransactions.size() > 0)) {
                gDepositList = depositList;
                gLoanTransactionList = loanTransactions;
                mPresenter.addTransaction(depositList, loanTransactions, mMemberAttendance, true);
            }
        }
    }

    /**
     * Only savings with isAuto 1 get a view and join mSavingDetails, while gSavingDetailsList
     * keeps the full list passed in.
     */
    private void addSavingItem(List<SavingDetails> savingDetails) {
        layoutIndidualItemSaving.removeAllViews();
        layoutSavingItem.setVisibility(View.VISIBLE);
        this.gSavingDetailsList = savingDetails;
        for (SavingDetails mSaving : savingDetails) {

            if (mSaving.getmSaving().getIsAuto() == 1) {
                String val = "";
                if (gInstanceBundle != null) {
                    // Bundle.getString returns null when the key is absent, so val can be null
                    // here and not just empty.
                    val = gInstanceBundle.getString("S" + mSaving.getmSaving().getId());
                }
                AutoSavingItemView savingItemView = new AutoSavingItemView(this, mSaving, val);
                layoutIndidualItemSaving.addView(savingItemView);
                mSavingDetails.add(mSaving);
            }

        }
    }

    @BindView(R.id.layout_individual_loan)
    LinearLayout layoutIndidualItemLoan;

    @BindView(R.id.layout_individual_saving)
    LinearLayout layoutIndidualItemSaving;

    private List<SavingDetails> gSavingDetailsList = new ArrayList<>();
    private List<LoanDetails> gLoanDetailsList = new ArrayList<>();

    /**
     * Only loans due today are shown: Date.equals compares exact milliseconds, so the repayment
     * date must match the software date to the millisecond.
     */
    private void addLoanItem(List<LoanDetails> loanDetails) {
        layoutIndidualItemLoan.removeAllViews();
        layoutLoanItem.setVisibility(View.VISIBLE);
        this.gLoanDetailsList = loanDetails;
        for (LoanDetails mLoan : loanDetails) {
            Loan loan = mLoan.getmLoan();
            Date nextDate = loan.getRepaymentDate();
            if (nextDate.equals(mSoftwareDate)) {
                // Regular loans, or ODK loans repaid monthly or weekly
                if (loan.getLoanType().equals("R") || (loan.getLoanType().equals("O") &&
                        (loan.getRepaymentFrequency().equals("M") ||
                                loan.getRepaymentFrequency().equals("W")))) {
                    // For example, a type "O" loan with frequency "D" that is due today gets no
                    // view and stays out of mLoanDetails.
                    String val = "";
                    if (gInstanceBundle != null) {
                        val = gInstanceBundle.getString("L" + mLoan.getmLoan().getId());
                    }
                    AutoLoanItemView loanItemView = new AutoLoanItemView(this, mLoan, val);
                    layoutIndidualItemLoan.addView(loanItemView);
                    mLoanDetails.add(mLoan);
                }
            }
        }
    }

    /**
     * Cancel closes the screen. Save takes the MFS path only when the flag and the checked radio
     * both say MFS; otherwise it saves as cash with the false flag.
     */
    @Override
    public void onClick(View v) {

        boolean isMFSModeOfPayment = radioGroupMOP.getCheckedRadioButtonId() == R.id.radio_mfs;
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;

            case R.id.btn_save:
                if (isMFSSelected && isMFSModeOfPayment) {
                    // MFS also needs the online version and a live network; a lost network reverts
                    // to cash instead of saving.
                    if (PrefManager.getInstance(this).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1")) {
                        if (Utils.isNetworkConnected(getApplicationContext())) {
                            // setFormValue runs before the payment dialog so that
                            // onAccValidationFound and later extractions have the member ids and
                            // date.
                            setFormValue();
                            showPaymentMethodDialog(allDepositEditText, allLoanTransactionEditText);
                        } else {
                            setCashSelected();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), mActivity);
                        }
                    } else {
                        showError("MFS transaction is allow on online version");
                        setCashSelected();
                    }
                } else {
                    // setFormValue must precede extraction, which reads mTransactionDate, and
                    // attendance, which reads the member and branch ids.
                    setFormValue();
                    List<Deposit> depositList = extractDeposits();
                    List<LoanTransaction> loanTransactions = extractLoanTransaction();
                    MemberAttendance mMemberAttendance = extractAttendance();
                    mPresenter.addTransaction(depositList, loanTransactions, mMemberAttendance, false);
                }
                break;
        }
    }

    /**
     * The branch id comes from preferences, not from the member; the date is the software date as
     * year-month-day text.
     */
    private void setFormValue() {
        Member mMember = mAutoProcessMember.getmMember();
        mMemberId = mMember.getId();
        mMemberPrimaryProductId = mMember.getPrimaryProductId();
        mSamityId = mMember.getSamityId();
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);
        mTransactionDate = DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * The checkbox maps to status 1 or 0, and the record is always created with Values.NEW.
     */
    private MemberAttendance extractAttendance() {
        int status = checkBoxAttendance.isChecked() ? 1 : 0;
        return new MemberAttendance(mBranchId, mSamityId, mMemberId, mMemberPrimaryProductId, status, mTransactionDate, Values.NEW);
    }

    /**
     * Also writes the modeOfPayment field: "MFS" only when both the flag and the checked radio
     * agree, otherwise "CASH".
     */
    private List<Deposit> extractDeposits() {
        modeOfPayment = "CASH";
        boolean isMFSModeOfPayment = radioGroupMOP.getCheckedRadioButtonId() == R.id.radio_mfs;
        if (isMFSSelected && isMFSModeOfPayment) {
            modeOfPayment = "MFS";
        }
        AutoProcessEditTextExtraction extraction = new AutoProcessEditTextExtraction();
        extraction.setSavingsEditTextList(allDepositEditText, mSavingDetails, modeOfPayment, mTransactionDate, mAutoProcessMember.getmMember());
        return extraction.geDepositist();
    }

    /**
     * Repeats the mode choice from extractDeposits so each extraction stays correct when called
     * alone.
     */
    private List<LoanTransaction> extractLoanTransaction() {
        modeOfPayment = "CASH";
        boolean isMFSModeOfPayment = radioGroupMOP.getCheckedRadioButtonId() == R.id.radio_mfs;
        if (isMFSSelected && isMFSModeOfPayment) {
            modeOfPayment = "MFS";
        }

        AutoProcessEditTextExtraction extraction = new AutoProcessEditTextExtraction();
        extraction.setLoanEditTextList(allLoanTransactionEditText, mLoanDetails, modeOfPayment, mTransactionDate, mAutoProcessMember.getmMember());
        return extraction.getTransactionList();
    }

    /**
     * The dialog's attributes are copied before show() and applied after it, widening it to full
     * width with wrapped height.
     */
    private void showPaymentMethodDialog(List<EditText> allDepositEditText, List<EditText> allLoanTransactionEditText) {
        AutoProcessPaymentDialog customDialog = new AutoProcessPaymentDialog(this, this);
        customDialog.setSavingsLoanEditText(allDepositEditText, allLoanTransactionEditText);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(customDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.show();
        customDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Reply from the payment dialog. On success the form is extracted and saved with the true
     * flag, and the lists are kept for the proceed dialog; on failure a code-201 dialog shows the
     * message and leaves the screen on OK.
     */
    @Override
    public void onAccValidationFound(boolean validated, String errorMessage) {
        if (validated) {
            setFormValue();
            List<Deposit> depositList = extractDeposits();
            List<LoanTransaction> loanTransactions = extractLoanTransaction();
            MemberAttendance mMemberAttendance = extractAttendance();
            gDepositList = depositList;
            gLoanTransactionList = loanTransactions;
            mPresenter.addTransaction(depositList, loanTransactions, mMemberAttendance, true);
        } else {
            showCustomDialog(201, errorMessage);
        }
    }

    /**
     * The g*List fields are the last extracted rows and the stored ids handed back by the
     * presenter; the id lists drive the OTP step, the status update and any rollback.
     */
    private List<Deposit> gDepositList = new ArrayList<>();
    private List<Integer> gDepositIdsList = new ArrayList<>();
    private List<Due> gDueList = new ArrayList<>();
    private List<LoanTransaction> gLoanTransactionList = new ArrayList<>();
    private List<Integer> gLoanTransactionIdsList = new ArrayList<>();

    /**
     * Keeps the stored ids, then shows the proceed dialog with the rows, details, ids, upload
     * errors and reference. Its answer comes back through executeProcessDialogCallback.
     */
    @Override
    public void showProcedDialog(List<Integer> depositIds, List<Integer> loanTransactionIds, List<UploadError> uploadErrorList, String mfsReferenceNumber) {
        gDepositIdsList = depositIds;
        gLoanTransactionIdsList = loanTransactionIds;

        AutoProcessProccedDialog customDialog = new AutoProcessProccedDialog(this, this);
        customDialog.setCustomData(gDepositList, gSavingDetailsList, depositIds, gLoanTransactionList, gLoanDetailsList, loanTransactionIds, uploadErrorList,mfsReferenceNumber);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(customDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.show();
        customDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * The ids must be stored before the OTP screen opens, since showOTPDialog reads them from the
     * fields.
     */
    @Override
    public void noMFIErrorFound(List<Integer> depositIds, List<Integer> loanTransactionIds, String mfiReferenceNumber, String transactionId) {
        this.gDepositIdsList = depositIds;
        this.gLoanTransactionIdsList = loanTransactionIds;
        showOTPDialog(transactionId, mfiReferenceNumber);
    }

    /**
     * Request code 1 is the one onActivityResult handles. The id lists are cast to ArrayList for
     * the extras, so they must be ArrayList instances.
     */
    @Override
    public void showOTPDialog(String transactionId, String mfiReferenceNumber) {
        Intent otpIntent = new Intent(this, OTPActivity.class);
        otpIntent.putExtra("transactionId", transactionId);
        otpIntent.putExtra("mobile_no", mAutoProcessMember.getmMember().getMobile());
        otpIntent.putIntegerArrayListExtra("deposit_list", (ArrayList<Integer>) gDepositIdsList);
        otpIntent.putIntegerArrayListExtra("loan_list", (ArrayList<Integer>) gLoanTransactionIdsList);
        otpIntent.putExtra("mfi_reference", mfiReferenceNumber);
        startActivityForResult(otpIntent, 1);
    }

    /**
     * The stored rows are rolled back before the dialog; its OK button then leaves the screen.
     */
    @Override
    public void hideOTPDialog(String message) {
        mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);//rollback
        showCustomDialog(201, message);
    }

    /**
     * Each call makes a new dialog that touches outside cannot cancel; hideProgress dismisses the
     * latest one.
     */
    @Override
    public void showProgress(String message) {
        pDialog = new ProgressDialog(mActivity);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * mMFSConfig starts as an empty config from init and is replaced by onMFSConfigurationFound;
     * its branch number is the transfer target in executeProcessDialogCallback.
     */
    private ResponseMFSConfig.MFSConfig mMFSConfig;
    private double mainTotalAmount = 0;
    private boolean isDailyBasis = false;

    /**
     * Any of three conditions reverts to cash: MFS not allowed, verified flag 0, or an empty
     * branch MFS number. Otherwise MFS stays selected.
     */
    @Override
    public void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        mMFSConfig = mfsConfig;
        if (!mfsConfig.isMFSTransactionAllow()) {
            setCashSelected();
        } else if (mMFSConfig.getIsMFSVarified() == 0) {
            setCashSelected();
        } else if (mMFSConfig.getBranchMFSNumber().equalsIgnoreCase("")) {
            setCashSelected();
        }
    }

    /**
     * With no config, cash is forced and the presenter's message is shown.
     */
    @Override
    public void onMFSConfigurationNotFound(String message) {
        setCashSelected();
        showError(message);
    }

    @Override
    public void hideProgress() {
        pDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Codes 200 and 201 keep the layout's status look and show the message. Code 300 uses the
     * sync-error look; 422 and 401 show the failed look with the message. Any other code, such as
     * 512, shows "Failed" as status and keeps the message below.
     */
    @Override
    public void showCustomDialog(int mCode, String message) {
        ViewGroup viewGroup = mActivity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.my_dialog, viewGroup, false);
        TextView paymentMessage = (TextView) dialogView.findViewById(R.id.paymentMessage);
        TextView paymentStatus = (TextView) dialogView.findViewById(R.id.paymentStatus);
        RelativeLayout relativeLayoutStatus = (RelativeLayout) dialogView.findViewById(R.id.relativeLayoutStatus);
        Button btnOK = (Button) dialogView.findViewById(R.id.buttonOk);
        ImageView imageViewSign = (ImageView) dialogView.findViewById(R.id.imageViewSign);

        paymentMessage.setText(message);

        if (mCode == 200 || mCode == 201) {
            paymentStatus.setText("" + message);
        } else if (mCode == 300) {//sync_error & have sent as pending transaction to fo sync
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.auto_process_loan));
            imageViewSign.setBackground(getResources().getDrawable(R.mipmap.ic_sync_error));
            paymentStatus.setText(message);
        } else if (mCode == 422 || mCode == 401) {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewSign.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText(message);
        } else {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewSign.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText("Failed");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Every outcome ends the same way: OK closes the dialog and leaves the screen through
        // onBackPressed.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
    }

    /**
     * Only request 1 (OTPActivity) with data is handled. A missing "code" extra reads as 0 and
     * falls to the plain dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            int mCode = data.getIntExtra("code", 0);
            String message = data.getStringExtra("message");

            // Codes 200 and 201 mark the stored rows with the returned transaction id before the
            // dialog.
            if (mCode == 200 || mCode == 201) {

                String transactionId = data.getStringExtra("transactionId");
                mPresenter.updateMFSTransactionStatus(gDepositIdsList, gLoanTransactionIdsList, transactionId);
                showCustomDialog(mCode, message);
            } else if (mCode == 300) {//sync error
                mPresenter.sentAsPendingTransaction();
                showCustomDialog(mCode, message);
            } else if (mCode == 512) {
                mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);//rollback
                showCustomDialog(mCode, message);
            } else {
                showCustomDialog(mCode, message);
            }
        }
    }

    @Override
    public void executeProcessDialogCallback(List<Integer> depositIds, List<Integer> loanTransactionIds, double totalAmount, boolean localDbAccepted, String mfsReferenceNumber) {
        // Kept in the field because it becomes the MFS transfer amount below.
        this.mainTotalAmount = totalAmount;
        // If the local save was accepted and MFS is chosen, a transfer is requested from the
        // member's mobile to the branch MFS number. The amount is the dialog's total and the
        // reference is mfsReferenceNumber. On the cash path nothing further happens. If the local save
        // was not accepted, the stored rows are rolled back.
        if (localDbAccepted) {
            // Only the flag decides here; the checked radio is not read again.
            if (isMFSSelected) {
                RESTMFSTransInfo restmfsTransInfo = new RESTMFSTransInfo();
                restmfsTransInfo.setFromAccount(mAutoProcessMember.getmMember().getMobile());
                restmfsTransInfo.setToAccount(mMFSConfig.getBranchMFSNumber());
                restmfsTransInfo.setAmount(mainTotalAmount);
                restmfsTransInfo.setReferenceNumber(mfsReferenceNumber);
                mPresenter.validateMFSTrnasaction(restmfsTransInfo);
            }
        } else {
            mPresenter.transactionRollback(depositIds, loanTransactionIds);//rollback
        }
    }
}
