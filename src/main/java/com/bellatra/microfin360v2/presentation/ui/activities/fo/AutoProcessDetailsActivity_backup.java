/*
 * Records one auto-process member's savings deposits, loan repayments and attendance for the
 * software date, paid either in cash or through MFS. init takes the member from AppValues and
 * builds the presenter, which later calls showSavingList and showLoanList; those keep only the
 * auto savings and the loans due today. A cash save extracts the rows and hands them to the
 * presenter in one step. An MFS save goes through the payment dialog, addTransaction, the
 * upload-error dialog, MFS validation and the OTP screen, and ends in a status update or a
 * rollback. The steps share the static edit-text lists and maps, the id counters, mainTotalAmount
 * and the saved id lists.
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
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessDetailsPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AutoProcessDetailsPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.MFSNotUploadItem;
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
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.ErrorMessageManipulator;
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
 * Acts as the presenter's view and as the callback for both auto-process dialogs, so most of the
 * MFS flow arrives here as callbacks rather than as calls made by this class.
 */
public class AutoProcessDetailsActivity_backup extends AppCompatActivity  implements View.OnClickListener, AutoProcessDetailsPresenter.View, AutoProcessPaymentDialog.PaymentDialogCallback, AutoProcessProccedDialog.ProcessDialogCallback {

