/*
 * Backs a list of batch-process rows, each showing a member's name and code above saving and loan
 * sections. getView inflates a new row on every call instead of reusing the passed view, and binds
 * a ViewHolder to it. It then hands the row to addSavingItem and addLoanItem. Each of these
 * empties its container and reveals its section only when the row's detail list is non-empty.
 * addLoanItem adds one BatchLoanItemView per loan detail.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchProcessPresenter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.BatchLoanItemView;

import java.util.ArrayList;
import java.util.List;

public class BatchAdapter extends BaseAdapter {

    public final BatchProcessPresenter.View mView;
    private Context mContext;

    /**
     * Replaced in the constructor by the caller's list itself. That list must not be null, as
     * getCount calls size on it.
     */
    private List<BatchProcessModel> itemList = new ArrayList<>();

    private LayoutInflater inflater;



    public BatchAdapter(Context mContext, BatchProcessPresenter.View mView, List<BatchProcessModel> batchProcessItemList) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.mView = mView;
        this.itemList = batchProcessItemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public BatchProcessModel getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id refers to a place in the list, not to a particular
        // member.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflated without a parent, so the root's XML layout params are not applied. The recycled
        // view argument is not used.
        View rowView = inflater.inflate(R.layout.card_item_batch_process, null);
        ViewHolder viewHolder = new ViewHolder(rowView);

        // The tag keeps the holder with the row, although getView never reads it back.
        rowView.setTag(viewHolder);
        final BatchProcessModel batchProcessModel = itemList.get(position);
        // Show the text in the views.
        viewHolder.memberName.setText(batchProcessModel.getMember().getName());
        // A code C1 is shown as " [C1 ]".
        viewHolder.memberCode.setText(" [" + batchProcessModel.getMember().getCode() + " ]");

        // preparing saving item layout
        addSavingItem(viewHolder, position, itemList, batchProcessModel.getSavingDetailsList());
        // loading loan item into layout
        addLoanItem(viewHolder, batchProcessModel.getLoanDetailsList());

        return rowView;
    }
    private void addSavingItem(final ViewHolder viewHolder, int position, final List<BatchProcessModel> batchProcessItemList,
                               List<SavingDetails> savingDetailsList) {
        // Emptied before filling so the container holds only this row's saving items.
        viewHolder.layoutIndidualItemSaving.removeAllViews();
        // A null or empty list leaves the section's visibility as the layout defines it.
        if (savingDetailsList != null  && savingDetailsList.size() > 0) {
            viewHolder.layoutSavingItem.setVisibility(View.VISIBLE);
            for (final SavingDetails savingDetails : savingDetailsList) {
            }
        }
    }

    private void addLoanItem( ViewHolder viewHolder, List<LoanDetails> loanDetailsList) {
        // Cleared first so loan views are never appended twice.
        viewHolder.layoutIndidualItemLoan.removeAllViews();
        if (loanDetailsList != null  && loanDetailsList.size() > 0) {
            viewHolder.layoutLoanItem.setVisibility(View.VISIBLE);
            for (LoanDetails loanDetails : loanDetailsList) {
                // One child view per loan detail, built from the adapter's context.
                BatchLoanItemView loanItem = new BatchLoanItemView(mContext, loanDetails);
                viewHolder.layoutIndidualItemLoan.addView(loanItem);
            }
        }
    }


    /**
     * Plain holder whose fields are assigned by the generated binding class.
     */
    public class ViewHolder {
        @BindView(R.id.tvMemberName)
        TextView memberName;

        @BindView(R.id.tvMemberCode)
        TextView memberCode;

        @BindView(R.id.layout_individual_saving)
        LinearLayout layoutIndidualItemSaving;

        @BindView(R.id.layout_individual_loan)
        LinearLayout layoutIndidualItemLoan;

        @BindView(R.id.layout_saving_item)
        LinearLayout layoutSavingItem;

        @BindView(R.id.layout_loan_item)
        LinearLayout layoutLoanItem;

        public ViewHolder(View view) {
            // ButterKnife locates the generated BatchAdapter$ViewHolder_ViewBinding and fills the
            // fields from this view.
            ButterKnife.bind(this, view);
        }

    }
}
