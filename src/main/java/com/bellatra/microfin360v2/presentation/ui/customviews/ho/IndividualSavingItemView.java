/*
 * Builds one row of the savings list for a single product. The constructor keeps the model, and
 * init inflates individual_ho_saving_item, binds its views and writes the product name plus
 * deposit, withdraw and interest.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;
import com.bellatra.microfin360v2.utils.Utils;

public class IndividualSavingItemView extends RelativeLayout {

    @BindView(R.id.text_view_deposit)
    TextView textViewDeposit;

    @BindView(R.id.text_view_withdraw)
    TextView textViewWithdraw;

    @BindView(R.id.text_view_interest)
    TextView textViewInterest;

    @BindView(R.id.text_view_product)
    TextView textViewProduct;

    private Context mContext;
    private MisComponentWiseDailySavings mSaving;

    /**
     * mSaving is assigned before init because init reads it at once; a null model fails there.
     */
    public IndividualSavingItemView(Context context, MisComponentWiseDailySavings model) {
        super(context);
        mSaving = model;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.individual_ho_saving_item, this);
        mContext = context;
        // The setters below depend on this bind having set the TextViews.
        ButterKnife.bind(this, view);

        setDeposit(mSaving.getDeposit());
        setWithdraw(mSaving.getWithdraw());
        // Interest comes from the row model's getInterest, while the totals card uses
        // getSavingsInterest.
        setInterest(mSaving.getInterest());
        setProduct(mSaving.getProductName());
    }

    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    /**
     * Amounts are formatted by Utils.makeCommaSeparated, while setProduct shows the product name
     * unchanged.
     */
    private void setDeposit(double data) {
        textViewDeposit.setText(Utils.makeCommaSeparated(data));
    }

    private void setWithdraw(double data) {
        textViewWithdraw.setText(Utils.makeCommaSeparated(data));
    }

    private void setInterest(double data) {
        textViewInterest.setText(Utils.makeCommaSeparated(data));
    }
}
