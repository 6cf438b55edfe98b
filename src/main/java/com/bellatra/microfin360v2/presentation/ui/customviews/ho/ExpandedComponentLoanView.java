/*
 * Shows a card with a branch's loan totals above a striped list of per-product loan rows. Each
 * constructor inflates expanded_ho_loan_item into the card and binds its views with ButterKnife.
 * setAllTransaction then writes seven totals from a MisBranchWiseDailyInfo, each formatted by
 * Utils.makeCommaSeparated. It also adds one IndividualLoanItemView for each
 * MisComponentWiseDailyLoans. The bound fields stay null until init has run, so setAllTransaction
 * works only on a constructed view.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.ho;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class ExpandedComponentLoanView extends CardView {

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

    @BindView(R.id.layout_individual_items)
    LinearLayout mLinearLayout;


    private Context mContext;

    /**
     * The three constructors cover creation from code and from XML layouts, with or without a
     * style attribute. Each one ends in init, so the bound fields are set before any setter runs.
     */
    public ExpandedComponentLoanView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ExpandedComponentLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public ExpandedComponentLoanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout to the card and returns the card itself, so
     * ButterKnife looks up the fields among the inflated children.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.expanded_ho_loan_item, this);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Rows at even indexes get the dashboard_line background and odd rows keep the default, which
     * stripes the list. For three loans, indexes 0 and 2 are tinted and index 1 is not.
     */
    private void addLoanItem(MisComponentWiseDailyLoans model, int index) {
        IndividualLoanItemView individualLoanItemView = new IndividualLoanItemView(getContext(), model);
        if (index % 2 == 0) {
            individualLoanItemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dashboard_line));
        }
        mLinearLayout.addView(individualLoanItemView);
    }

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

    /**
     * Removing the old rows first lets the card be refilled without stacking rows from an earlier
     * call. totalInfo must be non-null because its getters are called directly. A null or empty
     * loans list leaves only the totals shown.
     */
    public void setAllTransaction(MisBranchWiseDailyInfo totalInfo, List<MisComponentWiseDailyLoans> loans) {
        mLinearLayout.removeAllViews();

        setDisbursement(totalInfo.getDisburse());
        setRecoverable(totalInfo.getRecoverable());
        setAdvance(totalInfo.getAdvance());
        setDue(totalInfo.getDue());
        // The principle field takes getCollection, and the service-charge field below takes
        // getLoanInterest.
        setPrinciple(totalInfo.getCollection());
        setServiceCharge(totalInfo.getLoanInterest());
        setRecovery(totalInfo.getRecovery());

        if (loans != null && loans.size() > 0) {
            for (int i = 0; i < loans.size(); i++) {
                addLoanItem(loans.get(i), i);
            }
        }
    }
}
