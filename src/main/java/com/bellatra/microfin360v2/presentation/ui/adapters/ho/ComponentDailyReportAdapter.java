/*
 * Lists per-product daily figures (deposit, withdrawal, disbursement, collection and outstanding)
 * in a RecyclerView, with a type-ahead filter on product name. addNewItems sets the full list and
 * makes it visible at once. The Filter from getFilter builds a subset of that full list on a
 * worker thread, and publishResults swaps the subset in on the UI thread. Binding and item count
 * read only the visible list, so row numbers run from 1 within the current filter. Each amount
 * goes through Utils.makeCommaSeparated before display.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentDaily;
import com.bellatra.microfin360v2.presentation.presenters.ho.ComponentDailyReportPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ComponentDailyReportAdapter extends RecyclerView.Adapter<ComponentDailyReportAdapter.BranchViewHolder> implements Filterable {

    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Full data set from the last addNewItems call; every filter pass reads from this list.
     */
    private List<MisComponentDaily> itemList = new ArrayList<>();
    /**
     * Visible list. It is the same object as itemList after addNewItems or an empty query, and a
     * new list after a non-empty query.
     */
    private List<MisComponentDaily> mFilteredList = new ArrayList<>();
    private final ComponentDailyReportPresenter.View mView;

    public ComponentDailyReportAdapter(Context context, ComponentDailyReportPresenter.View view) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    public void addNewItems(List<MisComponentDaily> items) {

        if (itemList != null && itemList.size() == 0)
            itemList.clear();
        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();
        // Both fields take the caller's list by reference, so the adapter shares it with the
        // caller rather than holding its own copy.
        this.itemList = items;
        this.mFilteredList = items;
        // Redraws every row, because the visible list may differ entirely from the previous one.
        notifyDataSetChanged();
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_item_component_daily_report, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentDailyReportAdapter.BranchViewHolder viewHolder, int position) {
        // Position indexes the visible list, the same list getItemCount measures, so it stays in
        // range of what the RecyclerView was told.
        MisComponentDaily item = mFilteredList.get(position);

        // 1-based number within the visible list. The third row shown reads "3" even if it is the
        // tenth item in the full data.
        viewHolder.textViewNumber.setText(String.valueOf(position+1));
        // Only the product name is shown here; no code is appended.
        viewHolder.textViewName.setText(item.getProductName());
        viewHolder.textViewDeposit.setText(Utils.makeCommaSeparated(item.getDeposit()));
        viewHolder.textViewWithdraw.setText(Utils.makeCommaSeparated(item.getWithdraw()));
        viewHolder.textViewDisburse.setText(Utils.makeCommaSeparated(item.getDisbursement()));
        viewHolder.textViewCollection.setText(Utils.makeCommaSeparated(item.getCollection()));
        viewHolder.textViewOutstanding.setText(Utils.makeCommaSeparated(item.getOutstanding()));
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MisComponentDaily> result;
                // An empty query hands back the full list itself, restoring every row.
                if (charString.isEmpty()) {
                    result = itemList;
                } else {
                    ArrayList<MisComponentDaily> filteredList = new ArrayList<>();
                    for (MisComponentDaily itemInfo : itemList) {

                        // Only the product name is tested, in both operands, as a case-insensitive
                        // prefix. Query "sav" keeps "Savings" and "SAVINGS PLUS" but not "Easy
                        // Savings".
                        if (itemInfo.getProductName().toLowerCase().startsWith(charString.toLowerCase()) ||
                                itemInfo.getProductName().toLowerCase().startsWith(charString.toLowerCase())) {
                            filteredList.add(itemInfo);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Installs the filter result as the visible list and redraws. getItemCount and
                // onBindViewHolder use the new list from then on.
                mFilteredList = (ArrayList<MisComponentDaily>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_view_number)
        TextView textViewNumber;

        @BindView(R.id.text_view_product)
        TextView textViewName;

        @BindView(R.id.text_view_deposit)
        TextView textViewDeposit;

        @BindView(R.id.text_view_withdraw)
        TextView textViewWithdraw;

        @BindView(R.id.text_view_disburse)
        TextView textViewDisburse;

        @BindView(R.id.text_view_collection)
        TextView textViewCollection;

        @BindView(R.id.text_view_outstanding)
        TextView textViewOutstanding;

        public BranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A click listener is attached, but onClick has an empty body, so tapping a row does
            // nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
