/*
 * A screen for recording a deposit or a withdrawal against one member's saving account within a
 * samity, where the samity id comes from the launching intent. On create it binds views, sets up
 * the toolbar and builds a presenter from repositories and that samity id. The presenter reports
 * back through setView, which fills the member search; picking a member fills the saving spinner,
 * and picking a saving shows its balance. A radio group switches between deposit and withdraw. An
 * MFS payment choice runs local checks, then asks the presenter for a configuration, and any
 * failed check resets the choice to cash. checkValidation and extractFormData read the form into
 * protected fields.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractSavingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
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
import java.util.Iterator;
import java.util.List;

/**
 * Implements the presenter's View callbacks; the form state is kept in fields shared between the
 * listeners set up in init and setView and the validation and extraction methods.
 */
public class AbstractSavingActivity extends AppCompatActivity implements AbstractSavingPresenter.View {

    private static double balance;

    @BindView(R.id.reveal_layout_saving)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    @BindView(R.id.text_view_transaction_date)
    TextView tvTransactionDate;
    @BindView(R.id.spinner_saving)
    Spinner spinnerSaving;
    @BindView(R.id.spinner_mode_of_payment)
    Spinner spinnerModeOfPayment;
    @BindView(R.id.edit_text_withdraw)
    EditText etWithdraw;
    @BindView(R.id.edit_text_deposit)
    EditText etDeposit;
    @BindView(R.id.layout_withdraw)
    RelativeLayout layoutWithdraw;
    @BindView(R.id.layout_deposit)
    RelativeLayout layoutDeposit;
    @BindView(R.id.mode_of_payment_layout)
    RelativeLayout layoutModeOfPayment;
    @BindView(R.id.radio_group_saving)
    RadioGroup radioGroupSaving;
    @BindView(R.id.text_view_member)
    MicrofinTextView textViewMember;
    @BindView(R.id.edit_text_balance)
    TextView textViewBalance;

    protected final int INSERT = 0, UPDATE = 1;

