/*
 * Card that lists one member's loan transactions under a header showing the member's name, code,
 * guardian and total. setAllTransaction clears earlier rows and indexes the model's loans by id.
 * It then fills the header and adds one LoanTranItemView per transaction in list order, handing
 * each row the loan its transaction points to. Rows receive the click listener when they are
 * built, so the listener must be set before setAllTransaction for it to reach them.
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
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandedLoanTransactionView extends CardView {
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

    private ItemViewClickListener mIndividualViewClickListener;


    public ExpandedLoanTransactionView(Context context) {
        super(context);
        init(context);
    }

    public ExpandedLoanTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandedLoanTransactionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the shared expanded_item layout into this card and binds the annotated fields; each
     * constructor calls this, and every setter below depends on it having run.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.expanded_item, this);
        ButterKnife.bind(this, view);
    }

    public void setIndividualViewClickListener(ItemViewClickListener listener) {
        mIndividualViewClickListener = listener;
    }

    /**
     * Even positions (0, 2, 4 ...) get the grey background and odd ones keep the row's own, giving
     * alternating stripes.
     */
    private void addTransactionItem(LoanTransaction transaction, Loan loan, int index) {
        LoanTranItemView itemView = new LoanTranItemView(getContext(), mIndividualViewClickListener, transaction, loan);
        if (index % 2 == 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dashboard_grey));
        }
        mLinearLayout.addView(itemView);
    }

    private void setTitle(String title) {
        mTitle.setText(title);
    }

    private void setCode(String code) {
        tvCode.setText(code);
    }

    /**
     * Shows the total with two decimals in the default locale's number format, e.g. 1500 as
     * 1500.00.
     */
    private void setTotalValue(double value) {
        String str = String.format("%.2f", value);
        tvTotalAmount.setText(str);
    }

    private void setGurdian(String gurdian){
        tvGurdian.setText(gurdian);
    }

    public void setAllTransaction(LoanTransactionModel model) {
        // Removing the old rows first lets the same card be refilled without duplicating rows.
        mLinearLayout.removeAllViews();
        Loan loan;
        Map<Integer, Loan> map = new HashMap<>();
        // When two loans share an id only the first one is kept; a null or empty loan list leaves
        // the map empty.
        if(model.getLoanList() != null && model.getLoanList().size() > 0){
            for(Loan loan1 : model.getLoanList()){
                if(!map.containsKey(loan1.getId())){
                    map.put(loan1.getId(), loan1);
                }
            }
        }

        setTitle(model.getMember().getName());
        setCode(model.getMember().getCode());
        setTotalValue(model.getTotalTransaction());
        // The guardian line reads as the name followed by the relationship in brackets, e.g. "X (
        // Father )".
        setGurdian((model.getMember().getFathersSpouseName() + " ( " + model.getMember().getFathersSpouseRelationship() + " )"));

        List<LoanTransaction> transactionList = model.getTransactionList();
        for (int i = 0; i < transactionList.size(); i++) {
            LoanTransaction transaction = transactionList.get(i);
            loan = map.get(transaction.getLoanId());
            addTransactionItem(transaction, loan, i);
        }

    }
}
