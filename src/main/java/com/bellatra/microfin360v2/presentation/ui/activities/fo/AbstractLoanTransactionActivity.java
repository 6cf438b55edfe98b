/*
 * Records a loan repayment for one samity, whose id must arrive as an intent extra or the screen
 * closes at once. onCreate binds the views and builds a presenter from repositories and that
 * samity id; onResume shows the layout and resumes the presenter. The presenter hands back member,
 * loan and bank data through setView, which wires the cascade: picking a member fills the loan
 * spinner, and picking a loan fills the outstanding, advance and due fields. The payment mode
 * spinner shows or hides the bank and check inputs. checkValidation checks the form, and
 * extractFormData copies it into the protected fields.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddLoanTransactionPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractAddLoanTransactionPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.BankHeadRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.Values;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbstractLoanTransactionActivity extends AppCompatActivity implements AbstractAddLoanTransactionPresenter.View {

    /**
     * Filled in setView in the same order as the transaction models; it backs the member search
     * adapter and is indexed by the clicked position.
     */
    protected List<Member> mMemberList;
    /**
     * Runs parallel to mLoanCodeList shifted by one, because code index 0 is the "select"
     * placeholder: spinner position p maps to mLoanList.get(p - 1).
     */
    protected ArrayList<Loan> mLoanList;
    private Context mContext;
    protected Loan mLoan;
    protected ArrayList<String> mLoanCodeList;
    protected Member mMember;
    /**
     * Null unless BANK mode is chosen and a bank row is selected; extractFormData turns null into
     * bankHeadId 0.
     */
    protected BankHeads mBankHeads;

    @BindView(R.id.reveal_layout_loan_transaction)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.spinner_bank)
    Spinner spinnerBank;
    @BindView(R.id.spinner_mode_of_payment)
    Spinner spinnerModeOfPayment;
    @BindView(R.id.spinner_product)
    Spinner spinnerProduct;
    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    @BindView(R.id.edit_text_outstanding)
    TextView editTextOutstanding;
    @BindView(R.id.edit_text_advance)
    TextView editTextAdvance;
    @BindView(R.id.edit_text_due)
    TextView editTextDue;
    @BindView(R.id.edit_text_amount)
    EditText editTextAmount;
    @BindView(R.id.edit_text_check_number)
    EditText editTextCheckNumber;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.layout_check)
    RelativeLayout layoutCheck;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_check_number)
    View lineCheckNumber;
    @BindView(R.id.text_view_transaction_date)
    TextView textViewTransactionDate;
    @BindView(R.id.layout_principle)
    RelativeLayout layoutPrinciple;
    @BindView(R.id.edit_text_principle_amount)
    EditText editTextPrincipleAmount;
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;

    /**
     * Form values written by extractFormData; they hold nothing meaningful until it runs.
     */
    protected double amount;
    protected int loanId;
    protected int memberId;
    protected int productId;
    protected int samityId;
    protected int branchId;
    protected int installmentNumber;
    protected String date;
    protected int status;
    protected int isAutoProcess;
    protected String modeOfPayment;
    protected int bankHeadId = 0;
    protected String checkNo;
    protected double principalAmount;
    protected Date mSoftwareDate;

    private PrefManager mPrefManager;
    private AbstractAddLoanTransactionPresenter mPresenter;
    /**
     * A value of 0 means the intent carried no samity id, and init then finishes the activity.
     */
    private int mSamityId = 0;
    private MemberSearchAdapter mMemberSearchAdapter;
    protected List<LoanTransactionModel> transactionModelList;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_transaction);
        // Binding must come before setToolbar and init, since both touch bound views.
        ButterKnife.bind(this);
        setToolbar();
        init();
    }

    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon acts exactly like the system back action.
                onBackPressed();
            }
        });
    }

    private void init() {
        mContext = this;

        // The extra defaults to 0 when absent; the return skips the rest of init, so no lists or
        // presenter are created.
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        mPrefManager = PrefManager.getInstance(mContext);

        mMemberList = new ArrayList<>();
        mLoanCodeList = new ArrayList<>();
        mLoanList = new ArrayList<>();
        transactionModelList = new ArrayList<>();
        // The placeholder always sits at index 0, so a real loan code never has spinner position
        // 0.
        mLoanCodeList.add(getResources().getString(R.string.form_spinner_select));

        // The presenter gets the background executor, the main thread, this activity as its view,
        // the repositories and the samity id that limits its data.
        mPresenter = new AbstractAddLoanTransactionPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this
                , new MemberRepositoryImpl(), new LoanRepositoryImpl(), new LoanTransactionRepositoryImpl()
                , new BankHeadRepositoryImpl(), mSamityId);

        // The software date is kept in preferences as epoch milliseconds and shown as yyyy-MM-dd.
        // Any failure is only printed, which leaves the date text as laid out.
        try {
            mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            textViewTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setView(final List<LoanTransactionModel> transactionModels, final List<BankHeads> bankHeadsList) {
        // Keeps the presenter's models; the member click handler below reads the final parameter,
        // not this field.
        this.transactionModelList = transactionModels;
        // Members are appended, so list order matches transactionModels order.
        for (LoanTransactionModel lfm : transactionModels) {
            mMemberList.add(lfm.getMember());
        }
        mMemberSearchAdapter = new MemberSearchAdapter(mContext, R.layout.activity_loan_transaction,
                R.id.auto_complete_member, mMemberList);
        autoCompleteMember.setAdapter(mMemberSearchAdapter);
        // Each member pick rebuilds the loan spinner from that member's loans only.
        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editTextAmount.requestFocus();
                // Fresh lists are needed so that loans of a previously picked member do not remain
                // selectable.
                mLoanCodeList = new ArrayList<String>();
                mLoanList = new ArrayList<Loan>();
                // Finds the model that belongs to the clicked member by id. If no id matches, it
                // falls back to the first model.
                int newPosition = 0;
                for (int i = 0; i < transactionModels.size(); i++) {
                    if (mMemberList.get(position).getId() == transactionModels.get(i).getMember().getId()) {
                        newPosition = i;
                        break;
                    }
                }
                mLoanCodeList.add(getResources().getString(R.string.form_spinner_select));
                try {
                    // A member with a null or empty loan list gets only the placeholder, so no
                    // loan can be chosen.
                    if (transactionModels.get(newPosition).getLoanList() != null && transactionModels.get(newPosition).getLoanList().size() > 0) {
                        for (Loan loan : transactionModels.get(newPosition).getLoanList()) {
                            mLoanCodeList.add(loan.getCode());
                            mLoanList.add(loan);
                        }
                    }

                    InputUtils.prepareSpinner(mContext, spinnerProduct, mLoanCodeList);

                    // Each member pick replaces this listener, so it always reads the current
                    // mLoanList.
                    spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the placeholder; choosing it leaves every field as it
                            // was.
                            if (position > 0) {
                                mLoan = mLoanList.get(position - 1);
                                LoanProduct loanProduct = getLoanProductById(mLoan.getProductId());
                                LoanProductInterestRates loanProductInterestRates = getLoanProductRatesById(mLoan.getInterestRateId());
                                double advanceAmount=0;
                                double dueAmount=0;
                                if (mLoan.getAdvance()>=0){
                                    Math.abs(mLoan.getAdvance()-mLoan.getCurrentInstallmentAmount());
                                }else {
                                    if (mLoan.getDue()>0){
                                        Math.abs(mLoan.getDue()+mLoan.getCurrentInstallmentAmount());
                                    }
                                }
                                // Derives the figures used when the repayment date is not today.
                                // Example: advance 300 and installment 500 give advanceAmount 200
                                // and due 0. With advance 0 and due 100, dueAmount is 100 + 500 =
                                // 600.
                                if (mLoan.getAdvance()>0){
                                    advanceAmount =Math.abs(mLoan.getAdvance()-mLoan.getCurrentInstallmentAmount());
                                }else {
                                    if (mLoan.getDue()>=0){
                                        dueAmount =Math.abs(mLoan.getDue()+mLoan.getCurrentInstallmentAmount());
                                    }
                                }
                                // One-time path: loan type "O", or type "0" with one installment
                                // and product and rate codes SCTBI, DB and DFD. It shows the Ot*
                                // figures, pre-fills the amount with the interest and the
                                // principal with the principal, reveals the principal row and
                                // relabels the amount as interest.
                                if (mLoan.getLoanType().equals("O") || (mLoan.getLoanType().equals("0") && mLoan.getNumberOfInstallment() ==1 && loanProduct.getModeOfMonthlyCollection().equals("SCTBI") && loanProductInterestRates.getDeclinePeriod().equals("DB") && loanProductInterestRates.getInterestCalculationMethod().equals("DFD"))) {
                                    // "%.0f" rounds to a whole number, so 1234.6 is shown as
                                    // "1235"; checkValidation later parses these texts back.
                                    editTextOutstanding.setText(String.format("%.0f", mLoan.getOtOutstanding()));
                                    editTextAdvance.setText(String.format("%.0f", mLoan.getOtAdvance()));
                                    editTextDue.setText(String.format("%.0f", mLoan.getOtDue()));

                                    editTextPrincipleAmount.setText(String.format("%.0f", mLoan.getOtPrinciple()));
                                    editTextAmount.setText(String.format("%.0f", mLoan.getOtInterest()));

                                    layoutPrinciple.setVisibility(View.VISIBLE);
                                    textViewAmount.setText(Utils.getStringResourceById(mContext,R.string.form_interest_amount));
                                }
                                else {
                                    // Installment path: the amount is cleared and the current
                                    // installment amount is offered only as a hint. The principal
                                    // row is hidden and emptied, so checkValidation parses no
                                    // principal here.
                                    editTextAmount.setText("");
                                    // This is a string comparison. When the repayment date equals
                                    // the software date, the stored advance and due are shown as
                                    // they are; otherwise the values derived above are shown.
                                    if (mLoan.getRepaymentDate().equals(GlobalMicrofin360.SOFTWARE_DATE)){
                                        editTextOutstanding.setText(String.format("%.0f", mLoan.getBalance()));
                                        editTextAdvance.setText(String.format("%.0f", mLoan.getAdvance()));
                                        editTextDue.setText(String.format("%.0f", mLoan.getDue()));
                                    }else {
                                        editTextOutstanding.setText(String.format("%.0f", mLoan.getBalance()));
                                        editTextAdvance.setText(String.format("%.0f", advanceAmount));
                                        editTextDue.setText(String.format("%.0f", dueAmount));
                                    }
                                    editTextPrincipleAmount.setText("");
                                    layoutPrinciple.setVisibility(View.GONE);
                                    textViewAmount.setText(Utils.getStringResourceById(mContext,R.string.form_amount));
                                    editTextAmount.setHint(String.format("%.0f", mLoan.getCurrentInstallmentAmount()));
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Index 0 is CASH and index 1 is BANK; the listener relies on this order.
        InputUtils.prepareSpinner(mContext, spinnerModeOfPayment, paymentTypeList());
        spinnerModeOfPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only BANK, at position 1, shows the bank and check inputs.
                if (position == 1) {
                    layoutBank.setVisibility(View.VISIBLE);
                    layoutCheck.setVisibility(View.VISIBLE);
                    lineBank.setVisibility(View.VISIBLE);
                    lineCheckNumber.setVisibility(View.VISIBLE);
                    // The bank spinner is rebuilt each time BANK is picked and has no placeholder,
                    // so its position indexes bankHeadsList directly.
                    InputUtils.prepareSpinner(mContext, spinnerBank, getBankNameList(bankHeadsList));
                    spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                // Catches a position outside bankHeadsList; mBankHeads then keeps
                                // its earlier value.
                                mBankHeads = bankHeadsList.get(position);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } else {
                    // Leaving BANK clears the chosen bank. checkNo is reset here, but
                    // extractFormData reads it again from the edit text.
                    mBankHeads = null;
                    checkNo = "";
                    layoutBank.setVisibility(View.GONE);
                    layoutCheck.setVisibility(View.GONE);
                    lineBank.setVisibility(View.GONE);
                    lineCheckNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Names keep the list order, so spinner position i maps to bankHeadsList.get(i).
     */
    protected ArrayList<String> getBankNameList(List<BankHeads> bankHeadsList) {
        ArrayList<String> bankNameList = new ArrayList<>();
        for (BankHeads bankHeads : bankHeadsList) {
            bankNameList.add(bankHeads.getName());
        }
        return bankNameList;
    }

    protected ArrayList<String> paymentTypeList() {
        ArrayList<String> paymentTypeList = new ArrayList<>();
        paymentTypeList.add("CASH");
        paymentTypeList.add("BANK");
        return paymentTypeList;
    }

    /**
     * Builds a new repository on every call and queries it on the calling thread, which for the
     * loan spinner is the UI thread.
     */
    protected LoanProduct getLoanProductById(int id){
        LoanProductRepositoryImpl loanProductRepository = new LoanProductRepositoryImpl();
        return loanProductRepository.getLoanProductById(id);
    }
    protected LoanProductInterestRates getLoanProductRatesById(int id){
        LoanProductInterestRatesRepositoryImpl loanProductInterestRatesRepository = new LoanProductInterestRatesRepositoryImpl();
        return loanProductInterestRatesRepository.getLoanProductInterestRateById(id);
    }
    /**
     * The progress, retry and error callbacks have empty bodies, so presenter errors are not shown
     * to the user.
     */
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

    @Override
    public void showError(String message) {

    }

    /**
     * Requires mLoan to be set, because the log line and the loan fields dereference it. Empty or
     * non-numeric input becomes 0: "" gives 0 and "1500" gives 1500.0.
     */
    protected void extractFormData() {
        Log.e("mLoan",mLoan.getCode());
        try{
            this.amount =Double.valueOf(editTextAmount.getText().toString());
        }catch (NumberFormatException e){
            this.amount =0;
        }
        try{
            this.principalAmount=Double.valueOf(editTextPrincipleAmount.getText().toString());
        }catch (NumberFormatException e){
            this.principalAmount=0;
        }

        this.loanId = mLoan.getId();
        this.memberId = mLoan.getMemberId();
        this.productId = mLoan.getProductId();
        // Stores the spinner text itself, so modeOfPayment is "CASH" or "BANK".
        this.modeOfPayment = spinnerModeOfPayment.getSelectedItem().toString();
        bankHeadId = mBankHeads == null ? 0 : mBankHeads.getId();
        // Read from the edit text even in CASH mode.
        checkNo = InputUtils.getEditTextValue(editTextCheckNumber);
        samityId = mLoan.getSamityId();
        branchId = mPrefManager.getInt(PrefManager.sBranchId);
        installmentNumber = mLoan.getCurrentInstallmentNo();
        date = textViewTransactionDate.getText().toString();
        // New entries are always saved with status Values.NEW and isAutoProcess 0.
        status = Values.NEW;
        isAutoProcess = 0;
    }


    /**
     * Runs every check without stopping at the first failure, so all field errors appear together;
     * it returns true only if all checks pass.
     */
    protected boolean checkValidation() {
        boolean flag = true;
        if(Validation.hasText(editTextAmount)){
            if (Validation.hasText(editTextAmount)){
                // Each value stays 0 if its text cannot be parsed, which lets an empty principal
                // pass the principal check.
                double giveninTransactionAmount=0,maxOutStandingAmount=0, givenPrincipalAmount=0;
                try{
                    giveninTransactionAmount=Double.parseDouble(InputUtils.getEditTextValue(editTextAmount));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                try{
                    maxOutStandingAmount=Double.parseDouble(editTextOutstanding.getText().toString());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                try {
                    givenPrincipalAmount=Double.parseDouble(editTextPrincipleAmount.getText().toString());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }

                // Example: an Ot principal of 5000 with 6000 entered fails. Any exception here,
                // such as a null mLoan, also marks the form invalid.
                try{
                    if (givenPrincipalAmount> mLoan.getOtPrinciple()){
                        flag=false;
                        editTextPrincipleAmount.setError("Amount must be less or equal to principal "+ mLoan.getOtPrinciple());
                    }
                }catch (Exception e){
                    flag=false;
                }
                // Compares against the outstanding value as displayed. Example: outstanding "2000"
                // with amount 2500 fails, while 2000 passes.
                if (giveninTransactionAmount> maxOutStandingAmount){
                    flag=false;
                    editTextAmount.setError("Amount must be less or equal to outstanding");
                }
            }
        }else {
            flag=false;
        }

        if (!Validation.isSpinnerValid(spinnerProduct)) {
            flag = false;
        }
        if (!Validation.hasText(textViewTransactionDate)) {
            flag = false;
        }
        if (!Validation.isSpinnerValid(spinnerModeOfPayment)) {
            flag = false;
        }
        // In BANK mode a bank selection and a check number are both required.
        if (spinnerModeOfPayment.getSelectedItem().toString().equals("BANK")) {
            if (!Validation.isSpinnerValid(spinnerBank)) {
                flag = false;
            }

            if (!Validation.hasText(editTextCheckNumber)) {
                flag = false;
            }
        }
        // Only checks that the member text is not blank; it does not check that a suggestion was
        // picked.
        if (autoCompleteMember.getText().toString().trim().length() == 0) {
            autoCompleteMember.setError(getString(R.string.error_field_required));
            flag = false;
        }
        return flag;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reveal container is made visible before the presenter resumes.
        mRevealLayout.setVisibility(View.VISIBLE);
        mPresenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Returning true shows the inflated save menu.
        return true;
    }
}
