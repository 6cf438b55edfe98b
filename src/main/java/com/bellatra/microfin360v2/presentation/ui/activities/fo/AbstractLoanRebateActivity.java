/*
 * Drives a loan rebate entry screen: the user types at least two letters to find a member, picks
 * one of that member's loan products, and the screen then shows that loan's figures and a rebate
 * split. Requests go out through the presenter (getMemberList, getSavingInfoByMember,
 * getLoanInfo), and results come back through the View callbacks setAutoMemberData,
 * setMemberProduct and setMemberLoanInfo. The selected loan's outstanding interest is kept in
 * rebateAmount, and a watcher on the interest field subtracts each entry from it to fill the
 * rebate field. Views are bound in onCreate before setToolbar and init run, and onResume resumes
 * the presenter that init creates.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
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
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractLoanRebatePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractLoanRebatePresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import io.codetail.widget.RevealFrameLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract, so a concrete subclass supplies the actual screen; it may override checkValidation,
 * whose default here accepts everything.
 */
public abstract class AbstractLoanRebateActivity extends AppCompatActivity implements AbstractLoanRebatePresenter.View {

    /**
     * Samity id read from the launching Intent; 0 means it was absent, and init then closes the
     * screen.
     */
    protected int mSamityId = 0;
    /**
     * Product chosen in the loan spinner; it is set only when a spinner position above 0 is
     * picked.
     */
    protected LoanProducts mProducts;
    @BindView(R.id.reveal_layout_loan_transaction)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.auto_complete_member)
    AutoCompleteTextView autoCompleteMember;
    /**
     * Member picked from the autocomplete drop-down; its id is sent to the presenter on selection.
     */
    protected AutoMember sMember;
    @BindView(R.id.text_view_transaction_date)
    TextView textViewTransactionDate;
    @BindView(R.id.spinner_loan_acc)
    Spinner loanAccSpinner;
    @BindView(R.id.layout_from_info)
    LinearLayout infoLayout;
    @BindView(R.id.text_view_transaction_total)
    TextView transactionTotalTextView;
    @BindView(R.id.text_view_transaction_principal)
    TextView transactionPrincipalTextView;
    @BindView(R.id.text_view_transaction_interest)
    TextView transactionInterestTextView;
    @BindView(R.id.text_view_payable_total)
    TextView payableTotalTextView;
    @BindView(R.id.text_view_payable_principal)
    TextView payablePrincipalTextView;
    @BindView(R.id.text_view_payable_interest)
    TextView payableInterestTextView;
    @BindView(R.id.text_view_outstanding_total)
    TextView outstandingTotalTextView;
    @BindView(R.id.text_view_outstanding_principal)
    TextView outstandingPrincipalTextView;
    @BindView(R.id.text_view_outstanding_interest)
    TextView outstandingInterestTextView;
    @BindView(R.id.text_view_installment_total)
    TextView installmentTotalTextView;
    @BindView(R.id.text_view_installment_principal)
    TextView installmentPrincipalTextView;
    @BindView(R.id.text_view_installment_interest)
    TextView installmentInterestTextView;
    @BindView(R.id.text_view_advance_total)
    TextView advanceTotalTextView;
    @BindView(R.id.text_view_advance_principal)
    TextView advancePrincipalTextView;
    @BindView(R.id.text_view_advance_interest)
    TextView advanceInterestTextView;
    @BindView(R.id.text_view_due_total)
    TextView dueTotalTextView;
    @BindView(R.id.text_view_due_principal)
    TextView duePrincipalTextView;
    @BindView(R.id.text_view_due_interest)
    TextView dueInterestTextView;
    @BindView(R.id.text_view_rebateable_total)
    TextView rebateableTotalTextView;
    @BindView(R.id.text_view_rebateable_principal)
    TextView rebateablePrincipalTextView;
    @BindView(R.id.text_view_rebateable_interest)
    TextView rebateableInterestTextView;
    @BindView(R.id.text_view_payable_after_rebate_total)
    TextView payableAfterRebateTotalTextView;
    @BindView(R.id.text_view_payable_after_rebate_principal)
    TextView payableAfterRebatePrincipalTextView;
    @BindView(R.id.text_view_payable_after_rebate_interest)
    TextView payableAfterRebateInterestTextView;
    @BindView(R.id.edit_text_principle_amount)
    TextView principalAmountTextView;
    @BindView(R.id.edit_text_interest_amount)
    TextView interestAmountTextView;
    @BindView(R.id.edit_text_rebate_amount)
    TextView rebateAmountTextView;
    @BindView(R.id.edit_text_note)
    TextView noteTextView;
    /**
     * Read from preferences in init; it stays null if that read throws.
     */
    protected Date mSoftwareDate;
    /**
     * Last non-null loan info delivered to setMemberLoanInfo; a null delivery leaves the previous
     * value in place.
     */
    protected RegularLoanInfo mLoanInfo;
    private Context mContext;
    private PrefManager mPrefManager;
    private AbstractLoanRebatePresenter mPresenter;
    private ProgressDialog mProgressDialog;
    /**
     * Starts empty in init so the spinner listener's size check works before any products arrive;
     * setMemberProduct replaces it as a whole.
     */
    private List<LoanProducts> mLoanProductsList;
    private MemberAutoAdapter mAutoAdapter;
    /**
     * Ceiling for the interest entry, set to the selected loan's outstanding interest; the rebate
     * field shows this value minus the entry.
     */
    private double rebateAmount = 0;
    /**
     * Last parsed value of the interest field.
     */
    private double textInt = 0;
    /**
     * Prefilled interest value, written back into the field when an entry exceeds rebateAmount,
     * provided it does not exceed rebateAmount itself.
     */
    private double interestAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_rebate);
        // Binding must come before setToolbar and init, because both use the annotated view
        // fields.
        ButterKnife.bind(this);
        setToolbar();
        init();
    }

    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);
        // The close icon behaves the same as the back button.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void init() {
        mContext = this;
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        mLoanProductsList = new ArrayList<>();

        // Without a samity id the screen shows a toast and finishes; the return skips everything
        // below, including creating the presenter.
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        mPrefManager = PrefManager.getInstance(mContext);

        try {
            // The preference holds epoch milliseconds; if anything here throws, the stack trace is
            // printed and the date view keeps its layout text.
            mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            textViewTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The activity is passed for two of the parameters, together with the samity id read
        // above.
        mPresenter = new AbstractLoanRebatePresenterImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                this, this, mSamityId);

        autoCompleteMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = editable.toString();
                // Searches start at two characters: "Ra" sends a query, but "R" or an empty field
                // sends none.
                if (name.toCharArray().length >= 2) {
                    mPresenter.getMemberList(name);
                }
            }
        });

        interestAmountTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String stString = editable.toString();

                // Each change first resets the rebate field to the full rebateAmount, so clearing
                // the interest field leaves the full rebate on show.
                rebateAmountTextView.setText(""+(new DecimalFormat("##.##").format(rebateAmount)));
                if (!stString.equals("")) {

                    // An entry that starts with a dot, such as ".5", becomes "0.5" before parsing.
                    if(stString.charAt(0) == '.'){
                        stString = "0"+ stString;
                    }

                    // Text that is not a number makes Double.valueOf throw NumberFormatException,
                    // and that exception is not caught in this listener.
                    textInt = Double.valueOf(stString);

                    // An entry above rebateAmount is replaced by the prefilled interestAmount when
                    // that is nonzero and within rebateAmount, and by "0" otherwise. Setting the
                    // text runs this watcher again with the replacement. Example: rebateAmount
                    // 150, interestAmount 0, entry 200 gives "0", and the rerun shows a rebate of
                    // 150.
                    if (textInt > rebateAmount) {
                        if (interestAmount != 0 && interestAmount <= rebateAmount) {
                            interestAmountTextView.setText(interestAmount+"");
                        } else {
                            interestAmountTextView.setText("0");
                        }
                        Toast.makeText(mContext, "Minimum Rebate Amount must be greater than (0) tk", Toast.LENGTH_LONG).show();
                    } else {
                        // Example: 150 of outstanding interest with 40 entered shows 110.
                        rebateAmountTextView.setText(""+(new DecimalFormat("##.##").format(rebateAmount - textInt)));
                    }
                }
            }
        });

        loanAccSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "---Select---" label that setMemberProduct adds, so spinner
                // position i maps to list index i - 1. Choosing the label hides the info panel.
                if (i != 0) {
                    // Ignored while no products are loaded.
                    if (mLoanProductsList.size() > 0) {
                        mProducts = mLoanProductsList.get(i - 1);
                        // The progress dialog opens before the loan info is requested by product
                        // id.
                        showProgress();
                        mPresenter.getLoanInfo(mProducts.getId());
                    }
                } else {
                    infoLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * A new adapter is built for each delivered list, and the click listener is rebound so that
     * selection reads from this same list.
     */
    @Override
    public void setAutoMemberData(final List<AutoMember> memberList) {
        mAutoAdapter = new MemberAutoAdapter(this, R.layout.fragment_saving_acc, R.id.auto_complete_member, memberList);
        autoCompleteMember.setAdapter(mAutoAdapter);
        autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The member is taken by drop-down position from the list passed in, and its id
                // goes to the presenter.
                sMember = memberList.get(i);
                mPresenter.getSavingInfoByMember(sMember.getId());
            }
        });
    }

    /**
     * The list is stored before the labels are built, which keeps label position i + 1 matched to
     * list index i. The call also hides the progress dialog.
     */
    @Override
    public void setMemberProduct(List<LoanProducts> loanProductsList) {
        mLoanProductsList = loanProductsList;
        hideProgress();
        List<String> productLabels = new ArrayList<>();
        productLabels.add("---Select---");
        for (LoanProducts loanProduct : loanProductsList) {
            productLabels.add(loanProduct.getProductCode());
        }
        InputUtils.prepareSpinner(mContext, loanAccSpinner, productLabels);
    }

    /**
     * A null result is ignored, and the panel stays as it was.
     */
    @Override
    public void setMemberLoanInfo(RegularLoanInfo regularLoanInfo) {
        if (regularLoanInfo != null) {
            mLoanInfo = regularLoanInfo;
            // rebateAmount must be set before the interest field's text changes below, because
            // that change runs the interest watcher, which reads rebateAmount.
            rebateAmount = regularLoanInfo.getOutstandingInterestAmount();
            principalAmountTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingPrincipalAmount())));
            principalAmountTextView.setEnabled(false);

            // The interest field is prefilled only for a loan with getIsSctbiLoan() == 1 whose
            // type is not "REBT" in any letter case. It gets the outstanding principal rounded to
            // a whole number, so 1250.6 shows "1251", while interestAmount keeps 1250.6. Every
            // other loan starts at 0.
            if(regularLoanInfo.getIsSctbiLoan() == 1 && !regularLoanInfo.getLoanType().equalsIgnoreCase("REBT")){
                interestAmountTextView.setText(String.format("%.0f",regularLoanInfo.getOutstandingPrincipalAmount()));
                interestAmount = regularLoanInfo.getOutstandingPrincipalAmount();
            }else{
                interestAmountTextView.setText("0");
                interestAmount = 0;
            }

            // This runs after the watcher fired above, writes the full rebateAmount into the
            // rebate field, and then locks that field.
            rebateAmountTextView.setText("" + (new DecimalFormat("##.##").format(rebateAmount)));
            rebateAmountTextView.setEnabled(false);
            infoLayout.setVisibility(View.VISIBLE);

            // DecimalFormat("##.##") keeps at most two decimals, so 1234.567 shows "1234.57".
            payableTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getTotalPayableAmount())));
            payablePrincipalTextView.setText("" +(new DecimalFormat("##.##").format(regularLoanInfo.getTotalPrincipalInstallmentAmount())));
            payableInterestTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getTotalInterestInstallmentAmount())));

            transactionTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getCurrentTotalCollectionAmount())));
            transactionPrincipalTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getCurrentTotalPrincipalCollectionAmount())));
            transactionInterestTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getCurrentTotalInterestCollectionAmount())));

            outstandingTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingAmount())));
            outstandingPrincipalTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingPrincipalAmount())));
            outstandingInterestTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingInterestAmount())));

            installmentTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getInstallmentAmount())));
            installmentPrincipalTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getPrincipalInstallmentAmount())));
            installmentInterestTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getInterestInstallmentAmount())));

            // Advance and due show totals only, and their principal and interest parts are fixed
            // at "0".
            advanceTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getAdvance())));
            advancePrincipalTextView.setText("0");
            advanceInterestTextView.setText("0");

            dueTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getDue())));
            duePrincipalTextView.setText("0");
            dueInterestTextView.setText("0");

            // All of the outstanding interest counts as rebateable, placed on the interest side
            // with 0 principal.
            rebateableTotalTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingInterestAmount())));
            rebateablePrincipalTextView.setText("0");
            rebateableInterestTextView.setText("" + (new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingInterestAmount())));

            // After the rebate, the payable amount is the outstanding principal alone, with 0
            // interest.
            payableAfterRebateTotalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingPrincipalAmount())));
            payableAfterRebatePrincipalTextView.setText(""+(new DecimalFormat("##.##").format(regularLoanInfo.getOutstandingPrincipalAmount())));
            payableAfterRebateInterestTextView.setText("" + (new DecimalFormat("##.##").format(0)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the reveal container visible each time the screen resumes, before the presenter
        // resumes.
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
        // Each call builds a new dialog and overwrites this field, so hideProgress dismisses only
        // the most recent one. Touching outside the dialog does not close it.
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
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hook for subclasses; this default accepts any input.
     */
    protected boolean checkValidation() {
        return true;
    }
}
