/*
 * Shows overdue loans in a RecyclerView, where a null list entry stands for a progress row.
 * addNewAccount swaps in a whole new list and redraws. getItemViewType picks the row kind by
 * checking whether the entry is null, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only loan rows. How amounts are shown depends on a daily-basis flag that
 * PrefManager reads on each bind. Taps on a row go back to the presenter view.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.presentation.presenters.fo.OverdueLoanTransPresenter;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OverdueLoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * addNewAccount replaces this list with the caller's list reference; it does not copy it.
     */
    private List<OverdueLoan> itemList = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private LayoutInflater inflater;
    public final OverdueLoanTransPresenter.View mView;
    private Context mContext;
    private PrefManager mPrefManager;

    public OverdueLoanAdapter(OverdueLoanTransPresenter.View mView, Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mView = mView;
    }

    /**
     * Null is rejected before assignment, so itemList is never null after construction or after
     * this call. An empty list shows no rows.
     */
    public void addNewAccount(List<OverdueLoan> itemList) {
        validateCollection(itemList);
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_overdue_loans, parent, false);
            return new SavingAccountViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = inflater.inflate(R.layout.view_progress, parent, false);
            return new LoadingViewHolder(view);
        } else {
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no binding, so only non-null loans are filled.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            mPrefManager = PrefManager.getInstance(mContext);
            OverdueLoan overdueLoans = itemList.get(position);
            SavingAccountViewHolder savingAccountViewHolder = (SavingAccountViewHolder) holder;
            // Shows the name with the member code in parentheses; for example, name Member and
            // code 105 give "Member(105)".
            savingAccountViewHolder.textViewMemberName.setText(overdueLoans.getMemberName() + "(" + overdueLoans
                    .getMemberCode() + ")");
            savingAccountViewHolder.textViewLoanCode.setText(overdueLoans.getLoanCode());
            // The ##.## pattern keeps at most two fraction digits and uses no grouping. With the
            // default half-even rounding, 1234.567 shows as "P: 1234.57".
            savingAccountViewHolder.textViewPaidAmount.setText("P: " + new DecimalFormat("##.##")
                    .format
                            (overdueLoans.getCurrentTotalCollectionAmount()));
            savingAccountViewHolder.textViewOutstandingAmount.setText("I: " + new DecimalFormat
                    ("##.##")
                    .format
                            (overdueLoans.getCurrentOutstandingAmount()));

            if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED)
                    .equalsIgnoreCase("1")) {
                savingAccountViewHolder.textViewPaidAmount.setText("Amount: " + new DecimalFormat
                        ("##.##")
                        .format
                                (overdueLoans.getCurrentOutstandingAmount()));
                savingAccountViewHolder.textViewOutstandingAmount.setVisibility(View.GONE);
            }

            savingAccountViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is used when the row is tapped, and the
                    // loan at that index is passed to the presenter view.
                    mView.onItemClick(itemList.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the progress row; any other entry is a loan row.
        if (itemList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else
            return VIEW_TYPE_ITEM;
    }

    private void validateCollection(Collection<OverdueLoan> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /* holds the loading progress bar shown for null items */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of one loan row. ButterKnife fills the annotated fields when the constructor
     * binds the item view.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vertical_bar)
        RelativeLayout verticalBar;

        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_loan_code)
        TextView textViewLoanCode;
        @BindView(R.id.text_view_paid_amount)
        TextView textViewPaidAmount;
        @BindView(R.id.text_view_outstanding_amount)
        TextView textViewOutstandingAmount;


        public SavingAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