    protected Saving mSaving;
    protected List<Member> mMemberList;
    protected List<Deposit> mDepositList;
    protected List<Withdraw> mWithdrawList;
    protected Member mMember;
    protected List<Saving> mSavingList;
    protected ArrayList<String> mSavingCodeList;
    private AbstractSavingPresenter mPresenter;
    private List<Samity> mSamities;
    private Context mContext;
    private Date mSoftwareDate;
    private MemberSearchAdapter mMemberSearchAdapter;
    private RadioButton radioSavingButton;
    private double mSavingBalance;
    protected MemberRepository mMemberRepository;
    protected SavingRepository mSavingRepository;
    /**
     * Parsed amounts from the two edit texts; each falls back to 0 when its field is empty or not
     * a number.
     */
    double depositAmount = 0, withdrawAmount = 0;
    /**
     * transactionType starts at -1 and is set only by extractFormData when at least one amount is
     * positive.
     */
    protected int branchId, savingId, memberId = 0, memberPrimaryProductId, savingProductId, samityId, transactionType = -1;
    protected String transactionDate;
    private PrefManager mPrefManager;
    /**
     * Index of the checked radio child: 0 means deposit and any other index means withdraw;
     * checkValidation branches on it.
     */
    protected int mRadioIndex = 0;
    private int mSamityId;
    protected boolean isMFSSelected = false;
    /**
     * Last configuration returned by the presenter, kept even when one of its checks rejects MFS.
     */
    private ResponseMFSConfig.MFSConfig mMFSConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_saving);
        // Binding must come before setToolbar and init, because both use the bound views.
        ButterKnife.bind(this);
        setToolbar();
        init();
    }

    public void init() {
        String isDaily;
        mContext = this;
        // A missing extra yields 0, and the screen then finishes before any presenter or listener
        // is created.
        mSamityId = this.getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not f03ound!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        mPrefManager = PrefManager.getInstance(mContext);
        // A value of "1" changes only the member label text.
        isDaily = mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED);
        if (isDaily.equalsIgnoreCase("1")) {
            textViewMember.setText("Member Name/Code:");
        }
        // Deposit is the starting mode, so only the deposit input is shown until the radio
        // selection changes.
        layoutWithdraw.setVisibility(View.GONE);
        // The presenter gets the worker executor, the main thread, this view and the samity id,
        // and answers through setView and onMFSConfigurationFound.
        mPresenter = new AbstractSavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new MemberRepositoryImpl(),
                new SavingRepositoryImpl(), new DepositRepositoryImpl(), new WithdrawRepositoryImpl(), mSamityId,this);
        mSavingCodeList = new ArrayList<>();
        mSavingList = new ArrayList<>();

        try {
            // The software date is stored as epoch milliseconds and shown as yyyy-MM-dd;
            // extractFormData later reads this text back as the transaction date, and on any
            // exception the date view keeps its layout text.
            mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tvTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, dateFormat));
        } catch (Exception e) {
            e.printStackTrace();
        }

        radioGroupSaving.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                radioSavingButton = (RadioButton) radioGroupSaving.findViewById(checkedId);

                // The mode depends on the button's position within the group, not its id, so
                // reordering the buttons in the layout swaps the modes.
                mRadioIndex = radioGroupSaving.indexOfChild(radioSavingButton);
                // Each branch clears the hidden amount field so that extractFormData does not see
                // a stale amount from the other mode.
                if (mRadioIndex == 0) {
                    etWithdraw.setText("");
                    layoutWithdraw.setVisibility(View.GONE);
                    layoutDeposit.setVisibility(View.VISIBLE);
                    if(mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")){
                        layoutModeOfPayment.setVisibility(View.VISIBLE);
                    }
                } else {
                    etDeposit.setText("");
                    layoutWithdraw.setVisibility(View.VISIBLE);
                    layoutDeposit.setVisibility(View.GONE);
                    // Payment mode applies only to deposits, so it is hidden whenever withdraw is
                    // chosen.
                    if(layoutModeOfPayment.getVisibility() == View.VISIBLE){
                        layoutModeOfPayment.setVisibility(View.GONE);
                    }
                }
            }
        });

        //Mode of payment prepare
        if(mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")){
            // When MFS is allowed, the payment-mode row is visible from the start, matching the
            // default deposit mode.
            layoutModeOfPayment.setVisibility(View.VISIBLE);
        }

        // Spinner positions follow paymentTypeList: 0 is CASH and 1 is MFS.
        InputUtils.prepareSpinner(mContext, spinnerModeOfPayment, paymentTypeList());
        spinnerModeOfPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing MFS runs the checks in order: member picked, mobile present, mobile
                // passes the Bangladeshi number check, network connected, online flag not "0". The
                // first failure resets the spinner to cash; for example, a member with an empty
                // mobile gets selectCash plus the "Valid mobile number" message.
                if (position != 0) {
                    if (position == 1) {
                        if (mMember == null) {
                            selectCash();
                        } else if (mMember.getMobile() == null || mMember.getMobile().equalsIgnoreCase("")) {
                            selectCash();
                            showError("Valid mobile number require for MFS transaction");
                        } else if (!Utils.checkBangladeshiNumber(mMember.getMobile())) {
                            selectCash();
                            showError("MFS transaction require valid mobile number");
                        } else if (!Utils.isNetworkConnected(getApplicationContext())) {
                            selectCash();
                            Utils.showSnackBarNoConnection(getWindow().getDecorView().findViewById(android.R.id.content), getParent());
                        } else if (PrefManager.getInstance(getApplicationContext()).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("0")) {
                            showError("MFS transaction is allow on online version");
                            selectCash();
                        } else {
                            // Only reached when every local check passes; the answer arrives later
                            // through onMFSConfigurationFound.
                            mPresenter.checkMFSConfigurations(mMember.getBranchId(), mSamityId, mMember.getId());
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void selectCash() {
        // Position 0 is CASH, and the item listener ignores position 0, so resetting does not
        // start any further checks.
        spinnerModeOfPayment.setSelection(0);
    }

    @Override
    public void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        this.mMFSConfig = mfsConfig;

        // Three server-side conditions are checked in order: MFS allowed, mobile verified, branch
        // MFS number present. The first failing one shows its message and reverts to cash; if all
        // pass, MFS stays selected.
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

    /**
     * The order of these entries fixes the positions the payment listener tests, so it must not
     * change.
     */
    protected ArrayList<String> paymentTypeList() {
        ArrayList<String> paymentTypeList = new ArrayList<>();
        paymentTypeList.add("CASH");
        paymentTypeList.add("MFS");
        return paymentTypeList;
    }

    /**
     * Reads through mMemberRepository, using the samity id taken from the intent.
     */
    protected List<Member> getMemberList() {
        return mMemberRepository.getMemberListBySamityId(mSamityId);
    }

    /**
     * Progress and retry callbacks from the presenter have no effect on this screen.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showRetry() {

    }

    /**
     * Stores the deposit and withdraw lists for the duplicate checks in checkValidation and
     * attaches the member search; savingList is captured by the click listener and filtered once
     * per member pick.
     */
    @Override
    public void setView(final List<Deposit> depositList, final List<Withdraw> withdrawList, final List<Member> memberList, final List<Saving> savingList) {
        mMemberList = memberList;
        mDepositList = depositList;
        mWithdrawList = withdrawList;
        mMemberSearchAdapter = new MemberSearchAdapter(mContext, R.layout.activity_add_saving, R.id.auto_complete_member, memberList);
        autoCompleteMember.setAdapter(mMemberSearchAdapter);

        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as an index into the memberList passed to
                // this method.
                mMember = memberList.get(position);

                // The lists are rebuilt on each member pick, with a placeholder first, so spinner
                // position p maps to mSavingList index p - 1.
                mSavingList = new ArrayList<>();
                mSavingCodeList = new ArrayList<>();
                mSavingCodeList.add(getResources().getString(R.string.form_spinner_select));
                for (Saving saving : savingList) {
                    if (saving.getMemberId() == mMember.getId()) {
                        mSavingList.add(saving);
                        mSavingCodeList.add(saving.getCode());
                    }
                }

                InputUtils.prepareSpinner(mContext, spinnerSaving, mSavingCodeList);
                spinnerSaving.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position > 0) {
                            // For example, position 2 selects mSavingList index 1, the member's
                            // second saving.
                            mSaving = mSavingList.get(position - 1);
                            // This displayed balance is what checkValidation parses as the
                            // withdrawal limit.
                            textViewBalance.setText(mSaving.getBalance() + "");
                            // The weekly savings amount appears as the deposit hint, not as a
                            // value, so an untouched deposit field still fails the text check.
                            etDeposit.setHint(mSaving.getWeeklySavings() + "");
                        } else {
                            textViewBalance.setText("");
                            etDeposit.setHint("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * Returns true only if every check passes; it also sets withdrawAmount and mSavingBalance as a
     * side effect.
     */
    protected boolean checkValidation(int requestType) {
        boolean valid = Validation.isSpinnerValid(spinnerSaving);
        boolean isTransactionExist = false;
        try {
            withdrawAmount = Double.valueOf(etWithdraw.getText().toString());
        } catch (NumberFormatException e) {
            withdrawAmount = 0;
        }

        try {
            // The limit is parsed from the balance text view; when that text is empty it becomes
            // 0, so any positive withdrawal then fails the balance check.
            mSavingBalance = Double.valueOf(textViewBalance.getText().toString());
        } catch (NumberFormatException e) {
            mSavingBalance = 0;
        }

        if (autoCompleteMember.getText().toString().trim().length() == 0) {
            autoCompleteMember.setError(getString(R.string.error_field_required));
            valid = false;
        }

        if (mRadioIndex == 0) {

            // a deposit already recorded for the selected saving blocks another one
            isTransactionExist = false;
            // A match is by saving id and is only looked for once a saving has been selected.
            if (mDepositList != null && mDepositList.size() > 0 && mSaving != null) {
                Iterator<Deposit> iterator = mDepositList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getSavingId() == mSaving.getId()) {
                        isTransactionExist = true;
                        break;
                    }
                }
            }

            if (!Validation.hasText(etDeposit)) {
                valid = false;
            }
        } else {

            // a withdraw already recorded for the selected saving blocks another one
            isTransactionExist = false;
            if (mWithdrawList != null && mWithdrawList.size() > 0 && mSaving != null) {
                Iterator<Withdraw> iterator = mWithdrawList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getSavingId() == mSaving.getId()) {
                        isTransactionExist = true;
                        break;
                    }
                }
            }

            if (!Validation.hasText(etWithdraw)) {
                valid = false;
            }

            // For example, a balance of 500 and a withdrawal of 600 sets this error and makes the
            // result false.
            if (withdrawAmount > mSavingBalance) {
                etWithdraw.setError("Insufficient balance!");
                valid = false;
            }
        }

        // A duplicate adds a toast on top of any field errors already set.
        if (isTransactionExist) {
            Toast.makeText(this, mContext.getString(R.string.multiple_transaction_found), Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }


    private void setToolbar() {
        // The close icon acts as the back button through the navigation click listener below.
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both steps run on every return to the foreground, not only the first time.
        mRevealLayout.setVisibility(View.VISIBLE);
        mPresenter.resume();
    }

    /**
     * Requires mSaving and mMember to be non-null, that is, a member and a saving already chosen;
     * otherwise the id reads throw.
     */
    protected void extractFormData() {

        try {
            depositAmount = Double.valueOf(etDeposit.getText().toString());
        } catch (NumberFormatException e) {
            depositAmount = 0;
        }

        try {
            withdrawAmount = Double.valueOf(etWithdraw.getText().toString());
        } catch (NumberFormatException e) {
            withdrawAmount = 0;
        }

        savingId = mSaving.getId();
        memberId = mMember.getId();
        memberPrimaryProductId = mMember.getPrimaryProductId();
        savingProductId = mSaving.getSavingProductsId();
        samityId = mMember.getSamityId();
        branchId = mPrefManager.getInt(PrefManager.sBranchId);
        transactionDate = tvTransactionDate.getText().toString();
        // The type follows the amounts: deposit 100 and withdraw 0 gives DEPOSIT_INTR, both
        // positive gives BOTH_INTR, and both zero leaves transactionType at its previous value, -1
        // on first use.
        if (depositAmount > 0 && withdrawAmount > 0) {
            transactionType = AddTransactionInteractorImpl.BOTH_INTR;
        } else if (depositAmount > 0 && withdrawAmount == 0) {
            transactionType = AddTransactionInteractorImpl.DEPOSIT_INTR;
        } else if (withdrawAmount > 0 && depositAmount == 0) {
            transactionType = AddTransactionInteractorImpl.WITHDRAW_INTR;
        }

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result carrying "key1" shows a toast, which joins the "key1" and "key2"
        // extras.
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("key1")) {
                Toast.makeText(this, "Your reult is :  " + data.getExtras().getString("key1") + " " + data.getExtras().getString("key2"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
