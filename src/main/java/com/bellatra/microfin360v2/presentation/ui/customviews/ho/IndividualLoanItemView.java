/*
 * Builds one row of the loan list for a single product, showing the product name and seven
 * amounts. The constructor stores the model and then calls init. init inflates
 * individual_ho_loan_item, binds the views through ButterKnife and writes every field at once. The
 * row is therefore complete as soon as it is created, and since all setters are private it has no
 * later update path.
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
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.utils.Utils;

public class IndividualLoanItemView extends RelativeLayout {

    @BindView(R.id.text_view_disbursement)
    TextView textViewDisbursement;

    @BindView(R.id.text_view_recoverable)
    TextView textViewRecoverable;

    @BindView(R.id.text_view_advance)
    TextView textViewAdvance;

    @BindView(R.id.text_view_due)
    TextView textViewDue;

    @BindView(R.id.text_view_principle)
    TextView textViewPrinciple;

    @BindView(R.id.text_view_service_charge)
    TextView textViewServiceCharge;

    @BindView(R.id.text_view_recovery)
    TextView textViewRecovery;

    @BindView(R.id.text_view_product)
    TextView textViewProduct;

    private Context mContext;
    private MisComponentWiseDailyLoans mLoanModel;

    /**
     * The model has to be stored before init because init reads it straight away; a null model
     * fails there.
     */
    public IndividualLoanItemView(Context context, MisComponentWiseDailyLoans model) {
        super(context);
        mLoanModel = model;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.individual_ho_loan_item, this);
        mContext = context;
        // Binding must come before the setters below, which write into the bound TextViews.
        ButterKnife.bind(this, view);

        setDisbursement(mLoanModel.getDisburse());
        setRecoverable(mLoanModel.getRecoverable());
        setAdvance(mLoanModel.getAdvance());
        setDue(mLoanModel.getDue());
        // The principle field is filled from getCollection and the service-charge field from
        // getInterest, in the same order the totals card uses.
        setPrinciple(mLoanModel.getCollection());
        setServiceCharge(mLoanModel.getInterest());
        setRecovery(mLoanModel.getRecovery());
        setProduct(mLoanModel.getProductName());
    }

    /**
     * The product name is shown as given, without formatting.
     */
    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    /**
     * Every amount goes through Utils.makeCommaSeparated, the same way as on the totals card.
     */
    private void setDisbursement(double data) {
        textViewDisbursement.setText(Utils.makeCommaSeparated(data));
    }

    private void setRecoverable(double data) {
        textViewRecoverable.setText(Utils.makeCommaSeparated(data));
    }

    private void setAdvance(double data) {
        textViewAdvance.setText(Utils.makeCommaSeparated(data));
    }

    private void setDue(double data) {
        textViewDue.setText(Utils.makeCommaSeparated(data));
    }

    private void setPrinciple(double data) {
        textViewPrinciple.setText(Utils.makeCommaSeparated(data));
    }

    private void setServiceCharge(double data) {
        textViewServiceCharge.setText(Utils.makeCommaSeparated(data));
    }

    private void setRecovery(double data) {
        textViewRecovery.setText(Utils.makeCommaSeparated(data));
    }
}