    @BindView(R.id.text_view_member_name)
    TextView textViewMemberName;
    @BindView(R.id.text_view_member_code)
    TextView textViewMemberCode;
    @BindView(R.id.text_view_member_relative)
    TextView textViewMemberRelative;
    @BindView(R.id.text_view_mobile_number)
    TextView textViewMobileNumber;
    @BindView(R.id.layout_mode_of_payment)
    LinearLayout layoutModeOfPayment;
    @BindView(R.id.check_box_attendance)
    CheckBox checkBoxAttendance;

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.layout_loan_item)
    LinearLayout layoutLoanItem;
    @BindView(R.id.layout_saving_item)
    LinearLayout layoutSavingItem;

    @BindView(R.id.layout_individual_saving)
    LinearLayout layoutIndidualItemSaving;
    @BindView(R.id.layout_individual_loan)
    LinearLayout layoutIndidualItemLoan;

    @BindView(R.id.radioGroupMOP)
    RadioGroup radioGroupMOP;
    @BindView(R.id.radio_cash)
    RadioButton radioCash;
    @BindView(R.id.radio_mfs)
    RadioButton radioMFS;


    /**
     * Rebuilt on each showProgress(String) call; hideProgress dismisses the most recent one.
     */
    private ProgressDialog pDialog;
    private AutoProcessDetailsPresenter mPresenter;

    /**
     * Read from the static AppValues.AUTOPROCESS_MEMBER in init, so the caller must set it before
     * this screen starts.
     */
    private AutoProcessMember mAutoProcessMember;
    private int mMemberId;
    /**
     * This field and the member, samity and branch ids are filled by setFormValue and read by
     * every extract method, so setFormValue has to run before any extraction.
     */
    private int mMemberPrimaryProductId;
    /**
     * Built from the stored software date in milliseconds and used to choose today's loans and to
     * form the transaction date.
     */
    private Date mSoftwareDate;
    /**
     * Loans due on the software date, in the order addLoanItem accepted them;
     * extractLoanTransaction matches row i of the loan edit texts with entry i here.
     */
    private List<LoanDetails> mLoanDetails;
    private Activity mActivity;
    /**
     * Auto savings only, in list order; extractDeposits pairs entry i with deposit edit text i.
     */
    private List<SavingDetails> mSavingDetails;


    /**
     * The software date as a yyyy-MM-dd string, stamped on every deposit, loan transaction and
     * attendance record.
     */
    private String mTransactionDate;

    private int mSamityId;
    private double mDepositAmount;
    private int mSavingId;
    private int mBranchId;
    private int mSavingProductId;
    private int mLoanId;
    private int mProductId;
    private int mInstallmentNumber;
    private double mLoanTransaction;
    private String modeOfPayment;

    /**
     * Static, so these lists outlive the activity and are shared with any other class that touches
     * them; init and the show*List callbacks clear them, so one member's rows never carry over to
     * the next screen.
     */
    public static List<EditText> allDepositEditText = new ArrayList<>();
    public static List<EditText> allLoanTransactionEditText = new ArrayList<>();
    /**
     * Keyed by saving id and by loan id; a hit means the row edits an existing record, and its id
     * is reused instead of drawing a new one.
     */
    public static Map<Integer, Deposit> depositEditMap = new HashMap<Integer, Deposit>();
    public static Map<Integer, LoanTransaction> loanTransactionEditMap = new HashMap<Integer, LoanTransaction>();

    private PrefManager mPrefManager;
    private String mMfiName;
    /**
     * Overwritten in init with the stored IS_MFS_ALLOW flag, which decides whether the
     * mode-of-payment section is shown.
     */
    private String configModeOfPayment = "0";
    private ResponseMFSConfig.MFSConfig mMFSConfig;
    /**
     * Starts true; a save takes the MFS path only when this flag and the checked MFS radio button
     * agree, and setCashSelected clears it.
     */
    private boolean isMFSSelected = true;
    private boolean isCASHSelected = false;
    /**
     * Running counters for new record ids; they persist across extract calls and jump to the id of
     * any edited record they meet.
     */
    private int depositId = 0;
    private int loanTransactionId = 0;
    /**
     * The rows last sent with the MFS flag, kept so showProcedDialog can total them and match them
     * against upload errors by id.
     */
    private List<Deposit> gDepositList = new ArrayList<>();
    /**
     * Ids of the rows stored by the presenter, received in its callbacks and passed back for
     * rollback or for the MFS status update.
     */
    private List<Integer> gDepositIdsList = new ArrayList<>();
    private List<LoanTransaction> gLoanTransactionList = new ArrayList<>();
    private List<Integer> gLoanTransactionIdsList = new ArrayList<>();
    /**
     * The full saving and loan lists from the presenter, kept only to look up product names for
     * the upload-error dialog.
     */
    private List<SavingDetails> gSavingDetailsList = new ArrayList<>();
    private List<LoanDetails> gLoanDetailsList = new ArrayList<>();
    /**
     * The amount to collect over MFS; it is set by showProcedDialog, setPayableTotalAmount or
     * executeProcessDialogCallback, and read when the validation request is built.
     */
    private double mainTotalAmount = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_process_details);
        ButterKnife.bind(this);

        init();
        setUpToolBar();
        setMemberData();
    }

    /**
     * Wires the presenter, locks the form for members that already synced, sets up the
     * payment-mode controls, and resets the shared static containers before any list arrives.
     */
    private void init(){

        // The member can be null here; every later use in this method and in setMemberData is
        // guarded, but the save path assumes it is set.
        mAutoProcessMember = AppValues.AUTOPROCESS_MEMBER;
        mActivity = AutoProcessDetailsActivity_backup.this;

        mPrefManager = PrefManager.getInstance(this);
        mMfiName = mPrefManager.getString(PrefManager.sMfiName);
        mMFSConfig = new ResponseMFSConfig.MFSConfig();
        // The activity is passed twice, once as the presenter's view and once in a second
        // constructor slot.
        mPresenter = new AutoProcessDetailsPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new LoanRepositoryImpl(), new LoanProductRepositoryImpl(), new SavingRepositoryImpl(), new SavingProductRepositoryImpl(), new DepositRepositoryImpl(), new LoanTransactionRepositoryImpl(), new MemberAttendanceRepositoryImpl(), this, new DueRepositoryImpl());
        if (mAutoProcessMember != null) {
            mPresenter.setMemberId(mAutoProcessMember.getmMember().getId());
            // A member that is neither new nor marked with a sync error has already been saved, so
            // the save button is disabled and greyed.
            if (!mAutoProcessMember.isHasSyncError() && !mAutoProcessMember.isNew()){
                btnSave.setEnabled(false);
                btnSave.setBackgroundColor(mActivity.getResources().getColor(R.color.list_header_title_text_color));
            }

            // An existing member that did not pay in cash is locked to MFS. The radio change
            // listener is attached further down, so this programmatic check does not start a
            // configuration lookup.
            if (!mAutoProcessMember.isNew() && !mAutoProcessMember.isCash()){
                radioMFS.setChecked(true);
                radioCash.setEnabled(false);
            }
        }

        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // The payment-mode choice is shown only when both the online flag and the MFS-allowed flag
        // are "1"; otherwise the group stays hidden and saves go through the cash branch.
        configModeOfPayment = mPrefManager.getString(PrefManager.IS_MFS_ALLOW);
        if(PrefManager.getInstance(mActivity).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1")) {
            if (configModeOfPayment.equalsIgnoreCase("1")) {
                layoutModeOfPayment.setVisibility(View.VISIBLE);
            }
        }

        // Cleared before the presenter can deliver lists, so stale edit texts from an earlier
        // screen never feed the extract methods.
        allLoanTransactionEditText.clear();
        loanTransactionEditMap.clear();
        allDepositEditText.clear();
        depositEditMap.clear();
        mLoanDetails = new ArrayList<>();
        mSavingDetails = new ArrayList<>();
        // The preference stores the date as epoch milliseconds; addLoanItem compares loan
        // repayment dates against this exact instant.
        mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));

        // Choosing MFS runs a chain of checks, each of which falls back to cash with a message: a
        // non-empty mobile, a number that passes Utils.checkBangladeshiNumber, a live network and
        // the online version. Only when all of them pass is the branch configuration requested,
        // and that answer comes back through onMFSConfigurationFound or
        // onMFSConfigurationNotFound.
        radioGroupMOP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mfs) {
                    if (mAutoProcessMember != null) {

                        // A null or empty mobile rules out MFS, because the member's mobile is the
                        // source account of the transfer.
                        if (mAutoProcessMember.getmMember().getMobile() == null || mAutoProcessMember.getmMember().getMobile().equalsIgnoreCase("")){
                            setCashSelected();
                            showError("Valid mobile number require for MFS transaction");
                            return;
                        }
                        if (!Utils.checkBangladeshiNumber(mAutoProcessMember.getmMember().getMobile())){
                            setCashSelected();
                            showError("MFS transaction require valid mobile number");
                            return;
                        }

                        // Without a connection the choice reverts to cash and a no-connection
                        // snackbar appears instead of a toast.
                        if (Utils.isNetworkConnected(getApplicationContext())) {
                            if(PrefManager.getInstance(mActivity).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("0")) {
                                showError("MFS transaction is allow on online version");
                                setCashSelected();
                                return;
                            }
                            // Set before the configuration request, so MFS counts as selected
                            // until the configuration callback says otherwise.
                            isMFSSelected = true;
                            if (isMFSSelected) {
                                mPresenter.checkMFSConfigurations(mAutoProcessMember.getmMember().getBranchId(), mAutoProcessMember.getmMember().getSamityId(), mAutoProcessMember.getmMember().getId());
                            }
                        } else {
                            setCashSelected();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), mActivity);
                        }

                    }
                }else if (checkedId == R.id.radio_cash) {
                    setCashSelected();
                }
            }
        });
    }

    /**
     * The single place where the form returns to cash; each failed MFS check above and each
     * rejecting configuration callback lands here.
     */
    private void setCashSelected(){
        // Checking cash makes the group fire the listener's cash branch, which calls this method
        // again; the second setChecked(true) on an already checked button raises no new event, so
        // the call does not loop.
        radioCash.setChecked(true);
        radioMFS.setChecked(false);
        isMFSSelected = false;
        isCASHSelected = true;
    }

    /**
     * An attendance status of -1 leaves the checkbox at its default; 0 unchecks it and any other
     * value checks it.
     */
    private void setMemberData(){

        if (mAutoProcessMember != null) {

            textViewMemberName.setText(mAutoProcessMember.getmMember().getName());
            textViewMemberCode.setText(mAutoProcessMember.getmMember().getCode());
            String relative = mAutoProcessMember.getmMember().getFathersSpouseName() + "( " + mAutoProcessMember.getmMember().getFathersSpouseRelationship() + " )";
            textViewMemberRelative.setText(relative);
            textViewMobileNumber.setText(mAutoProcessMember.getmMember().getMobile());

            if (mAutoProcessMember.getAttendanceStatus() != -1) {
                boolean checked = mAutoProcessMember.getAttendanceStatus() != 0;
                checkBoxAttendance.setChecked(checked);
            }
        }

    }

    /**
     * The title is the member's name when there is one; the back icon and the home-as-up setting
     * make the toolbar navigate back.
     */
    private void setUpToolBar() {

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        if (mAutoProcessMember != null) {
            toolbar.setTitle(mAutoProcessMember.getmMember().getName());
        }
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    /**
     * Hands control to the presenter each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void showProgress() {
    }

    /**
     * Dismisses the dialog created by the last showProgress(String) call.
     */
    @Override
    public void hideProgress() {
        pDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Empties the shared loan edit texts and their edit map first, then either fills the loan
     * section or hides it when the list is null or empty.
     */
    @Override
    public void showLoanList(List<LoanDetails> loanList) {

        allLoanTransactionEditText.clear();
        loanTransactionEditMap.clear();

        if (loanList != null && loanList.size() > 0) {
            addLoanItem(loanList);
        } else {
            layoutLoanItem.setVisibility(View.GONE);
        }
    }

    /**
     * The same reset-then-fill pattern as the loan list, applied to the savings section.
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

    /**
     * Called once the presenter has stored the transaction; shows a confirmation and leaves the
     * screen.
     */
    @Override
    public void onTransactionAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * Keeps the whole list for product-name lookups and adds only savings whose isAuto is 1 to
     * mSavingDetails. The positions in mSavingDetails are what extractDeposits relies on.
     */
    private void addSavingItem(List<SavingDetails> savingDetails) {

        layoutIndidualItemSaving.removeAllViews();
        layoutSavingItem.setVisibility(View.VISIBLE);
        gSavingDetailsList = savingDetails;

        for (SavingDetails saving : savingDetails) {
            if (saving.getmSaving().getIsAuto() == 1) {
                mSavingDetails.add(saving);
            }
        }

    }


    /**
     * A loan is kept only if it is due on the software date and is either type "R", or type "O"
     * with frequency "M" or "W". For example, an "O" loan with any other frequency is dropped even
     * when it is due today.
     */
    private void addLoanItem(List<LoanDetails> loanDetails) {

        layoutIndidualItemLoan.removeAllViews();
        layoutLoanItem.setVisibility(View.VISIBLE);
        gLoanDetailsList = loanDetails;

        for (LoanDetails loan : loanDetails) {

            Loan loans = loan.getmLoan();
            // Date.equals compares exact milliseconds, so a repayment date that differs from the
            // software date only by its time of day does not match.
            if (loans.getRepaymentDate().equals(mSoftwareDate)) {
                if (loans.getLoanType().equals("R") ||
                        (loans.getLoanType().equals("O") && (loans.getRepaymentFrequency().equals("M") || loans.getRepaymentFrequency().equals("W")))) {
                    mLoanDetails.add(loan);
                }
            }
        }

    }

    /**
     * On save, the payment mode is the checked radio button combined with isMFSSelected; cancel
     * closes the screen without storing anything.
     */
    @Override
    public void onClick(View view) {

        int selectedId = radioGroupMOP.getCheckedRadioButtonId();
        // Read again at click time, because the MFS checks may have switched the group back to
        // cash since it was last looked at.
        boolean mfsChecked =  (selectedId == R.id.radio_mfs) ? true:false;

        switch (view.getId()) {
            case R.id.btn_save:
                // The MFS path re-checks the online flag and the network at save time, since both
                // can change after the radio choice was made.
                if (isMFSSelected && mfsChecked) {
                    if(PrefManager.getInstance(this).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1")) {
                        if (Utils.isNetworkConnected(getApplicationContext())) {
                            // The form ids are filled before the dialog opens, because the
                            // dialog's later callbacks extract rows without calling setFormValue
                            // again.
                            setFormValue();
                            showPaymentMethodDialog(allDepositEditText, allLoanTransactionEditText);
                        } else {
                            setCashSelected();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), mActivity);
                        }
                    }else{
                        showError("MFS transaction is allow on online version");
                        setCashSelected();
                    }

                }else {

                    // Cash save: the ids are filled, the rows extracted and everything passed to
                    // the presenter with the MFS flag false, with no further confirmation.
                    setFormValue();
                    List<Deposit> gDepositList = extractDeposits();
                    List<LoanTransaction> gLoanTransactionList = extractLoanTransaction();
                    MemberAttendance memberAttendance = extractAttendance();
                    mPresenter.addTransaction(gDepositList, gLoanTransactionList, memberAttendance, false);
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Copies the ids that every record needs from the member and from preferences, and formats the
     * software date as yyyy-MM-dd for the transaction date.
     */
    private void setFormValue(){

        Member member = mAutoProcessMember.getmMember();
        mMemberId = member.getId();
        mMemberPrimaryProductId = member.getPrimaryProductId();
        mSamityId = member.getSamityId();
        mBranchId = mPrefManager.getInt(PrefManager.sBranchId);

        SimpleDateFormat mySimpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        mTransactionDate = DateUtils.formatDate(mSoftwareDate, mySimpleFormat);

    }

    /**
     * Builds the attendance record from the checkbox (1 if checked, else 0) with the ids that
     * setFormValue filled and a NEW status.
     */
    private MemberAttendance extractAttendance() {
        int attendance = checkBoxAttendance.isChecked() ? 1 : 0;
        MemberAttendance memberAttendance = new MemberAttendance(mBranchId, mSamityId, mMemberId, mMemberPrimaryProductId,
                attendance, mTransactionDate, Values.NEW);
        return memberAttendance;
    }

    /**
     * Builds one Deposit for each deposit edit text, pairing edit text i with auto saving i. Mode
     * and flag come from the payment selection at the moment of the call.
     */
    private List<Deposit> extractDeposits() {
        List<Deposit> gDepositList = new ArrayList<>();
        if (allDepositEditText != null && allDepositEditText.size() > 0) {

            for (int i = 0; i < allDepositEditText.size(); i++) {

                EditText depositEditText = allDepositEditText.get(i);

                // Blank or non-numeric input leaves the amount at 0.0 after the parse failure is
                // logged, so the row is still built.
                double amount = 0.0;
                try {
                    amount = Double.parseDouble(depositEditText.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // If mSavingDetails has fewer entries than there are edit texts, the exception is
                // logged and the saving ids from the previous row, or from an earlier call, stay
                // in the fields.
                try {
                    mSavingId = mSavingDetails.get(i).getmSaving().getId();
                    mSavingProductId = mSavingDetails.get(i).getmSaving().getSavingProductsId();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                // The counter jumps to an edited record's id, and the next new row continues from
                // there. For example, if the counter is 0 and saving 7 is mapped to deposit 12, a
                // row for saving 7 gets 12 and the next unmapped row gets 13.
                if (depositEditMap.containsKey(mSavingId)) {
                    try {
                        depositId = depositEditMap.get(mSavingId).getId();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    depositId++;
                }

                int selectedId = radioGroupMOP.getCheckedRadioButtonId();
                boolean mfsChecked =  (selectedId == R.id.radio_mfs) ? true:false;

                String mode = "CASH";
                int isMFS = 0;
                // A row is labelled MFS only when both the flag and the checked radio button say
                // so; any other state gives CASH with isMFS 0.
                if (isMFSSelected && mfsChecked) {
                    mode = "MFS";
                    isMFS = 1;
                }

                // MFS rows use the constructor that takes the extra isMFS flag, while cash rows
                // use the shorter one.
                if (mode.equalsIgnoreCase("MFS")) {
                    Deposit gDeposit = new Deposit(depositId, mSavingId, mMemberId, mMemberPrimaryProductId, mSavingProductId,
                            mBranchId, mSamityId, amount, mTransactionDate,
                            1, Values.NEW, mode, isMFS);

                    gDepositList.add(gDeposit);
                }else {
                    Deposit gDeposit = new Deposit(depositId, mSavingId, mMemberId, mMemberPrimaryProductId, mSavingProductId,
                            mBranchId, mSamityId, amount, mTransactionDate,
                            1, Values.NEW, mode);

                    gDepositList.add(gDeposit);
                }
            }
        }
        return gDepositList;
    }


    /**
     * Mirrors extractDeposits for loans, pairing loan edit text i with due loan i, and reading the
     * loan id, product id and current installment number from that loan.
     */
    private List<LoanTransaction> extractLoanTransaction() {
        List<LoanTransaction> gLoanTransactionList = new ArrayList<>();
        if (allLoanTransactionEditText != null && allLoanTransactionEditText.size() > 0) {

            for (int i = 0; i < allLoanTransactionEditText.size(); i++) {

                EditText loanTransactionEditText = allLoanTransactionEditText.get(i);
                double amount = 0.0;
                try {
                    amount = Double.parseDouble(loanTransactionEditText.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Any exception while reading the loan leaves the ids from the previous row in the
                // fields.
                try {
                    mLoanId = mLoanDetails.get(i).getmLoan().getId();
                    mProductId = mLoanDetails.get(i).getmLoan().getProductId();
                    mInstallmentNumber = mLoanDetails.get(i).getmLoan().getCurrentInstallmentNo();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The id rule is the same as for deposits: a mapped loan reuses its transaction
                // id, and any other row takes the next value of the persistent counter.
                if (loanTransactionEditMap.containsKey(mLoanId)) {
                    try {
                        loanTransactionId = loanTransactionEditMap.get(mLoanId).getId();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    loanTransactionId++;
                }

                int selectedId = radioGroupMOP.getCheckedRadioButtonId();
                boolean mfsChecked =  (selectedId == R.id.radio_mfs) ? true:false;

                // The mode is written to the shared modeOfPayment field on every row, so after the
                // loop the field holds the last row's mode.
                modeOfPayment = "CASH";
                int isMFS = 0;
                if (isMFSSelected && mfsChecked) {
                    modeOfPayment = "MFS";
                    isMFS = 1;
                }

                // The MFS and cash constructors take the same arguments, except that the MFS one
                // adds the isMFS flag at the end.
                if (modeOfPayment.equalsIgnoreCase("MFS")) {
                    LoanTransaction gLoanTransaction = new LoanTransaction(loanTransactionId, mLoanId, mProductId, mMemberId, mBranchId, mSamityId,
                            mInstallmentNumber, amount, 0.0,
                            modeOfPayment, 0, "",
                            mTransactionDate,
                            1, Values.NEW, isMFS);

                    gLoanTransactionList.add(gLoanTransaction);
                }else {
                    LoanTransaction gLoanTransaction = new LoanTransaction(loanTransactionId, mLoanId, mProductId, mMemberId, mBranchId, mSamityId,
                            mInstallmentNumber, amount, 0.0,
                            modeOfPayment, 0, "",
                            mTransactionDate,
                            1, Values.NEW);

                    gLoanTransactionList.add(gLoanTransaction);
                }
            }
        }
        return gLoanTransactionList;
    }


    /**
     * Gives the payment dialog the live edit-text lists; its answer comes back through one of the
     * callbacks below, such as onAccValidationFound or setPayableTotalAmount.
     */
    private void showPaymentMethodDialog(List<EditText> allDepositEditText, List<EditText> allLoanTransactionEditText) {

        AutoProcessPaymentDialog customDialog = new AutoProcessPaymentDialog(this, this);
        customDialog.setSavingsLoanEditText(allDepositEditText, allLoanTransactionEditText);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's current attributes are copied so that only width and height change, and the
        // result is applied once the dialog is showing.
        layoutParams.copyFrom(customDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.show();
        customDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * When validation passes, the extracted rows are remembered for showProcedDialog and stored
     * with the MFS flag true; otherwise the failure dialog (code 201) is shown.
     */
    @Override
    public void onAccValidationFound(boolean isValidTransaction, String message) {
        if (isValidTransaction) {
            setFormValue();
            List<Deposit> gDepositList = extractDeposits();
            List<LoanTransaction> gLoanTransactionList = extractLoanTransaction();
            MemberAttendance memberAttendance = extractAttendance();

            this.gDepositList = gDepositList;
            this.gLoanTransactionList = gLoanTransactionList;

            mPresenter.addTransaction(gDepositList, gLoanTransactionList, memberAttendance, true);
        }else {
            showCustomDialog(201, message);
        }
    }


    /**
     * Shows which stored MFS rows failed to upload and what remains payable. Every row's amount is
     * summed, the rows that have an upload-error entry for their id are listed with their product
     * name and message, and their amounts are subtracted. For example, deposits of 100 and 50 and
     * a loan payment of 200, with the 50 deposit in error, give a payable amount of 300.
     */
    @Override
    public void showProcedDialog(List<Integer> gDepositIdsList, List<Integer> gLoanTransactionIdsList, List<UploadError> uploadErrorList, String message) {

        // Reset so each call sums from scratch, instead of adding to a total from an earlier
        // attempt.
        mainTotalAmount = 0.0;
        // The error maps are keyed by record id, so a deposit or loan row is flagged only if its
        // own id appears in them.
        Map<Integer, String> dipositProductNameAndErrorMap = new ErrorMessageManipulator(uploadErrorList).getDepositError();

        Map<Integer, SavingProduct> dipositProductMap = new HashMap<>();
        List<Deposit> depositList = this.gDepositList;
        this.gDepositIdsList = gDepositIdsList;

        Map<Integer, String> loanProductNameAndErrorMap = new ErrorMessageManipulator(uploadErrorList).getLoanTransactionError();

        Map<Integer, LoanProduct> loanProductMap = new HashMap<>();
        List<LoanTransaction> loanTransactionList;
        loanTransactionList = this.gLoanTransactionList;
        this.gLoanTransactionIdsList = gLoanTransactionIdsList;

        List<SavingDetails> gSavingDetailsList = this.gSavingDetailsList;
        List<LoanDetails> gLoanDetailsList = this.gLoanDetailsList;

        final List<Deposit> finalDepositList = new ArrayList<>();
        final List<LoanTransaction> finalLoanTransactionList = new ArrayList<>();

        // These totals cover every row sent, not just the valid ones; the rows in error are
        // subtracted further down.
        if (depositList.size() > 0 && depositList != null) {
            for (Deposit deposit : depositList) {
                mainTotalAmount += deposit.getAmount();
                if (dipositProductNameAndErrorMap.containsKey(deposit.getId())){
                    finalDepositList.add(deposit);
                }
            }
        }

        // The product maps are keyed by product id and built from the full detail lists, so each
        // erroring row's product must appear in those lists for its name lookup to succeed.
        if (gSavingDetailsList.size() > 0 && gSavingDetailsList != null) {
            for (SavingDetails saving : gSavingDetailsList) {
                SavingProduct product = saving.getmSavingProduct();
                if (!dipositProductMap.containsKey(product.getId())) {
                    dipositProductMap.put(product.getId(), product);
                }
            }
        }

        if (loanTransactionList.size() > 0 && loanTransactionList != null) {
            for (LoanTransaction loanTransaction : loanTransactionList) {
                mainTotalAmount += loanTransaction.getAmount();
                if (loanProductNameAndErrorMap.containsKey(loanTransaction.getId())){
                    finalLoanTransactionList.add(loanTransaction);
                }
            }
        }

        if (gLoanDetailsList.size() > 0 && gLoanDetailsList != null) {
            for (LoanDetails loanDetails : gLoanDetailsList) {
                LoanProduct product = loanDetails.getmLoanProduct();
                if (!loanProductMap.containsKey(product.getId())) {
                    loanProductMap.put(product.getId(), product);
                }
            }
        }

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dailog_mfs_not_sync, viewGroup, false);

        LinearLayout savingHeader = (LinearLayout) dialogView.findViewById(R.id.savingHeaderLayout);
        LinearLayout loanHeader = (LinearLayout) dialogView.findViewById(R.id.loanHeaderLayout);
        LinearLayout memberHeader = (LinearLayout) dialogView.findViewById(R.id.memberHeaderLayout);
        LinearLayout savingItemLayout = (LinearLayout) dialogView.findViewById(R.id.linerLayoutSavings);
        LinearLayout loanItemLayout = (LinearLayout) dialogView.findViewById(R.id.linerLayoutLoan);
        LinearLayout memberItemLayout = (LinearLayout) dialogView.findViewById(R.id.linerLayoutMembers);
        LinearLayout buttonLayout = (LinearLayout) dialogView.findViewById(R.id.operationButtonLayout);
        LinearLayout notTransactionLayout = (LinearLayout) dialogView.findViewById(R.id.cancleLayout);

        Button buttonOK = (Button) dialogView.findViewById(R.id.buttonOk);
        Button buttonCancel = (Button) dialogView.findViewById(R.id.buttonCancle);
        Button buttonNotSave = (Button) dialogView.findViewById(R.id.notTransactionButton);
        TextView payableTV = (TextView) dialogView.findViewById(R.id.payableTV);

        double errorSavingAmount = 0.0;
        double errorLoanAmount = 0.0;

        // A section header becomes visible only when that section has at least one erroring row,
        // and that visibility later decides whether the dialog appears at all.
        if (finalDepositList.size() > 0) {

            savingHeader.setVisibility(View.VISIBLE);

            for (Deposit deposit : finalDepositList) {
                // Each item shows the deposit, its savings product name and the upload error
                // message for its id.
                MFSNotUploadItem mfsNotUploadItem = new MFSNotUploadItem(this, deposit, dipositProductMap.get(deposit.getSavingProductId()).getName(), dipositProductNameAndErrorMap.get(deposit.getId()));
                savingItemLayout.addView(mfsNotUploadItem);
                errorSavingAmount += deposit.getAmount();
            }
        }

        if (finalLoanTransactionList.size() > 0) {

            loanHeader.setVisibility(View.VISIBLE);

            for (LoanTransaction loanTransaction : finalLoanTransactionList) {
                MFSNotUploadItem mfsNotUploadItem = new MFSNotUploadItem(this, loanTransaction, loanProductMap.get(loanTransaction.getProductId()).getName(), loanProductNameAndErrorMap.get(loanTransaction.getId()));
                loanItemLayout.addView(mfsNotUploadItem);
                errorLoanAmount += loanTransaction.getAmount();
            }
        }

        // Only the amount of transactions without upload errors is payable
        mainTotalAmount -= (errorSavingAmount + errorLoanAmount);

        // The amount is shown as plain text through string concatenation, without any number
        // formatting.
        payableTV.setText("" + mainTotalAmount);

        // When no header is visible, no dialog is shown and this method stores nothing and rolls
        // nothing back.
        if (savingHeader.getVisibility() == View.VISIBLE || loanHeader.getVisibility() == View.VISIBLE || memberHeader.getVisibility() == View.VISIBLE) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);

            // With nothing left to pay, only the button for not saving is offered; otherwise the
            // OK and Cancel pair is shown.
            if(mainTotalAmount == 0){
                buttonLayout.setVisibility(View.GONE);
                notTransactionLayout.setVisibility(View.VISIBLE);
            }else {
                buttonLayout.setVisibility(View.VISIBLE);
                notTransactionLayout.setVisibility(View.GONE);
            }

            // Cancel undoes the stored rows using the id lists this callback received.
            buttonCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);
                    alertDialog.dismiss();
                }
            });

            // OK asks the presenter to validate a transfer from the member's mobile to the branch
            // MFS number for the payable amount; if MFS is no longer selected, the click does
            // nothing and the dialog stays open.
            buttonOK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (isMFSSelected) {
                        RESTMFSTransInfo restMFSTransInfo = new RESTMFSTransInfo();
                        restMFSTransInfo.setFromAccount(mAutoProcessMember.getmMember().getMobile());
                        restMFSTransInfo.setToAccount(mMFSConfig.getBranchMFSNumber());
                        restMFSTransInfo.setAmount(mainTotalAmount);
                        mPresenter.validateMFSTrnasaction(restMFSTransInfo);
                        alertDialog.dismiss();
                    }
                }
            });

            // This button rolls back in the same way as Cancel; it is the only choice offered when
            // nothing is payable.
            buttonNotSave.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);
                    alertDialog.dismiss();
                }
            });
        }

    }
    /**
     * When no upload error is reported, the ids are kept for a later status update or rollback,
     * and validation starts straight away with the current mainTotalAmount.
     */
    @Override
    public void noMFIErrorFound(List<Integer> gDepositIdsList, List<Integer> gLoanTransactionIdsList, String memberIds, String validTransactionIds) {

        this.gDepositIdsList = gDepositIdsList;
        this.gLoanTransactionIdsList = gLoanTransactionIdsList;

        RESTMFSTransInfo restMFSTransInfo = new RESTMFSTransInfo();
        restMFSTransInfo.setFromAccount(mAutoProcessMember.getmMember().getMobile());
        restMFSTransInfo.setToAccount(mMFSConfig.getBranchMFSNumber());
        // mainTotalAmount is not recomputed here; it holds whatever value the last total-setting
        // step left in it.
        restMFSTransInfo.setAmount(mainTotalAmount);
        mPresenter.validateMFSTrnasaction(restMFSTransInfo);

    }

    /**
     * Opens the OTP screen with request code 1, passing the reference as "transactionId" together
     * with the member's mobile; onActivityResult handles the outcome.
     */
    @Override
    public void showOTPDialog(String kycNumber, String message) {

        startActivityForResult(new Intent(this, OTPActivity.class).putExtra("transactionId", kycNumber).putExtra("mobile_no", mAutoProcessMember.getmMember().getMobile()), 1);

    }

    /**
     * The stored rows are rolled back before the failure dialog appears, because that dialog's OK
     * button closes the screen.
     */
    @Override
    public void hideOTPDialog(String message) {
        mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);
        showCustomDialog(201, message);
    }

    /**
     * A new progress dialog is created each time, and hideProgress dismisses only the newest one.
     */
    @Override
    public void showProgress(String message) {

        pDialog = new ProgressDialog(mActivity);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * The configuration is stored before it is checked, because later transfer requests read the
     * branch number from it.
     */
    @Override
    public void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        mMFSConfig = mfsConfig;
        // MFS falls back to cash if the branch does not allow MFS transactions, if its
        // verification flag is 0 or if its branch MFS number is blank.
        if (!mfsConfig.isMFSTransactionAllow()) {
            setCashSelected();
        }else if (mfsConfig.getIsMFSVarified() == 0) {
            setCashSelected();
        }else if(mfsConfig.getBranchMFSNumber().equalsIgnoreCase("")) {
            setCashSelected();
        }

    }

    /**
     * The presenter found no configuration, so the form returns to cash and shows the presenter's
     * message.
     */
    @Override
    public void onMFSConfigurationNotFound(String message) {
        setCashSelected();
        showError(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Result dialog: code 200 shows "Success", and any other code shows "Failed" with a red header
     * and the failed icon. In both cases OK dismisses the dialog and leaves the screen.
     */
    @Override
    public void showCustomDialog(int opt, String message) {

        ViewGroup viewGroup = mActivity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.my_dialog, viewGroup, false);

        final TextView textViewMsg = (TextView) dialogView.findViewById(R.id.paymentMessage);
        final TextView textViewStatus = (TextView) dialogView.findViewById(R.id.paymentStatus);
        final RelativeLayout relativeLayoutStatus = (RelativeLayout) dialogView.findViewById(R.id.relativeLayoutStatus);
        final Button buttonOK = (Button) dialogView.findViewById(R.id.buttonOk);
        final ImageView imageViewSign = (ImageView) dialogView.findViewById(R.id.imageViewSign);

        textViewMsg.setText(message);

        // Only 200 counts as success, so the 201 used elsewhere and the 0 default from
        // onActivityResult both show as failures.
        if (opt == 200) {
            textViewStatus.setText("Success");
        } else {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewSign.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            textViewStatus.setText("Failed");
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Every result dialog ends the screen, whatever the outcome.
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
    }


    /**
     * Handles the OTP screen's answer: code 200 records the MFS transaction id against the stored
     * rows, and any other code rolls them back and shows the failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the OTP screen returns no data, nothing is updated or rolled back here.
        if (requestCode == 1 && data != null ) {

            // A missing code defaults to 0, which falls into the rollback branch.
            int code = data.getIntExtra("code", 0);
            String message = data.getStringExtra("message");

            // The id returned by the OTP screen is written to every stored deposit and loan row
            // through the presenter.
            if (code == 200) {
                String transactionId = data.getStringExtra("transactionId");
                mPresenter.updateMFSTransactionStatus(gDepositIdsList, gLoanTransactionIdsList, transactionId);
            }else {
                mPresenter.transactionRollback(gDepositIdsList, gLoanTransactionIdsList);
                showCustomDialog(code, message);
            }
        }
    }

    /**
     * The dialog reports the payable total; a zero total stores nothing. Otherwise the rows are
     * extracted using the ids that onClick's setFormValue already filled, and they are stored with
     * the MFS flag only if at least one deposit or loan row exists.
     */
    @Override
    public void setPayableTotalAmount(double totalAmount) {
        mainTotalAmount = totalAmount;
        // The exact comparison with 0 means any non-zero total, including a negative one, goes on
        // to extraction.
        if (mainTotalAmount != 0) {
            List<Deposit> gDepositList = extractDeposits();
            List<LoanTransaction> gLoanTransactionList = extractLoanTransaction();
            MemberAttendance memberAttendance = extractAttendance();
            // A save with only attendance and no money rows is not sent on this MFS path.
            if ((gDepositList != null && gDepositList.size() > 0) || (gLoanTransactionList != null && gLoanTransactionList.size() > 0)) {
                this.gDepositList = gDepositList;
                this.gLoanTransactionList = gLoanTransactionList;
                mPresenter.addTransaction(gDepositList, gLoanTransactionList, memberAttendance, true);
            }
        }
    }

    /**
     * The process dialog reports the ids it stored, the payable total and whether the transaction
     * is valid.
     */
    @Override
    public void executeProcessDialogCallback(List<Integer> depositIdList, List<Integer> loanidList, double totalAmount, boolean isValidTransaction, String message) {

        mainTotalAmount = totalAmount;

        // A valid result starts MFS validation for the reported total, but only while MFS is still
        // selected; an invalid one rolls back the ids the dialog reported.
        if (isValidTransaction) {
            if (isMFSSelected) {
                RESTMFSTransInfo restMFSTransInfo = new RESTMFSTransInfo();
                restMFSTransInfo.setFromAccount(mAutoProcessMember.getmMember().getMobile());
                restMFSTransInfo.setToAccount(mMFSConfig.getBranchMFSNumber());
                restMFSTransInfo.setAmount(mainTotalAmount);
                mPresenter.validateMFSTrnasaction(restMFSTransInfo);
            }
        }else {
            mPresenter.transactionRollback(depositIdList, loanidList);
        }
    }

}
