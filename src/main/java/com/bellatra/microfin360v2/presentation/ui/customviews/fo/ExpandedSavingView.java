/*
 * Card summarising one member's savings: a header with name, code and guardian, a signed total
 * balance, and one SavingItemView row per deposit followed by one per withdrawal.
 * setAllTransaction clears earlier rows and indexes the member's savings by id so each deposit or
 * withdrawal is shown with its saving. It then fills the header and appends the rows. The total's
 * colour falls back on the default text colours captured in init, and rows receive whatever click
 * listener is set at the time they are built.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandedSavingView extends CardView {
    @BindView(R.id.tvMemberName)
    TextView mTitle;
    @BindView(R.id.layout_individual_items)
    LinearLayout mLinearLayout;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvGurdian)
    TextView tvGurdian;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Handed to each row as it is created; changing it later does not affect rows already built.
     */
    private ItemViewClickListener mIndividualViewClickListener;
    private Context mContext;
    /**
     * The total's text colours as the layout defined them, kept so a zero balance can return to
     * them after a green or orange value.
     */
    private ColorStateList mDefaultAmountColors;

    public ExpandedSavingView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ExpandedSavingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public ExpandedSavingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.expanded_item, this);
        mContext = context;
        ButterKnife.bind(this, view);
        // Captured right after binding, before any setTotalValue call has recoloured the view.
        mDefaultAmountColors = tvTotalAmount.getTextColors();
    }

    public void setIndividualViewClickListener(ItemViewClickListener listener) {
        mIndividualViewClickListener = listener;
    }

    private void addDepositItem(Deposit deposit, Saving saving, int index) {
        // The kind constant marks these as deposit rows, while addWithdrawItem builds the same
        // item view class with the withdrawal constant.
        SavingItemView itemView = new SavingItemView(getContext(), mIndividualViewClickListener, Values.SAVING_DEPOSIT, deposit, saving);
        // Even positions get the dashboard_line background and odd ones keep their own.
        if (index % 2 == 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dashboard_line));
        }
        mLinearLayout.addView(itemView);
    }

    private void addWithdrawItem(Withdraw withdraw, Saving saving, int index) {
        SavingItemView itemView = new SavingItemView(getContext(), mIndividualViewClickListener, Values.SAVING_WITHDRAW, withdraw, saving);
        if (index % 2 == 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dashboard_line));
        }
        mLinearLayout.addView(itemView);
    }

    private void setTitle(String title) {
        mTitle.setText(title);
    }

    private void setGurdian(String gurdian){
        tvGurdian.setText(gurdian);
    }

    private void setCode(String code) {
        tvCode.setText(code);
    }

    private void setTotalValue(double value) {
        // Balance shown without sign or decimals, with colour carrying the sign: -250.4 shows
        // "250" in orange, 250.6 shows "251" in green. A zero balance gets the layout's colour
        // back.
        String str = String.format("%.0f", Math.abs(value));
        // Colour is chosen from the unrounded value, so -0.3 shows "0" in orange while exactly 0
        // gets the default colours.
        if (value > 0) {
            tvTotalAmount.setTextColor(ContextCompat.getColor(mContext, R.color.dashboard_green));
        } else if (value < 0) {
            tvTotalAmount.setTextColor(ContextCompat.getColor(mContext, R.color.dashboard_orange));
        } else {
            tvTotalAmount.setTextColor(mDefaultAmountColors);
        }
        tvTotalAmount.setText(str);
    }

    public void setAllTransaction(MemberTotalSaving memberTotal) {
        mLinearLayout.removeAllViews();
        Saving saving;
        Map<Integer, Saving> map = new HashMap<>();
        // For duplicate saving ids the first entry is kept; a deposit or withdrawal whose saving
        // id is absent from the map is passed a null saving.
        for (Saving saving1 : memberTotal.getmSavingList()) {
            if (!map.containsKey(saving1.getId())) {
                map.put(saving1.getId(), saving1);
            }
        }

        setTitle(memberTotal.getmMember().getName());
        setCode(memberTotal.getmMember().getCode());
        setTotalValue(memberTotal.getmTotalBalance());
        setGurdian((memberTotal.getmMember().getFathersSpouseName() + " ( " + memberTotal.getmMember().getFathersSpouseRelationship() + " )"));

        // Holds the index of the last deposit row, or 0 when there are no deposits.
        int index = 0;
        List<Deposit> depositList = memberTotal.getmDepositList();
        if (depositList != null && depositList.size() > 0) {
            for (int i = 0; i < depositList.size(); i++) {
                Deposit deposit = depositList.get(i);
                saving = map.get(deposit.getSavingId());
                addDepositItem(deposit, saving, i);
                index = i;
            }
        }

        // Withdrawals continue the row striping after the last deposit row
        List<Withdraw> withdrawList = memberTotal.getmWithdrawList();
        if (withdrawList != null && withdrawList.size() > 0) {
            for (int i = 0; i < withdrawList.size(); i++) {
                Withdraw withdraw = withdrawList.get(i);
                saving = map.get(withdraw.getSavingId());
                // Three deposits take indexes 0 to 2 and the first withdrawal gets 3, keeping the
                // alternation; with no deposits index stays 0, so withdrawals start at 1 and the
                // first one is unstriped.
                addWithdrawItem(withdraw, saving, index + i + 1);
            }
        }
    }
}
