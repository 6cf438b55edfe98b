/*
 * Builds one row for a saving account from a SavingDetails, showing the product name, balance,
 * weekly saving amount, an editable deposit amount and a sync icon. The constructor inflates the
 * layout, binds the views and fills them. It then adds the amount field to the activity's static
 * allDepositEditText list. setAmount walks the account's deposits, records pending ones in the
 * activity's static depositEditMap, sets the sync icon from each deposit's status and prefills the
 * amount. Tapping the error icon asks an ErrorPresenter for upload errors, which come back through
 * showUploadError.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AutoProcessDetailsActivity;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class AutoSavingItemView extends RelativeLayout implements ErrorPresenter.View {

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_balance)
    TextView textViewBalance;
    @BindView(R.id.text_view_auto)
    TextView textViewAuto;
    @BindView(R.id.edit_text_amount)
    EditText editTextAmount;
    @BindView(R.id.image_view_sync)
    ImageView imageViewSync;

    private Context mContext;
    private SavingDetails mSavingDetails;
    private PrefManager mPrefManager;
    private ErrorPresenter mErrorPresenter;
    /**
     * Amount text passed in by the caller; when non-empty it replaces the computed deposit total
     * in the amount field.
     */
    private String preAmount;
    /**
     * Set only inside setAmount's deposit loop, so it stays false when the account has no
     * deposits.
     */
    private boolean isDailyBasis = false;

    /**
     * Fields must be assigned before init runs, because init reads mSavingDetails, mContext and
     * preAmount.
     */
    public AutoSavingItemView(Context context, SavingDetails savingDetails, String preAmount) {
        super(context);
        mSavingDetails = savingDetails;
        mContext = context;
        this.preAmount = preAmount;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.individual_auto_saving_item, this);
        ButterKnife.bind(this, view);

        setProduct(mSavingDetails.getmSavingProduct().getName());
        setBalance(mSavingDetails.getmSaving().getBalance());
        setAuto(mSavingDetails.getmSaving().getWeeklySavings());
        setAmount(mSavingDetails.getmDeposits(),mSavingDetails.getmSaving());
        // The list is static on the activity, so every row that is created adds one more entry to
        // it.
        AutoProcessDetailsActivity.allDepositEditText.add(editTextAmount);
    }

    /**
     * Shows the tappable error icon, the uploaded icon, or hides the icon for any other status. It
     * is called once per deposit, so the last deposit's status decides what stays shown.
     */
    private void showSyncStatus(int status) {
        if (status == Values.ERROR) {
            imageViewSync.setVisibility(VISIBLE);
            imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            imageViewSync.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setAmount assigns mErrorPresenter before it calls showSyncStatus for an
                    // ERROR deposit, so the presenter is set whenever this listener is attached.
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

    private void setBalance(double balance) {
        textViewBalance.setText(Utils.makeCommaSeparated(balance));
    }

    private void setAuto(double autoAmount) {
        textViewAuto.setText(Utils.makeCommaSeparated(autoAmount));
    }

    /**
     * Without deposits the field starts at the saving's weekly amount; otherwise it starts at the
     * sum of all deposit amounts, so deposits of 200 and 300 give 500.
     */
    private void setAmount(List<Deposit> deposits, Saving saving) {
        double amount = 0;
        if (deposits != null && deposits.size() > 0) {
            for (Deposit deposit : deposits) {
                mPrefManager = PrefManager.getInstance(mContext);
                // Reads the daily-basis flag once per deposit; the flag can only turn on here,
                // never back off.
                if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                    isDailyBasis = true;
                }
                if (isDailyBasis) {
                    // Keeps the first deposit seen for each saving id; later deposits with the
                    // same id are not stored.
                    if (!AutoProcessDetailsActivity.depositEditMap.containsKey(deposit.getSavingId())) {
                        AutoProcessDetailsActivity.depositEditMap.put(deposit.getSavingId(), deposit);
                    }
                } else {
                    // Outside daily-basis mode, uploaded deposits stay out of the map and lock the
                    // amount field, and one uploaded deposit is enough to disable it.
                    if(deposit.getStatus() != Values.UPLOADED) {
                        if (!AutoProcessDetailsActivity.depositEditMap.containsKey(deposit.getSavingId())) {
                            AutoProcessDetailsActivity.depositEditMap.put(deposit.getSavingId(), deposit);
                        }
                    }else{
                        editTextAmount.setEnabled(false);
                    }
                }

                if(deposit.getStatus() == Values.ERROR){
                    // The presenter is created for this deposit's id; with several ERROR deposits,
                    // the last one replaces the earlier ones.
                    mErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(),
                            MainThreadImpl.getInstance(),this,new UploadErrorRepositoryImpl(),"deposit",
                            deposit.getId());
                }
                showSyncStatus(deposit.getStatus());
                amount = amount + deposit.getAmount();
            }
        }else{
            amount = saving.getWeeklySavings();
        }
        // A caller-supplied amount overrides the total; Double.parseDouble throws
        // NumberFormatException if the text is not a number.
        if(preAmount != null && !preAmount.isEmpty()){
            amount = Double.parseDouble(preAmount);
        }
        // %.0f rounds half up, so an amount of 12.5 shows as 13.
        String amountString = String.format("%.0f",amount);
        editTextAmount.setText(amountString);

        // In daily-basis mode the text is replaced by the value truncated to int, so 12.5 shows as
        // 12 instead of 13.
        if(isDailyBasis){
            int amount1 = (int)amount;
            editTextAmount.setText(""+amount1);
        }
    }

    /**
     * Receives the list requested by the sync icon's click handler and passes it to the app's
     * Utils for display.
     */
    @Override
    public void showUploadError(List<UploadError> uploadErrorList) {
        Utils.showErrorList(mContext,uploadErrorList);
    }
}
