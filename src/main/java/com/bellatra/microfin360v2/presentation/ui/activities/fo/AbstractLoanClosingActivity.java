/*
 * Drives the loan-closing screen for one samity: the user searches for a member, picks one of that
 * member's loan products, sees its outstanding amount and chooses cash or bank payment. Each step
 * asks the presenter for data, and the presenter answers through the View callbacks, so the steps
 * run in order: member search, member pick, product list, loan info. A progress dialog opens
 * before the presenter is built and before the member-pick and product-pick requests, and the
 * matching callbacks close it. The launching intent must carry a samity id, or the screen closes
 * at once.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractLoanClosingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractLoanClosingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbstractLoanClosingActivity extends AppCompatActivity implements AbstractLoanClosingPresenter.View {

    @BindView(R.id.reveal_layout_loan_transaction)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    @BindView(R.id.text_view_transaction_date)
    TextView textViewTransactionDate;

    @BindView(R.id.spinner_loan_acc)
    Spinner spinnerLoanAcc;
    @BindView(R.id.spinner_bank)
    Spinner spinnerBank;
    @BindView(R.id.edit_text_check_number)
    EditText editTextCheckNumber;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_check_number)
    View lineCheckNumber;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.layout_check)
    RelativeLayout layoutCheck;
    @BindView(R.id.spinner_mode_of_payment)
    Spinner spinnerModeOfPayment;
    @BindView(R.id.edit_text_closing_balance)
    EditText editTextClosingBalance;
    @BindView(R.id.edit_text_cinstallment_amount)
    EditText editTextClosingInsAmount;
    @BindView(R.id.text_view_member)
    MicrofinTextView textViewMember;

    private Context mContext;
    private AbstractLoanClosingPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    protected List<Member> mMemberList;
    protected List<LoanProducts> mLoanProductsList;
    protected ArrayList<Loan> mLoanList;


    /**
     * 0 means the intent carried no samity id, and init() then closes the screen.
     */
    protected int mSamityId = 0;
    protected Member mMember;
    private MemberSearchAdapter mMemberSearchAdapter;
    private MemberAutoAdapter mAutoAdapter;
    private PrefManager mPrefManager;
    protected ArrayList<String> mLoanCodeList;
    /**
     * Set from the IS_DAILY_BASIS_ALLOWED preference; when true, the member label changes so the
     * user can search by name or code.
     */
    private boolean isDailyBasis = false;
    /**
     * Stays null if reading or formatting the stored software date throws in init().
     */
    protected Date mSoftwareDate = null;
    protected LoanProducts mProducts;
    protected LoanClosingInfo mLoanClosingInfo;
    private AutoMember sMember;



    //request data
    protected int memberId, loanId, samityId, installmentNumber, status, productId,
            branchId;
    protected double amount, principalAmount;
    protected int bankHeadId = 0;
    protected String date, checkNo, modeOfPayment;
    protected List<LoanTransactionModel> transactionModelList;
    protected BankHeads mBankHeads;
    /**
     * Replaced by setBankHead(). The bank spinner is built from this list, so a spinner position
     * is also an index into it.
     */
    private List<BankHeads> bankHeadsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_closing);
        // Binding must come before setToolbar() and init(), because both use the bound views.
        ButterKnife.bind(this);

        setToolbar();
        init();
    }

    /**
     * set up tool bar
     */

    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        //Add listener to back arrow to destroy this activity
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the screen goes back to SamityLoanActivity; CLEAR_TOP removes any
                // activities above an instance of it that is already in the task.
                Intent i = new Intent(AbstractLoanClosingActivity.this, SamityLoanActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * init data and ui options
     */

    private void init() {
        mContext = this;

        // Both amount fields are read-only and are filled only by setMemberLoanInfo().
        editTextClosingInsAmount.setEnabled(false);
        editTextClosingBalance.setEnabled(false);

        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        // If finish() is called inside onCreate, onResume() never runs, so the presenter that
        // onResume() needs is never touched on this path.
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
        mLoanProductsList = new ArrayList<>();
        mProducts = new LoanProducts();

        // Index 0 holds the "select" prompt, so real loan codes start at index 1.
        mLoanCodeList.add(getResources().getString(R.string.form_spinner_select));

        mPrefManager = PrefManager.getInstance(this);
        // The preference value is compared without regard to case, so both "1" and any other value
        // work as expected; only "1" turns daily-basis mode on.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"))
            isDailyBasis = true;


        if (isDailyBasis)
            textViewMember.setText("Member Name/Code:");

        // The presenter receives this activity as both the context and the view, and the samity id
        // limits its work to this samity. The first callback, for example setBankHead(), closes
        // this dialog.
        showProgress();

        mPresenter = new AbstractLoanClosingPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, this, mSamityId);


        try {

            // The preference holds epoch milliseconds, shown here as yyyy-MM-dd. Any failure is
            // only printed, and the date label keeps its layout text.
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

                String query = s.toString();
                // A search runs only from two characters on, and again on every edit after that:
                // typing "a" sends nothing, "ab" sends one request and "abc" sends another. The
                // results come back through setAutoMemberData().
                if (query.toCharArray().length >= 2) {

                    mPresenter.getMemberList(query);
                }
            }
        });

        // This must be set before the payment listener below can fire, because choosing BANK reads
        // it.
        bankHeadsList = new ArrayList<>();
        //prepare payment type
        InputUtils.prepareSpinner(mContext, spinnerModeOfPayment, paymentTypeList());
        spinnerModeOfPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 1 is "BANK" in paymentTypeList(); any other position, such as "CASH" at
                // 0, hides the bank and cheque inputs.
                if (position == 1) {

                    layoutBank.setVisibility(View.VISIBLE);
                    layoutCheck.setVisibility(View.VISIBLE);
                    lineBank.setVisibility(View.VISIBLE);
                    lineCheckNumber.setVisibility(View.VISIBLE);

                    //bank head
                    InputUtils.prepareSpinner(mContext, spinnerBank, getBankNameList(bankHeadsList));
                    spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // getBankNameList() keeps the list order, so the spinner position
                            // matches the bank head's index.
                            mBankHeads = bankHeadsList.get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } else {

                    // Choosing cash clears any bank or cheque choice made earlier, so stale bank
                    // data cannot stay in the request.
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


        //loan account
        spinnerLoanAcc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "---Select---" prompt and sends no request.
                if (position == 0)
                    return;

                if (mLoanProductsList.size() > 0) {

                    // The prompt shifts every position by one. With the spinner showing
                    // ["---Select---", "P1", "P2"], position 2 selects mLoanProductsList.get(1),
                    // which is P2. Its loan info comes back through setMemberLoanInfo().
                    mProducts = mLoanProductsList.get(position - 1);

                    showProgress();
                    mPresenter.getLoneInfo(mProducts.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the bank names in list order, one for each bank head; an empty list gives an empty
     * spinner.
     */
    protected ArrayList<String> getBankNameList(final List<BankHeads> mList) {

        ArrayList<String> bankHeadList = new ArrayList<>();

        for (BankHeads m : mList) {

            bankHeadList.add(m.getName());
        }

        return bankHeadList;
    }

    /**
     * The order matters: the payment listener treats position 1 as bank payment.
     */
    protected ArrayList<String> paymentTypeList() {

        ArrayList<String> list = new ArrayList<>();
        list.add("CASH");
        list.add("BANK");

        return list;
    }

    @Override
    public void setAutoMemberData(List<AutoMember> aMember) {


        // The click listener reads from the same list the adapter shows, so a clicked position
        // maps straight to its AutoMember.
        mAutoAdapter = new MemberAutoAdapter(this, R.layout.fragment_saving_acc,
                R.id.auto_complete_member, aMember);

        autoCompleteMember.setAdapter(mAutoAdapter);

        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                sMember = aMember.get(position);

                showProgress();
                // memberId is kept for the request, and the member's loans come back through
                // setMemberProduct().
                memberId = sMember.getId();
                mPresenter.getLoanListByMember(sMember.getId());
            }
        });
    }

    @Override
    public void setMemberProduct(List<LoanProducts> mProducts) {

        // The product list is stored so the loan spinner's position minus one can index into it.
        // This also closes the dialog opened when the member was picked.
        mLoanProductsList = mProducts;
        hideProgress();

        List<String> mLoanNameList = new ArrayList<>();
        // This prompt at index 0 is what the spinner listener skips.
        mLoanNameList.add("---Select---");

        for (LoanProducts products : mProducts) {

            mLoanNameList.add(products.getProductCode());
        }

        InputUtils.prepareSpinner(mContext, spinnerLoanAcc, mLoanNameList);
    }

    @Override
    public void setMemberLoanInfo(LoanClosingInfo mInfo) {

        mLoanClosingInfo = mInfo;
        // Both fields show the outstanding amount, turned into text by joining it with an empty
        // string.
        editTextClosingBalance.setText(mInfo.getOutstandingAmount() + "");
        editTextClosingInsAmount.setText(mInfo.getOutstandingAmount() + "");
        hideProgress();
    }

    @Override
    public void setBankHead(List<BankHeads> bankHeads) {

        hideProgress();
        // The list is only stored here; the bank spinner picks it up the next time BANK is chosen.
        bankHeadsList = bankHeads;
    }

    protected List<BankHeads> getBankHead() {

        return bankHeadsList;
    }

    @Override
    public void showProgress() {

        // A new dialog is made on each call, and mProgressDialog then refers only to the newest
        // one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {

        // Closes only the dialog made by the latest showProgress() call.
        mProgressDialog.dismiss();
    }

    @Override
    public void showError(String message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    /**
     * to resume activity
     */

    @Override
    protected void onResume() {
        super.onResume();

        // The reveal layout is made visible and the presenter resumes each time the screen comes
        // to the front.
        mRevealLayout.setVisibility(View.VISIBLE);
        mPresenter.resume();
    }



    /**
     * Menu select options implementation
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Returning true shows the inflated save menu.
        return true;
    }

}
