/*
 * Shows a card with a branch's savings totals above a striped list of per-product savings rows.
 * Construction inflates expanded_ho_saving_item and binds its views. setAllTransaction fills
 * deposit, withdraw and interest from a MisBranchWiseDailyInfo and adds one
 * IndividualSavingItemView for each MisComponentWiseDailySavings. All amounts pass through
 * Utils.makeCommaSeparated.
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
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class ExpandedComponentSavingView extends CardView {

    @BindView(R.id.text_view_deposit)
    TextView textViewDeposit;

    @BindView(R.id.text_view_withdraw)
    TextView textViewWithdraw;

    @BindView(R.id.text_view_interest)
    TextView textViewInterest;

    @BindView(R.id.layout_individual_items)
    LinearLayout mLinearLayout;


    private Context mContext;

    /**
     * Each constructor ends in init, so the bound fields exist before setAllTransaction is called.
     */
    public ExpandedComponentSavingView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ExpandedComponentSavingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public ExpandedComponentSavingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout to the card and returns the card, which then
     * serves as ButterKnife's source view.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.expanded_ho_saving_item, this);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Even indexes get the dashboard_line color. With four savings rows, indexes 0 and 2 are
     * tinted, while 1 and 3 keep the default background.
     */
    private void addSavingItem(MisComponentWiseDailySavings model, int index) {
        IndividualSavingItemView individualSavingItemView = new IndividualSavingItemView(getContext(), model);
        if (index % 2 == 0) {
            individualSavingItemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dashboard_line));
        }
        mLinearLayout.addView(individualSavingItemView);
    }

    private void setDeposit(double data) {
        textViewDeposit.setText(Utils.makeCommaSeparated(data));
    }

    private void setWithdraw(double data) {
        textViewWithdraw.setText(Utils.makeCommaSeparated(data));
    }

    private void setInterest(double data) {
        textViewInterest.setText(Utils.makeCommaSeparated(data));
    }

    /**
     * Removing the old rows first keeps repeated calls from piling up rows. totalInfo must be
     * non-null, and a null or empty savings list leaves the card showing totals only.
     */
    public void setAllTransaction(MisBranchWiseDailyInfo totalInfo, List<MisComponentWiseDailySavings> savings) {
        mLinearLayout.removeAllViews();

        setDeposit(totalInfo.getDeposit());
        setWithdraw(totalInfo.getWithdraw());
        // Interest here is read from getSavingsInterest of the shared totals model.
        setInterest(totalInfo.getSavingsInterest());

        if (savings != null && savings.size() > 0) {
            for (int i = 0; i < savings.size(); i++) {
                addSavingItem(savings.get(i), i);
            }
        }
    }
}
