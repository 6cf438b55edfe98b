/*
 * A card that lists one member's deposits under the member's name, code and total deposit.
 * setAllDeposit clears the rows and rebuilds one DepositItemView for each deposit. Each row
 * receives the click listener that is current when the row is created. All three constructors
 * inflate the same layout, so the card works both from code and from XML.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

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
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;
import com.bellatra.microfin360v2.presentation.ui.listeners.IndividualViewClickListener;

import java.util.List;

public class ExpandedDepositView extends CardView {

    @BindView(R.id.tvMemberName)
    TextView mTitle;

    @BindView(R.id.layout_individual_items)
    LinearLayout mLinearLayout;


    @BindView(R.id.tvCode)
    TextView tvCode;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Passed to each row as it is built. Set it before setAllDeposit, because rows created earlier
     * keep the old value.
     */
    private IndividualViewClickListener mIndividualViewClickListener;

    public ExpandedDepositView(Context context) {
        super(context);
        init(context);
    }

    public ExpandedDepositView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandedDepositView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.expanded_item, this);
        ButterKnife.bind(this, rootView);
    }

    public void setIndividualViewClickListener(IndividualViewClickListener individualViewClickListener) {
        mIndividualViewClickListener = individualViewClickListener;
    }


    private void addDepositItem(Deposit deposit, int position) {
        // The listener is captured here, so a listener set later does not reach this row.
        DepositItemView depositItemView = new DepositItemView(this.getContext(), mIndividualViewClickListener, deposit);
        // Rows at indexes 0, 2, 4 and so on get the grey background, and the others keep the
        // default.
        if (position % 2 == 0) {
            depositItemView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.dashboard_grey));
        }
        mLinearLayout.addView(depositItemView);
    }

    private void setTitle(String title) {
        mTitle.setText(title);
    }

    private void setCode(String code) {
        tvCode.setText(code);
    }

    private void setTotalValue(double value) {
        // Two decimals in the default locale, so a total of 320.5 shows "320.50".
        String text = String.format("%.2f",value);
        tvTotalAmount.setText(text);
    }

    public void setAllDeposit(AllDeposit allDeposit) {
        // Clearing first means that repeated calls replace the rows instead of adding to them.
        mLinearLayout.removeAllViews();
        setTitle(allDeposit.getmMember().getName());
        setCode(allDeposit.getmMember().getCode());
        setTotalValue(allDeposit.getmTotalDeposit());
        List<Deposit> deposits = allDeposit.getmDepositList();
        // The list order sets both the row order and the striping.
        for (int i = 0; i < deposits.size(); i++) {
            addDepositItem(deposits.get(i), i);
        }
    }

}
