/*
 * Records a one-time loan transaction for a member of the samity whose id arrives in the launching
 * intent, with a presenter doing the lookups and this activity acting as its view. Typing two or
 * more characters in the member box asks the presenter for matches, and picking one requests that
 * member's loans. The presenter answers through the View callbacks: setMemberProduct fills the
 * product spinner, and picking a product requests loan info that setMemberLoanInfo writes into the
 * amount fields. The payment-mode spinner shows bank and cheque inputs or runs MFS checks, falling
 * back to cash through selectCash. checkValidation combines every field rule, and a progress
 * dialog is opened before most presenter requests and dismissed in the matching callback.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractOneTimeLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen and presenter view in one class; protected fields hold the chosen member, product, bank
 * head and loan info so that code extending this class can read the current form state.
 */
public class AbstractOneTimeLoanTransActivity extends AppCompatActivity implements
        AbstractOneTimeLoanTransPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.reveal_layout_loan_transaction)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.text_view_member)
    MicrofinTextView textViewMember;
    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    @BindView(R.id.edit_text_advance)
    TextView editTextAdvance;
    @BindView(R.id.edit_text_due)
    TextView editTextDue;
    @BindView(R.id.edit_text_outstanding)
    TextView editTextOutstanding;
    @BindView(R.id.edit_installment_number)
    EditText editTextInstallmentNumber;
    @BindView(R.id.text_view_principle_amount)
    MicrofinTextView textViewPrincipleAmount;
    @BindView(R.id.edit_text_principle_amount)
    EditText editTextPrincipleAmount;
    /**
     * Shared preference access, used for the daily-basis flag, the MFS and online flags, and the
     * stored software date.
     */
    private PrefManager mPrefManager;
    protected Member mMember;
    protected List<LoanTransactionModel> transactionModelList;
    /**
     * Last MFS configuration returned by the presenter; it is stored but not read anywhere in this
     * class.
     */
    private ResponseMFSConfig.MFSConfig mMFSConfig;

    /**
     * Set from preferences in init; when true, checkValidation skips the principal limits and
     * loosens the interest rule, and setMemberLoanInfo prefills interest with the full installment
     * amount.
     */
    private boolean isDailyBasis = false;

    @BindView(R.id.text_view_interest_amount)
    TextView textViewInterestAmount;
    @BindView(R.id.edit_text_interest_amount)
    EditText editTextInterestAmount;
    @BindView(R.id.spinner_product)
    Spinner spinnerProduct;
    @BindView(R.id.text_view_transaction_date)
    TextView textViewTransactionDate;
    @BindView(R.id.spinner_mode_of_payment)
    Spinner spinnerModeOfPayment;
    @BindView(R.id.spinner_bank)
    Spinner spinnerBank;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_check_number)
    View lineCheckNumber;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.edit_text_check_number)
    EditText editTextCheckNumber;
    @BindView(R.id.layout_check)
    RelativeLayout layoutCheck;
    @BindView(R.id.principleLayout)
    RelativeLayout principleLayout;
    @BindView(R.id.interestRelativeLayout)
    RelativeLayout interestLayout;
    @BindView(R.id.dueLayout)
    RelativeLayout dueLayout;
    @BindView(R.id.advLayout)
    RelativeLayout advanceLayout;
    @BindView(R.id.outstandingLayout)
    RelativeLayout outstandingLayout;

    private Context mContext;
    /**
     * Stays 0 when the intent has no samity extra, which init treats as a missing samity and
     * closes the screen.
     */
    protected int mSamityId = 0;
    protected int bankHeadId = 0;
    /**
     * Starts with the localized select label as its first entry.
     */
    protected ArrayList<String> mLoanCodeList;
    protected ArrayList<Loan> mLoanList;
    List<LoanProducts> mLoanProductsList;
    private MemberAutoAdapter mAutoAdapter;
    protected OneTimeLoanInfo mOneTimeLoanInfo;
    private ProgressDialog mProgressDialog;
    private AbstractOneTimeLoanTransPresenter mPresenter;
    protected Date mSoftwareDate;
    protected List<Member> mMemberList;
    private MemberSearchAdapter mMemberSearchAdapter;
    /**
     * Member picked from the autocomplete list; null until a pick, and the MFS option reverts to
     * cash while it is null.
     */
    protected AutoMember sMember;
    /**
     * Placeholder product until the user picks one in the product spinner, after which it holds
     * that list entry.
     */
    protected LoanProducts mProducts;
    /**
     * Filled by setBankHead; its order matches the bank spinner positions, so a spinner position
     * is used directly as an index into it.
     */
    private List<BankHeads> bankHeadsList;
    /**
     * Bank chosen in the bank spinner; reset to null whenever cash is selected.
     */
    protected BankHeads mBankHeads;

    // params
    protected int loanId;
    protected int memberId;
    protected double amount;
    protected String date;
    protected double principalAmount;
    protected String modeOfPayment;
    protected int branchId;
    protected int productId;
    protected String checkNo;
    protected int status;
    protected int installmentNumber;
    protected int samityId;
    protected int isAutoProcess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onetime_loan_trans);
        ButterKnife.bind(this);

        setToolbar();
        init();
    }

    /**
     * Shows a close icon in place of the up arrow and routes its tap through onBackPressed, so it
     * behaves like the back key.
     */
    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Reads the intent and preferences, creates the lists and the presenter, and wires every
     * listener; it stops early when no samity id is present.
     */
    private void init() {
        mContext = this;
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);

        // finish only schedules the close, so the return is needed to keep the rest of the setup
        // from running with a samity id of 0.
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        this.mPrefManager = PrefManager.getInstance(mContext);

        // Only the text "1", in any case, enables daily-basis mode; any other stored value leaves
        // it off.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }

        mMemberList = new ArrayList<Member>();
        mLoanCodeList = new ArrayList<>();
        mLoanList = new ArrayList<>();
        transactionModelList = new ArrayList<>();

        mLoanProductsList = new ArrayList<>();
        mProducts = new LoanProducts();

        mLoanCodeList.add(getResources().getString(R.string.form_spinner_select));

        // The dialog opens before the presenter is built; a later presenter callback that calls
        // hideProgress is what closes it.
        showProgress();
        // The activity is passed twice, once as the context and once as the presenter's view.
        mPresenter = new AbstractOneTimeLoanTransPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this, mSamityId);

        // The software date is stored as epoch milliseconds; if reading or formatting fails, the
        // error is only logged and the date label stays empty.
        try {
            mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            textViewTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        autoCompleteMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Requests start at two characters; for example "Ra" triggers a lookup while "R"
                // does not, and every later edit sends a new request.
                if (name.toCharArray().length >= 2) {
                    mPresenter.getMemberList(name);
                }
            }
        });

        bankHeadsList = new ArrayList<>();
        // The list order fixes the spinner positions the listener below relies on: 0 is CASH, 1 is
        // BANK and 2 is MFS, which exists only when MFS is allowed.
        InputUtils.prepareSpinner(mContext, spinnerModeOfPayment, paymentTypeList()); // prepare mode of payment spinner
        spinnerModeOfPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                           @Override
                                                           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                               // Cash clears any chosen bank and cheque number and
                                                               // hides the bank and cheque rows.
                                                               if (position == 0) {
                                                                   mBankHeads = null;
                                                                   checkNo = "";
                                                                   layoutBank.setVisibility(View.GONE);
                                                                   layoutCheck.setVisibility(View.GONE);
                                                                   lineBank.setVisibility(View.GONE);
                                                                   lineCheckNumber.setVisibility(View.GONE);
                                                               } else if (position == 1) {
                                                                   layoutBank.setVisibility(View.VISIBLE);
                                                                   layoutCheck.setVisibility(View.VISIBLE);
                                                                   lineBank.setVisibility(View.VISIBLE);
                                                                   lineCheckNumber.setVisibility(View.VISIBLE);
                                                                   // The bank spinner is rebuilt from the current bank
                                                                   // heads each time BANK is chosen, so heads delivered
                                                                   // after an earlier BANK selection appear on the next
                                                                   // one.
                                                                   InputUtils.prepareSpinner(mContext, spinnerBank,
                                                                           getBankNameList(bankHeadsList));
                                                                   spinnerBank.setOnItemSelectedListener(
                                                                           new AdapterView.OnItemSelectedListener() {
                                                                               @Override
                                                                               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                                                   // getBankNameList keeps the list order, so the
                                                                                   // spinner position maps straight to the matching
                                                                                   // bank head.
                                                                                   mBankHeads = bankHeadsList.get(position);
                                                                               }

                                                                               @Override
                                                                               public void onNothingSelected(AdapterView<?> parent) {
                                                                               }
                                                                           });
                                                               } else if (position == 2) {

                                                                   // With no member picked yet, MFS cannot be checked
                                                                   // and the mode quietly returns to cash.
                                                                   if (sMember == null) {
                                                                       selectCash();
                                                                   } else if (sMember.getMobileNo() != null && !sMember.getMobileNo().equalsIgnoreCase("")) {
                                                                       // MFS needs a number that passes
                                                                       // Utils.checkBangladeshiNumber; a failing number
                                                                       // reverts to cash with a message.
                                                                       if (!Utils.checkBangladeshiNumber(sMember.getMobileNo())) {
                                                                           selectCash();
                                                                           showError("MFS transaction require valid mobile number");
                                                                       } else {
                                                                           if (Utils.isNetworkConnected(getApplicationContext())) {
                                                                               // Any IS_ONLINE value other than "0" counts as
                                                                               // online and sends the MFS configuration request;
                                                                               // the answer arrives in onMFSConfigurationFound.
                                                                               if (!PrefManager.getInstance(getApplicationContext()).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("0")) {
                                                                                   mPresenter.checkMFSConfigurations(sMember.getBranchId(), mSamityId, sMember.getId());
                                                                               } else {
                                                                                   showError("MFS transaction is allow on online version");
                                                                                   selectCash();
                                                                               }
                                                                           } else {
                                                                               // Without a network connection the mode reverts to
                                                                               // cash and a no-connection snackbar is shown on the
                                                                               // content view.
                                                                               selectCash();
                                                                               Utils.showSnackBarNoConnection(
                                                                                       getWindow().getDecorView().findViewById(android.R.id.content),
                                                                                       getParent());
                                                                           }

                                                                       }
                                                                   } else {
                                                                       selectCash();
                                                                       showError("Valid mobile number require for MFS transaction");
                                                                   }
                                                               }
                                                           }

                                                           @Override
                                                           public void onNothingSelected(AdapterView<?> parent) {

                                                           }
                                                       }
        );

        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "---Select---" entry added by setMemberProduct, so the product
                // index is shifted by one; for example position 2 selects
                // mLoanProductsList.get(1).
                if (position != 0 && mLoanProductsList.size() > 0) {
                    mProducts = mLoanProductsList.get(position - 1);
                    showProgress();
                    // Loan info for the chosen product comes back through setMemberLoanInfo, which
                    // closes this progress dialog.
                    mPresenter.getLoneInfo(mProducts.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void selectCash() {
        mBankHeads = null;
        checkNo = "";
        layoutBank.setVisibility(View.GONE);
        layoutCheck.setVisibility(View.GONE);
        lineBank.setVisibility(View.GONE);
        lineCheckNumber.setVisibility(View.GONE);
        spinnerModeOfPayment.setSelection(0);
    }

    /**
     * Returns names in the same order as the input list, which keeps spinner positions aligned
     * with bankHeadsList.
     */
    protected ArrayList<String> getBankNameList(List<BankHeads> list) {
        ArrayList<String> bankList = new ArrayList<>();
        for (BankHeads bankHead : list) {
            bankList.add(bankHead.getName());
        }
        return bankList;
    }

    /**
     * The entry order here defines the position numbers handled by the payment-mode listener in
     * init.
     */
    protected ArrayList<String> paymentTypeList() {
        ArrayList<String> mListPaymentType = new ArrayList<>();
        mListPaymentType.add("CASH");
        mListPaymentType.add("BANK");
        if (mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {
            mListPaymentType.add("MFS");
        }
        return mListPaymentType;
    }

    /**
     * Runs every check without stopping at the first failure, so each failing field gets its own
     * error, and returns true only when no check cleared the flag.
     */
    protected boolean checkValidation() {

        boolean valid=true;
        // An empty principal field makes the form invalid without an error message on the field.
        if(!Validation.hasText(editTextPrincipleAmount)){

            valid= false;
        }

        if (Validation.hasText(editTextPrincipleAmount)) {

            // Text that does not parse leaves the amount at 0 and marks the form invalid.
            double amount = 0;
            try {
                amount = Double.parseDouble(InputUtils.getEditTextValue(editTextPrincipleAmount));
            } catch (NumberFormatException e) {
                valid = false;
                Log.e("amount", e.getMessage());
                e.printStackTrace();
            }

            // An empty or unparsable outstanding field counts as 0, so before loan info arrives
            // any positive amount fails the outstanding check when daily basis is off.
            double outstanding = 0;
            try {
                if (!editTextOutstanding.getText().toString().equals("")) {
                    outstanding = Double.parseDouble(editTextOutstanding.getText().toString());
                }
            } catch (NumberFormatException e) {
                Log.e("editTextOutstanding", e.getMessage());
                e.printStackTrace();
            }
            double principalAmount = 0;
            try{
            principalAmount = Double.parseDouble(editTextPrincipleAmount.getText().toString());
            } catch (NumberFormatException e) {
                Log.e("editTextPrincipleAmount", e.getMessage());
                e.printStackTrace();
            }

            // Outside daily basis the principal is capped; if mOneTimeLoanInfo is still null the
            // exception is caught and the form is marked invalid.
            if (!isDailyBasis) {
                try{
                if (principalAmount > mOneTimeLoanInfo.getOutstandingAmount()) {
                    editTextPrincipleAmount.setError("Amount must be less or equal to principal " + mOneTimeLoanInfo.getOutstandingPrincipalAmount());
                    valid = false;
                }
                }catch(Exception e){
                    Log.e("editTextPrincipleAmount", e.getMessage());
                    valid = false;
                }
                // For example, with outstanding "5000" an entered amount of 6000 sets this error
                // and fails validation.
                if (amount > outstanding) {
                    editTextPrincipleAmount.setError("Amount must be less or equal to outstanding");
                    valid = false;
                }
            }
        }
        if(!Validation.hasText(editTextInterestAmount)){
            valid = false;
        }

        if (Validation.hasText(editTextInterestAmount)) {

            // An unparsable interest is only logged here and stays 0, so a bad value is caught by
            // the comparisons below rather than by the parse.
            double interest = 0;
            try {
                interest = Double.parseDouble(InputUtils.getEditTextValue(editTextInterestAmount));
            } catch (NumberFormatException e) {
                Log.e("amount", e.getMessage());
                e.printStackTrace();
            }
            try{
                interest = Double.parseDouble(editTextInterestAmount.getText().toString());
            } catch (NumberFormatException e) {
                Log.e("editTextInterestAmount", e.getMessage());
                e.printStackTrace();
            }

            if (!isDailyBasis) {
                try {
                    // Interest must match the installment interest exactly; with an installment
                    // interest of 250, both 249 and 250.5 are rejected.
                    if (interest > mOneTimeLoanInfo.getInterestInstallmentAmount() || interest< mOneTimeLoanInfo.getInterestInstallmentAmount()) {
                        editTextInterestAmount.setError("Interest amount must be equal interest outstanding amount " + mOneTimeLoanInfo.getInterestInstallmentAmount());
                        valid = false;
                    }

                }catch(Exception e){
                    Log.e("editTextInterestAmount", e.getMessage());
                    valid = false;
                }
            } else { //this portion for daily basis - for checking interest amount not greater than total outsttaning amount
                // In daily-basis mode interest only has to stay at or below the total outstanding
                // amount; for example 300 passes against an outstanding of 1000.
                try {
                    if (interest > mOneTimeLoanInfo.getOutstandingAmount()) {
                        editTextInterestAmount.setError("Interest amount must be equal interest outstanding amount " + mOneTimeLoanInfo.getOutstandingAmount());
                        valid = false;
                    }
                }catch(Exception e){
                    Log.e("editTextInterestAmount", e.getMessage());
                    valid = false;
                }
            }

        }

        if (!Validation.isSpinnerValid(spinnerProduct))
            valid = false;
        if (!Validation.hasText(textViewTransactionDate))
            valid = false;
        if (!Validation.isSpinnerValid(spinnerModeOfPayment))
            valid = false;
        // The bank and cheque inputs are required only when the selected mode text is BANK.
        if (spinnerModeOfPayment.getSelectedItem().toString().equals("BANK")) {
            if (!Validation.isSpinnerValid(spinnerBank))
                valid = false;
            if (!Validation.hasText(editTextCheckNumber))
                valid = false;
        }

        // Check if member is empty
        if (autoCompleteMember.getText().toString().trim().length() == 0) {
            autoCompleteMember.setError(getString(R.string.error_field_required));
            valid = false;
        }
        return valid;

    }

    @Override
    protected void onResume() {
        // Makes the reveal layout visible each time the screen comes to the foreground, then
        // resumes the presenter.
        super.onResume();
        mRevealLayout.setVisibility(View.VISIBLE);
        mPresenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public void showProgress() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Assumes showProgress has run at least once, since the dialog field starts out null.
        mProgressDialog.dismiss();
    }

    /**
     * Retry display is part of the view contract but has no behavior on this screen.
     */
    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A new adapter is built for each result list, and the click handler indexes the same list by
     * the clicked position.
     */
    @Override
    public void setAutoMemberData(final List<AutoMember> memberList) {
        mAutoAdapter = new MemberAutoAdapter(this, R.layout.fragment_saving_acc, R.id.auto_complete_member, memberList);
        autoCompleteMember.setAdapter(mAutoAdapter);
        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sMember = memberList.get(position);
                // The progress dialog opened here is closed by the presenter's next callback, such
                // as setMemberProduct.
                showProgress();
                mPresenter.getLoanListByMember(sMember.getId());
            }
        });
    }

    @Override
    public void setMemberProduct(List<LoanProducts> mLoanProductsList) {
        this.mLoanProductsList = mLoanProductsList;
        hideProgress();
        List<String> productCodeList = new ArrayList<>();
        productCodeList.add("---Select---");
        for (LoanProducts mProduct : mLoanProductsList) {
            productCodeList.add(mProduct.getProductCode());
        }
        InputUtils.prepareSpinner(mContext, spinnerProduct, productCodeList);
    }

    @Override
    public void setMemberLoanInfo(OneTimeLoanInfo info) {
        mOneTimeLoanInfo = info;
        editTextAdvance.setText(String.format("%.0f", info.getAdvance()));
        editTextDue.setText(String.format("%.0f", info.getDue()));
        editTextOutstanding.setText(String.format("%.0f", info.getOutstandingAmount()));
        editTextInstallmentNumber.setText("" + info.getInstallmentNumber());
        // The installment number comes from the loan info and cannot be edited.
        editTextInstallmentNumber.setEnabled(false);
        // For "O-O" loans the principal is prefilled with the whole outstanding amount.
        if (info.getLoanType().equalsIgnoreCase("O-O")) {
            editTextPrincipleAmount.setText(String.format("%.0f", info.getOutstandingAmount()));
        }
        if (info.getLoanType().equalsIgnoreCase("O-W") || info.getLoanType().equalsIgnoreCase("O-M")) {
            editTextPrincipleAmount.setText("" + info.getPrincipalInstallmentAmount());
            editTextInterestAmount.setText("" + info.getInterestInstallmentAmount());
        }
        // This line runs for every loan type, so the interest field always ends up with the
        // installment interest unless daily basis replaces it just below.
        editTextInterestAmount.setText("" + info.getInterestInstallmentAmount());

        if (isDailyBasis) {
            // Daily-basis mode prefills interest with the full installment amount instead of the
            // interest portion.
            editTextInterestAmount.setText("" + info.getInstallmentAmount());
        }

        hideProgress();
    }

    /*
    * keep the bank heads used by the bank spinner
    * */
    @Override
    public void setBankHead(List<BankHeads> bankHeads) {
        hideProgress();
        this.bankHeadsList = bankHeads;
    }

    protected List<BankHeads> getBankHead() {
        return bankHeadsList;
    }

    @Override
    public void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        mMFSConfig = mfsConfig;
        if (!mfsConfig.isMFSTransactionAllow()) {
            showError("MFS transaction is not allow");
            selectCash();
        } else if (mfsConfig.getIsMFSVarified() == 0) {
            showError("Mobile number is not verify");
            selectCash();
        } else if (mfsConfig.getBranchMFSNumber().equalsIgnoreCase("")) {
            showError("Branch MFS number not found");
            selectCash();
        }
    }

    /*
    * show dialog box according the status code and message
    * */
    public void showCustomDialog(int status, String message) {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);
        TextView paymentMessage = dialogView.findViewById(R.id.paymentMessage);
        TextView paymentStatus = dialogView.findViewById(R.id.paymentStatus);
        RelativeLayout relativeLayoutStatus = dialogView.findViewById(R.id.relativeLayoutStatus);
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        ImageView imageViewStatus = dialogView.findViewById(R.id.imageViewSign);
        paymentMessage.setText(message);

        // These two codes keep the layout's default color and icon and show the message as the
        // status.
        if (status == 200 || status == 201) {
            paymentStatus.setText(message + "");
        } else if (status == 300) {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.auto_process_loan));
            imageViewStatus.setBackground(getResources().getDrawable(R.mipmap.ic_sync_error));
            paymentStatus.setText(message);
        } else if (status == 422 || status == 401) {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewStatus.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText(message);
        } else {
            relativeLayoutStatus.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewStatus.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText("Failed");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Pressing OK closes the dialog and then calls onBackPressed, which leaves the screen.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
    }
}
