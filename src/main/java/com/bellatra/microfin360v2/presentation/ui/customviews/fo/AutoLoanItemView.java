/*
 * Renders one loan as an editable collection row: product, installment number, balance, advance,
 * due, and an amount field prefilled from the loan's transactions. The constructor reads the
 * daily-basis preference before init, because init and setAmount branch on it. setAmount also
 * registers the loan's transactions and the amount field in static collections on
 * AutoProcessDetailsActivity, and wires a sync icon that fetches upload errors through
 * ErrorPresenter. A configuration lookup runs through an interactor and, via
 * onConfigurationRetrieved, decides whether the payment type section shows.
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
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AutoProcessDetailsActivity;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoLoanItemView extends RelativeLayout implements GetAllConfigurationInteractor.Callback, ErrorPresenter.View {

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_inst_no)
    TextView textViewInstNo;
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
    private LoanDetails mLoanDetails;
    private Context mContext;
    @BindView(R.id.image_view_sync)
    ImageView imageViewSync;
    private PrefManager mPrefManager;
    private boolean isDailyBasis = false;
    private Map<String, Configuration> configurationMap;
    private ErrorPresenter mErrorPresenter;
    /**
     * Amount text that, when non-empty, overrides the computed amount in setAmount.
     */
    private String preAmount;

    public AutoLoanItemView(Context context,LoanDetails loanDetails,String preAmount) {
        super(context);
        mLoanDetails = loanDetails;
        mContext = context;
        mPrefManager = PrefManager.getInstance(context);
        this.preAmount=preAmount;
        // Daily-basis mode is on only when the stored flag is "1", compared ignoring case.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater=
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=layoutInflater.inflate(R.layout.individual_auto_loan_item,this);
        ButterKnife.bind(this,view);
        setLoan(mLoanDetails.getmLoan().getBalance());
        // In daily-basis mode the advance column is removed, the row's weight sum drops to 5 for
        // the remaining columns, and the loan column shows the OT outstanding instead of the
        // balance.
        if(isDailyBasis){
            textViewAdvance.setVisibility(GONE);
            layoutTop.setWeightSum(5);
            setLoan(mLoanDetails.getmLoan().getOtOutstanding());
        }
        setProduct(mLoanDetails.getmLoanProduct().getName());
        setInstallmentNumber(mLoanDetails.getmLoan().getCurrentInstallmentNo());
        setAdvance(mLoanDetails.getmLoan().getAdvance());
        setDue(mLoanDetails.getmLoan().getDue());
        setAmount(mLoanDetails.getmLoanTransactions(),mLoanDetails.getmLoan());
        // Every row adds its amount field to this static list, so the activity can reach the
        // amounts of all rows.
        AutoProcessDetailsActivity.allLoanTransactionEditText.add(editTextAmount);
        // This view is passed as the callback, so the lookup result comes back through
        // onConfigurationRetrieved.
        GetAllConfigurationInteractorImpl getAllConfigurationInteractor = new GetAllConfigurationInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new ConfigurationRepositoryImpl());

        getAllConfigurationInteractor.execute();
    }

    /**
     * Clicking the error icon relies on mErrorPresenter, which setAmount creates for an error
     * transaction just before calling this method.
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

    private void setProduct(String productName){
        textViewProduct.setText(productName);
    }

    private void setInstallmentNumber(int num){
        textViewInstNo.setText(num+"");
    }

    private void setLoan(double loan){
        textViewLoan.setText(Utils.makeCommaSeparated(loan));
    }

    private void setAdvance(double advance){
        textViewAdvance.setText(Utils.makeCommaSeparated(advance));
    }

    private void setDue(double due){
        textViewDue.setText(Utils.makeCommaSeparated(due));
    }

    /**
     * Works out the amount to prefill and attaches a watcher that keeps typed amounts at or below
     * the balance.
     */
    private void setAmount(List<LoanTransaction> mLoanTransaction, Loan mLoan) {
        double amount = 0.0;
        // Sums every transaction of the loan; showSyncStatus runs once per transaction, so the
        // icon reflects the last one in the list.
        if (mLoanTransaction != null && mLoanTransaction.size() > 0) {
            for (LoanTransaction loanTransaction : mLoanTransaction) {
                if(isDailyBasis){
                    // Only the first transaction seen for a loan id goes into the shared edit map;
                    // later ones with the same id are skipped.
                    if (!AutoProcessDetailsActivity.loanTransactionEditMap.containsKey(loanTransaction.getLoanId())) {
                        AutoProcessDetailsActivity.loanTransactionEditMap.put(loanTransaction.getLoanId(), loanTransaction);
                    }
                }else{
                    // Outside daily-basis mode, an uploaded transaction is not registered for
                    // editing and locks the amount field, even if other transactions for the loan
                    // are not uploaded.
                    if(loanTransaction.getStatus()!= Values.UPLOADED){
                        if (!AutoProcessDetailsActivity.loanTransactionEditMap.containsKey(loanTransaction.getLoanId())) {
                            AutoProcessDetailsActivity.loanTransactionEditMap.put(loanTransaction.getLoanId(), loanTransaction);
                        }
                    }else {
                        editTextAmount.setEnabled(false);
                    }
                }
                if (loanTransaction.getStatus()== Values.ERROR) {
                    mErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new UploadErrorRepositoryImpl(),
                            "loan_transaction", loanTransaction.getId());
                }
                amount += loanTransaction.getAmount();
                showSyncStatus(loanTransaction.getStatus());
            }
        } else {
            // With no transactions, the current installment amount is the default.
            amount = mLoan.getCurrentInstallmentAmount();
        }
        // A non-empty preAmount replaces the computed amount; text that is not a number throws
        // NumberFormatException here.
        if(preAmount!=null && !preAmount.isEmpty()){
            amount= Double.parseDouble(preAmount);
        }
        // %.0f rounds, so 1234.6 becomes "1235"; in daily-basis mode the text is then overwritten
        // with the truncated int, giving "1234".
        String strAmount = String.format("%.0f", amount);
        editTextAmount.setText(strAmount);
        if(isDailyBasis){
            editTextAmount.setText(""+(int)amount);
        }
        // The cap for typed amounts is the balance, or the OT outstanding in daily-basis mode,
        // matching the figure shown in the loan column.
        double balance=0;
        try {
            balance=mLoanDetails.getmLoan().getBalance();
            if(isDailyBasis){
                balance=mLoanDetails.getmLoan().getOtOutstanding();
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        final double finalBalance = balance;
        // The watcher is attached after the prefill, so the prefilled amount itself is never
        // checked against the balance.
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double amount=0;
                try{
                    // Empty or non-numeric text leaves amount at 0, which passes the check against
                    // a non-negative balance.
                    amount=Double.parseDouble(s.toString());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                if(amount>finalBalance){
                    // Simulates a delete key press that removes the character before the cursor;
                    // with a balance of 5000 and the cursor at the end, typing "50001" is cut back
                    // to "5000". The deletion changes the text and runs this check again.
                    editTextAmount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL));
                    editTextAmount.setError(Utils.getStringResourceById(mContext,R.string.amount_less_balance));

                }
            }
        });
    }

    @Override
    public void onConfigurationRetrieved(List<Configuration> configurations) {
        // Configurations are keyed by label, and with duplicate labels the last one wins.
        configurationMap=new HashMap<>();
        for (Configuration configuration:configurations) {
            configurationMap.put(configuration.getLabel(),configuration);
        }
        // The payment section shows only when the value equals "1" exactly; if the label is
        // absent, the layout's own visibility stays.
        if(configurationMap.containsKey("is Payment Option shown")){
            layoutPaymentType.setVisibility(configurationMap.get("is Payment Option shown").getValue().equals("1") ? VISIBLE : GONE);
        }
    }
    @Override
    public void showUploadError(List<UploadError> uploadErrors) {
        Utils.showErrorList(mContext, uploadErrors);
    }



}
