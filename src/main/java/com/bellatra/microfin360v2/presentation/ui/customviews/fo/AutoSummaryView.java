/*
 * Builds a summary row for a saving account, showing its product name and its balance as a whole
 * number. The constructor stores the SavingDetails and context, then inflates the layout, binds
 * the two text views and fills them. It keeps no other state and registers nothing elsewhere.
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
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;

public class AutoSummaryView extends RelativeLayout {

    /**
     * Bound to the text_view_title id, although it shows the product name.
     */
    @BindView(R.id.text_view_title)
    TextView textViewProduct;
    @BindView(R.id.text_view_balance)
    TextView textViewBalance;

    private Context mContext;
    private SavingDetails mSavingDetails;

    public AutoSummaryView(Context context, SavingDetails savingDetails) {
        super(context);
        mSavingDetails = savingDetails;
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.individual_auto_summary_item, this);
        ButterKnife.bind(this, view);

        setProduct(mSavingDetails.getmSavingProduct().getName());
        setBalance(mSavingDetails.getmSaving().getBalance());
    }

    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    private void setBalance(double balance) {
        // Unlike the other rows, this shows no comma separators; %.0f rounds half up, so 1234.5
        // shows as 1235.
        String strBalance = String.format("%.0f",balance);
        textViewBalance.setText(strBalance);
    }
}
