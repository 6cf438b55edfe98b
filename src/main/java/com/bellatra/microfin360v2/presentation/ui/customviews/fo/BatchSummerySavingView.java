/*
 * Builds one read-only saving row of a batch summary from a SavingSummeryModel: the product,
 * balance, total auto amount and total deposit. The daily-basis preference is read in init before
 * the setters, which each read the flag once. The balance and auto amount first show a rounded
 * whole number. The deposit first shows the raw double. All three are replaced by a truncated,
 * comma-separated integer when daily basis is on.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.SavingSummeryModel;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

public class BatchSummerySavingView extends RelativeLayout {

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_balance)
    TextView textViewBalance;
    @BindView(R.id.text_view_auto)
    TextView textViewAuto;
    @BindView(R.id.edit_text_amount)
    TextView editTextAmount;
    private SavingSummeryModel mSavingSummeryModel;
    private Context mContext;
    /**
     * Written only in init, before any setter reads it.
     */
    private boolean isDailyBasis=false;
    public BatchSummerySavingView(Context context, SavingSummeryModel savingSummeryModel) {
        super(context);
        this.mSavingSummeryModel = savingSummeryModel;
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.individual_summary_saving_item, this);
        ButterKnife.bind(this, rootView);
        if (PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"))
            isDailyBasis=true;
        setProduct(mSavingSummeryModel.getProductName());
        setBalance(mSavingSummeryModel.getProductBalance());
        setAuto(mSavingSummeryModel.getTotalAutoAmount());
        setAmount(mSavingSummeryModel.getTotalDeposit());
    }

    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    private void setBalance(double balance) {
        // %.0f rounds, so 99.5 shows "100" without daily basis, while the daily-basis path
        // truncates it to 99.
        String val = String.format("%.0f",balance);
        textViewBalance.setText(val+"");
        if (isDailyBasis){
            int value = (int) balance;
            textViewBalance.setText(Utils.makeCommaSeparated(value));
        }

    }

    private void setAuto(double auto) {
        String val = String.format("%.0f",auto);
        textViewAuto.setText(val+"");
        if (isDailyBasis){
            int value = (int) auto;
            textViewAuto.setText(Utils.makeCommaSeparated(value));
        }
    }

    private void setAmount(double amount) {
        // The raw double form keeps the decimal, so 40.0 shows "40.0" unless daily basis replaces
        // it with a comma-separated 40.
        editTextAmount.setText(amount+"");
        int value = (int) amount;
        if (isDailyBasis){
            editTextAmount.setText(Utils.makeCommaSeparated(value));
        }
    }
}
