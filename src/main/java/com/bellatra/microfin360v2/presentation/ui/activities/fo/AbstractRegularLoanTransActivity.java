/*
 * Records a regular loan repayment for a member of the samity passed in the launching intent. The
 * flow runs through the presenter in stages, each answered by a view callback. Typing a member
 * name feeds setAutoMemberData. Picking a member feeds setMemberProduct. Picking a product feeds
 * setMemberLoanInfo, which fills the amount fields. The payment-mode spinner shows or hides the
 * bank and cheque fields. Choosing MFS runs local checks and then an async configuration lookup
 * answered by onMFSConfigurationFound. checkValidation reads the shared fields these callbacks
 * fill, such as mRegularLoanInfo, sMember and mBankHeads; the fields are protected so extending
 * activities can use them.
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
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractRegularLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractRegularLoanTransPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Validation;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base activity for regular loan transactions
 */
public class AbstractRegularLoanTransActivity extends AppCompatActivity implements AbstractRegularLoanTransPresenter.View {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so no method may touch them
     * before that call has run.
     */
    @BindView(R.id.reveal_layout_loan_transaction)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_text_outstanding)
    TextView editTextOutstanding;
    @BindView(R.id.edit_text_advance)
    TextView editTextAdvance;
    @BindView(R.id.edit_text_due)
    TextView editTextDue;
    @BindView(R.id.edit_text_amount)
    EditText editTextAmount;
    @BindView(R.id.edit_text_principle_amount)
    EditText editTextPrincipleAmount;
    @BindView(R.id.edit_installment_number)
    EditText editTextInstallmentNumber;
    @BindView(R.id.spinner_mode_of_payment)
    Spinner spinnerModeOfPayment;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.spinner_bank)
    Spinner spinnerBank;
    @BindView(R.id.line_check_number)
    View lineCheckNumber;
    @BindView(R.id.layout_check)
    RelativeLayout layoutCheck;
    @BindView(R.id.edit_text_check_number)
    EditText editTextCheckNumber;
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;
    @BindView(R.id.text_view_transaction_date)
    TextView textViewTransactionDate;
    @BindView(R.id.spinner_product)
    Spinner spinnerProduct;
    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    @BindView(R.id.layout_principle)
    RelativeLayout layoutPrinciple;
    //---------------Presenters & adapters-----------------
    private AbstractRegularLoanTransPresenter mPresenter;
    private MemberAutoAdapter mAutoAdapter;
    private MemberSearchAdapter mMemberSearchAdapter;
    /**
     * Each showProgress call replaces this with a new dialog, and hideProgress dismisses whichever
     * dialog is current at that moment.
     */
    private ProgressDialog mProgressDialog;
    private Context mContext;

    //------------data variables-------------------------
    protected int loanId;
    protected String date;
    protected int memberId;
    protected int productId;
    /**
     * The bank chosen in the bank spinner. It is set to null whenever the payment mode goes back
     * to cash.
     */
    protected BankHeads mBankHeads;
    protected int bankHeadId = 0;
    protected String modeOfPayment;
    /**
     * Cleared to an empty string whenever the mode goes back to cash.
     */
    protected String checkNo;
    protected double amount;
    protected double principalAmount;
    protected int installmentNumber;
    protected int status;
    protected int samityId;
    protected int isAutoProcess;
    protected List<Member> mMemberList;
    protected ArrayList<String> mLoanCodeList;
    protected ArrayList<Loan> mLoanList;
    protected List<LoanTransactionModel> transactionModelList;
    /**
     * Loan figures for the chosen product. This stays null until setMemberLoanInfo runs, and
     * checkValidation treats that case as invalid through its catch block.
     */
    protected RegularLoanInfo mRegularLoanInfo;
    /**
     * Products of the selected member. Each sits one index below its product spinner position
     * because the spinner starts with a placeholder.
     */
    List<LoanProducts> mLoanProductsList;
    protected LoanProducts mProducts;
    protected int branchId;
    /**
     * Starts empty in init and is replaced by setBankHead. The bank spinner is rebuilt from it
     * each time BANK is picked.
     */
    private List<BankHeads> bankHeadsList;
    /**
     * The member tapped in the auto-complete list. It is null until a suggestion is chosen, and
     * while null an MFS choice falls back to cash.
     */
    protected AutoMember sMember;
    private ResponseMFSConfig.MFSConfig mMFSConfig;
    private PrefManager mPrefManager;
    protected Date mSoftwareDate;
    /**
     * Samity id read from the intent; 0 means no id was passed.
     */
    protected int mSamityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before setToolbar and init, because both
        // use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_trans);
        ButterKnife.bind(this);
        setToolbar();
        init();
    }
    /**
     * To setup Toolbar
     */
    private void setToolbar() {
        // The close icon replaces the default navigation icon, and tapping it runs the normal back
        // handling.
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * To initialize required data used by this activity
     */
    private void init() {
        mContext = this;
        // A missing extra yields 0, which ends the activity before the presenter or any listener
        // is set up.
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId ==0){
            // if not samity found close this activity
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // mPrefManager must be assigned here, before paymentTypeList is called further down while
        // the mode spinner is prepared.
        mPrefManager = PrefManager.getInstance(mContext);
        mMemberList = new ArrayList<>();
        mLoanCodeList = new ArrayList<>();
        mLoanList = new ArrayList<>();
        transactionModelList = new ArrayList<>();
        mLoanProductsList = new ArrayList<>();
        mProducts = new LoanProducts();
        //-----------Add default value to spinners------------
        mLoanCodeList.add(getResources().getString(R.string.form_spinner_select));
        // The dialog opens before the presenter is built and stays until a later view callback
        // calls hideProgress.
        showProgress();
        // The activity is passed twice, once as context and once as the view that receives
        // callbacks, together with the samity id.
        mPresenter = new AbstractRegularLoanTransPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this,mSamityId);
        try {
            // software date is stored as epoch milliseconds
            mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            // The date is shown as yyyy-MM-dd. Any exception leaves the text as the layout set it,
            // and checkValidation then fails if that text is empty.
            textViewTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //-----Handle All the events---

        autoCompleteMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search starts only from two characters, and each further keystroke starts
                // another. For example, "a" starts none and "ab" calls getMemberList("ab").
                String info = s.toString();
                if (info.toCharArray().length >= 2) {
                    AbstractRegularLoanTransActivity.this.mPresenter.getMemberList(info);
                }
            }
        });
        // Setup payment type mode
        bankHeadsList = new ArrayList<>();
        // The order CASH, BANK, MFS fixes the positions 0, 1 and 2 that the listener below
        // switches on.
        InputUtils.prepareSpinner(mContext, spinnerModeOfPayment, paymentTypeList());
        spinnerModeOfPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is cash: the bank and cheque values are cleared and their fields
                // hidden.
                if (position == 0) {
                    mBankHeads = null;
                    checkNo="";
                    layoutBank.setVisibility(View.GONE);
                    layoutCheck.setVisibility(View.GONE);
                    lineBank.setVisibility(View.GONE);
                    lineCheckNumber.setVisibility(View.GONE);

                } else if (position == 1) {
                    // If setBankHead has not yet delivered data, the bank spinner is built from
                    // the empty initial list.
                    layoutBank.setVisibility(View.VISIBLE);
                    layoutCheck.setVisibility(View.VISIBLE);
                    lineBank.setVisibility(View.VISIBLE);
                    lineCheckNumber.setVisibility(View.VISIBLE);
                    InputUtils.prepareSpinner(mContext, spinnerBank, getBankNameList(bankHeadsList));
                    spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Spinner positions map one-to-one onto bankHeadsList, because
                            // getBankNameList adds no placeholder entry.
                            mBankHeads = bankHeadsList.get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else if (position == 2) {
                    // Mfs selecting
                    if (sMember == null) {
                        // The MFS checks run in this order: a member is chosen, has a mobile
                        // number, the number passes the format check, the device has a network,
                        // and the stored online flag is not "0". The first check that fails
                        // switches back to cash.
                        selectCash();
                    } else if (sMember.getMobileNo() == null || sMember.getMobileNo().equalsIgnoreCase("")) {
                        // Member have no mobile no
                        selectCash();
                        showError("Valid mobile number require for MFS transaction");
                    } else {
                        // Mobile no is select
                        if (!Utils.checkBangladeshiNumber(sMember.getMobileNo())) {
                            // Not valid mobile number
                            selectCash();
                            showError("MFS transaction require valid mobile number");
                        } else {
                            // Mobile no in valid
                            if (!Utils.isNetworkConnected(getApplicationContext())) {
                                // not connected to network
                                selectCash();
                                Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), getParent());
                            } else {
                                // Device is Online
                                if (PrefManager.getInstance(getApplicationContext()).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("0")) {
                                    // Online not supported from configs
                                    showError("MFS transaction is allow on online version");
                                    selectCash();
                                } else {
                                    // Online version is allowed from configuration
                                    mPresenter.checkMFSConfigurations(sMember.getBranchId(), mSamityId, sMember.getId());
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
        // Loan Product Selection
        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the index shifts by one. For example, position
                // 2 loads mLoanProductsList.get(1).
                if (position != 0 && mLoanProductsList.size() > 0) {
                    // Stop when choose pls select else load one according to position
                    mProducts = mLoanProductsList.get(position - 1);
                    showProgress();
                    // get loan info is async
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

    protected ArrayList<String> getBankNameList(List<BankHeads> bankHeadsList) {
        // The names keep the order of the given list so that spinner positions match list indexes.
        ArrayList<String> names = new ArrayList<>();
        for (BankHeads bankHead : bankHeadsList) {
            names.add(bankHead.getName());
        }
        return names;
    }


    /**
     * To return the payment modes; MFS is added only when allowed in preferences
     */
    protected ArrayList<String> paymentTypeList() {
        // The insertion order defines the spinner positions the mode listener relies on.
        ArrayList<String> paymentType = new ArrayList<>();
        paymentType.add("CASH");
        paymentType.add("BANK");
        // When the preference is not "1" the spinner has only two entries, so the MFS branch can
        // never run.
        if(mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")){
            // Mfs is enable for this branch add to spinner
            paymentType.add("MFS");
        }
        return paymentType;
    }

    /**
     * To validate amount[cannot be greater then outstanding]
     *
     * @return true if validation has no error
     */
    protected boolean checkValidation() {
        // Every check below sets valid to false instead of returning at once. This way all checks
        // run and each failing field gets its error marker.
        boolean valid = true;
        if (!Validation.hasText(editTextAmount)) {
            valid = false;

        } else if (Validation.hasText(editTextAmount)) {
            double amount1 = 0, outstanding = 0, principalAmount = 0;
            try {
                amount1 = Double.parseDouble(InputUtils.getEditTextValue(editTextAmount));
                // A parse failure leaves amount1 at 0 and marks the form invalid in the catch
                // below. The amount1 > outstanding check below still applies.
                if (amount1 == 0) {
                    valid = false;
                }
            } catch (NumberFormatException ex) {
                valid = false;
                Log.e("amount", ex.getMessage());
                ex.printStackTrace();
            }
            try {
                outstanding = Double.parseDouble(editTextOutstanding.getText().toString());
            } catch (NumberFormatException ex) {
                Log.e("editTextOutstanding", ex.getMessage());
                ex.printStackTrace();
            }

            try {
                principalAmount = Double.parseDouble(editTextPrincipleAmount.getText().toString());
            } catch (NumberFormatException ex) {
                Log.e("editTextPrincipleAmount", ex.getMessage());
                ex.printStackTrace();
            }

            try {
                // A null mRegularLoanInfo throws here and the catch marks the form invalid. The
                // principal is compared with the unrounded outstanding principal. For non-SCTBI
                // loans the field holds "0", which passes whenever that outstanding principal is
                // not negative.
                if (principalAmount > mRegularLoanInfo.getOutstandingPrincipalAmount()) {
                    valid = false;
                    editTextPrincipleAmount.setError("Amount must be less or equal to principal " + mRegularLoanInfo.getOutstandingPrincipalAmount());
                }
            } catch (Exception ex) {
                Log.e("editTextPrincipleAmount", ex.getMessage());
                valid = false;
            }

            // The outstanding text was formatted with "%.0f", so this compares against the rounded
            // value. With an outstanding of 1234.6 the field shows "1235", and an amount of 1235
            // passes. If the outstanding text fails to parse, outstanding stays 0 and any positive amount
            // is rejected.
            if (amount1 > outstanding) {
                valid = false;
                editTextAmount.setError("Amount must be less or equal to outstanding");
            }

        }
        // A product spinner still on its placeholder makes the form invalid.
        if (!Validation.isSpinnerValid(spinnerProduct)) valid = false;
        // Validation.hasText() to check date is set by default alternative use Validation.isSpinnerValid to check the spinner value.
        if (!Validation.hasText(textViewTransactionDate)) valid = false;
        if (!Validation.isSpinnerValid(spinnerModeOfPayment)) valid = false;
        // Bank and cheque fields are required only when the selected mode text is exactly "BANK".
        if (spinnerModeOfPayment.getSelectedItem().toString().equals("BANK")) {
            if (!Validation.isSpinnerValid(spinnerBank)) valid = false;
            if (!Validation.hasText(editTextCheckNumber)) valid = false;
        }
        // Only the member text is checked here; sMember itself is not checked in this method.
        if (autoCompleteMember.getText().toString().trim().length() == 0) {
            autoCompleteMember.setError(getString(R.string.error_field_required));
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reveal layout is made visible on every resume, and the presenter is then told to
        // resume.
        mRevealLayout.setVisibility(View.VISIBLE);
        mPresenter.resume();
    }

    //---------------Override methods--------------------//

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Inflates the save menu; returning true makes it show.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }
    // ---------View interface methods override--------------//

    @Override
    public void showProgress() {
        // Touches outside the dialog do not cancel it, so the user waits for the async result.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showError(String s) {
        // Every error message in this activity goes through this short toast.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }
    //-----Custom methods-----

    @Override
    public void setAutoMemberData(List<AutoMember> memberList) {
        // A new adapter is built for each result list, replacing the previous suggestions.
        mAutoAdapter = new MemberAutoAdapter(this, R.layout.fragment_saving_acc, R.id.auto_complete_member, memberList);
        autoCompleteMember.setAdapter(mAutoAdapter);
        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes the memberList given to this call, which the
                // listener captures.
                sMember = memberList.get(position);
                showProgress();
                // get the loan products of this member [ Async method ]
                mPresenter.getLoanListByMember(sMember.getId());
            }
        });
    }

    @Override
    public void setMemberProduct(List<LoanProducts> list) {
        // The list is replaced before the spinner is rebuilt, so the product listener's index
        // shift reads the new list.
        this.mLoanProductsList = list;
        hideProgress();
        List<String> listData = new ArrayList<>();
        // The placeholder at position 0 is what the product listener and Validation.isSpinnerValid
        // skip.
        listData.add("---Select---");
        for (LoanProducts info : list) {
            listData.add(info.getProductCode());
        }
        InputUtils.prepareSpinner(mContext, spinnerProduct, listData);

    }

    @Override
    public void setMemberLoanInfo(RegularLoanInfo loanInfo) {
        this.mRegularLoanInfo = loanInfo;
        // All amounts are shown rounded to whole numbers. The amount field starts with the
        // installment amount, which the user can change.
        editTextAdvance.setText(String.format("%.0f", loanInfo.getAdvance()));
        editTextDue.setText(String.format("%.0f", loanInfo.getDue()));
        editTextOutstanding.setText(String.format("%.0f", loanInfo.getOutstandingAmount()));
        editTextAmount.setText(String.format("%.0f", loanInfo.getInstallmentAmount()));
        editTextInstallmentNumber.setText("" + loanInfo.getInstallmentNumber());
        // The installment number comes from the loan info and is locked against editing.
        editTextInstallmentNumber.setEnabled(false);
        // The principal field is shown only for SCTBI loans whose type is not REBT. In every other
        // case it is set to "0", so the principal check in checkValidation passes.
        if (mRegularLoanInfo.getIsSctbiLoan() == 1 && !mRegularLoanInfo.getLoanType().equalsIgnoreCase("REBT")) {
            layoutPrinciple.setVisibility(View.VISIBLE);
            editTextPrincipleAmount.setText(String.format("%.0f", loanInfo.getOutstandingPrincipalAmount()));
        }else{
            editTextPrincipleAmount.setText("0");
        }
        hideProgress();
    }

    @Override
    public void setBankHead(List<BankHeads> bankHeadsList) {
        // Stores the list that the bank spinner is built from the next time BANK is selected.
        hideProgress();
        this.bankHeadsList = bankHeadsList;
    }

    /**
     * Returns the list currently held, which is empty until setBankHead has run.
     */
    protected List<BankHeads> getBankHead() {
        return this.bankHeadsList;
    }

    @Override
    public void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig configuration) {
        // The configuration is kept even when one of the checks below rejects it.
        this.mMFSConfig = configuration;
        // The checks run in order: MFS allowed, member mobile verified, then branch MFS number
        // present. The first that fails shows its message and switches back to cash; if all pass,
        // MFS stays selected.
        if (!configuration.isMFSTransactionAllow()) {
            showError("MFS transaction is not allow");
            selectCash();
        } else if (configuration.getIsMFSVarified() == 0) {
            showError("Mobile number is not verify");
            selectCash();
        } else {
            if (configuration.getBranchMFSNumber().equalsIgnoreCase("")) {
                showError("Branch MFS number not found");
                selectCash();
            }
        }
    }

    /**
     * To show sync status
     */
    public void showCustomDialog(int status,String message) {
        // The dialog view is inflated against the content view without attaching it, so the root's
        // layout parameters still apply.
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        TextView paymentMessage = dialogView.findViewById(R.id.paymentMessage);
        TextView paymentStatus = dialogView.findViewById(R.id.paymentStatus);
        RelativeLayout mainLayout = dialogView.findViewById(R.id.relativeLayoutStatus);
        Button okButton = dialogView.findViewById(R.id.buttonOk);
        ImageView imageViewSign = dialogView.findViewById(R.id.imageViewSign);

        paymentMessage.setText(message);

        // 200 and 201 keep the layout's default look. 300 uses the sync-error colour and icon. 422
        // and 401 show red with the failure icon and the message. Any other code shows red with
        // "Failed" as the status, while the message text stays in paymentMessage.
        if (status == 200 || status == 201) {
            paymentStatus.setText("" + message);
        } else if (status == 300) {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.auto_process_loan));
            imageViewSign.setBackground(getResources().getDrawable(R.mipmap.ic_sync_error));
            paymentStatus.setText(message);
        } else if (status == 422 || status == 401) {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewSign.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText(message);
        } else {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
            imageViewSign.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            paymentStatus.setText("Failed");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button closes the dialog and then leaves the activity through
                // onBackPressed.
                alertDialog.dismiss();
                onBackPressed();
            }
        });
    }

}
