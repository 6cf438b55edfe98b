/*
 * Builds one loan row from a LoanDetails, showing product, loan balance, advance, due, a sync icon
 * and an editable payment amount that rejects values above a limit. The constructor inflates and
 * binds the layout, reads the daily-basis preference and fills the fields. In daily-basis mode it
 * swaps the advance column for the installment number and shows the outstanding amount instead of
 * the balance. It finally starts a configuration load, whose callback onConfigurationRetrieved
 * decides whether the payment-type section shows. Tapping the error icon asks an ErrorPresenter
 * for upload errors, which return through showUploadError.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllConfigurationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllConfigurationInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchLoanItemView extends RelativeLayout implements GetAllConfigurationInteractor.Callback, ErrorPresenter.View {

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_loan)
    TextView textViewLoan;
    @BindView(R.id.text_view_advance)
    TextView textViewAdvance;
    @BindView(R.id.text_view_due)
    TextView textViewDue;
    @BindView(R.id.edit_text_amount)
    EditText editTextAmount;
    @BindView(R.id.layout_payment_type)
    LinearLayout layoutPaymentType;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.text_view_inst_no)
    MicrofinTextView textViewInstNo;
    @BindView(R.id.image_view_sync)
    ImageView imageViewSync;
    private Context mContext;
    private LoanDetails mLoanDetails;
    private Due mdue;

    /**
     * Null until the configuration callback runs; it is rebuilt from scratch on each callback.
     */
    private Map<String, Configuration> configurationMap;
    private PrefManager mPrefManager;
    private ErrorPresenter mErrorPresenter;

    /**
     * Set in init before setAmount runs, so both the amount formatting and the text watcher see
     * its final value.
     */
    private boolean isDailyBasis = false;

    public BatchLoanItemView(Context context, LoanDetails loanDetails) {
        super(context);
        mLoanDetails = loanDetails;
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        mPrefManager = PrefManager.getInstance(mContext);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.individual_auto_loan_item, this);
        ButterKnife.bind(this, view);
        mPrefManager = PrefManager.getInstance(mContext);
        // Any value other than "1", ignoring case, leaves daily-basis mode off.
        if(mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            isDailyBasis = true;
        }

        setProduct(mLoanDetails.getmLoanProduct().getName());
        setLoan(mLoanDetails.getmLoan().getBalance());
        setAdvance(mLoanDetails.getmLoan().getAdvance());
        setDue(mLoanDetails.getmLoan().getDue());
        setAmount(mLoanDetails.getmLoanTransactions(),mLoanDetails);

        // The installment column is hidden by default and shown only in daily-basis mode; the
        // weight sum stays 5 in both cases.
        textViewInstNo.setVisibility(GONE);
        layoutTop.setWeightSum(5);
        if(isDailyBasis){
            textViewAdvance.setVisibility(GONE);
            layoutTop.setWeightSum(5);
            textViewInstNo.setVisibility(VISIBLE);
            setInstallmentNumber(mLoanDetails.getmLoan().getCurrentInstallmentNo());
            // Overwrites the balance set above, so in daily-basis mode the loan column shows the
            // outstanding amount.
            setLoan(mLoanDetails.getmLoan().getOtOutstanding());
        }

        // Runs the configuration load through the thread executor. Until its result reaches
        // onConfigurationRetrieved, the payment-type section keeps the visibility it has in the
        // layout.
        new GetAllConfigurationInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                this, new ConfigurationRepositoryImpl()).execute();
    }

    /**
     * Called once per transaction from setAmount, so the last transaction's status decides which
     * icon shows.
     */
    private void showSyncStatus(int status) {
        if (status == Values.ERROR) {
            imageViewSync.setVisibility(VISIBLE);
            imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            imageViewSync.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorPresenter.getAllError();
                }
            });
        } else if (status == Values.UPLOADED) {
            imageViewSync.setImageResource(R.mipmap.ic_sync);
            imageViewSync.setVisibility(VISIBLE);
        } else {
            imageViewSync.setVisibility(GONE);
        }
    }

    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    private void setInstallmentNumber(int inst){
        textViewInstNo.setText(inst+"");
    }

    private void setLoan(double loan) {
        textViewLoan.setText(Utils.makeCommaSeparated(loan));
    }

    private void setAdvance(double advance) {
        textViewAdvance.setText(Utils.makeCommaSeparated(advance));
    }

    private void setDue(double due) {
        textViewDue.setText(Utils.makeCommaSeparated(due));
    }

    /**
     * Prefills the field with the details' total transaction amount, so 250 shows as "250.0", or
     * as "250" in daily-basis mode where it is cast to int. It then attaches a watcher that caps
     * later edits.
     */
    private void setAmount(List<LoanTransaction> transactions, LoanDetails loanDetails) {
        if (transactions != null && transactions.size() > 0) {
            for (LoanTransaction loanTransaction: transactions) {
                if(loanTransaction.getStatus() == Values.ERROR){
                    // Each ERROR transaction replaces the presenter, so the icon reports errors
                    // for the last such transaction.
                    mErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(),
                            MainThreadImpl.getInstance(),this,new UploadErrorRepositoryImpl(),"loan_transaction",
                            loanTransaction.getId());
                }
                showSyncStatus(loanTransaction.getStatus());
            }
        }

        double amount = loanDetails.getTotalLoanTransaction();
        editTextAmount.setText(amount+"");
        if(isDailyBasis){
            editTextAmount.setText((int)amount+"");
        }

        double balance = 0;
        try {
            balance = mLoanDetails.getmLoan().getBalance();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The balance is captured once here, while the daily-basis check reads the outstanding
        // amount again on every edit.
        final double finalBalance = balance;

        // The watcher is added after the initial setText, so the prefilled value is never checked
        // against the limit.
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double amount = 0;
                try {
                    // Empty or non-numeric text leaves amount at 0, which never exceeds the limit.
                    amount = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if(isDailyBasis) {
                    if (amount > mLoanDetails.getmLoan().getOtOutstanding()) {
                        // Sends a delete key press that removes the character before the cursor,
                        // normally the one just typed. With a balance of 500, typing a fourth
                        // digit to make 5000 removes it again, and the resulting 500 passes
                        // because the check is strictly greater-than.
                        editTextAmount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        editTextAmount.setError(Utils.getStringResourceById(mContext, R.string.amount_less_balance));
                    }
                }else{
                    if (amount > finalBalance) {
                        editTextAmount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        editTextAmount.setError(Utils.getStringResourceById(mContext, R.string.amount_less_balance));
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationRetrieved(List<Configuration> configurations) {
        // Configurations are keyed by label, so when two share a label the last one is kept.
        configurationMap = new HashMap<>();
        if (configurations != null && configurations.size() > 0) {
            for (Configuration configuration : configurations) {
                configurationMap.put(configuration.getLabel(), configuration);
            }
        }
        // Without that label the payment-type section keeps its current visibility; with it, the
        // section shows only when the value is exactly "1".
        if (configurationMap.containsKey("is Payment Option shown")) {
            Configuration configuration = configurationMap.get("is Payment Option shown");
            layoutPaymentType.setVisibility(configuration.getValue().equals("1") ? VISIBLE : GONE);
        }
    }

    /**
     * Receives the errors requested by the sync icon's click handler and passes them to the app's
     * Utils for display.
     */
    @Override
    public void showUploadError(List<UploadError> uploadErrorList) {
        Utils.showErrorList(mContext,uploadErrorList);
    }
}
