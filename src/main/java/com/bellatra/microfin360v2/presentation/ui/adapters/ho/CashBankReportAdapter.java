/*
 * Shows branch-wise cash and bank balances in a RecyclerView, with a type-ahead filter over branch
 * name and code. addNewItems replaces the data and makes the full list the visible one. The Filter
 * from getFilter builds a subset from that full list, and publishResults swaps the subset in as
 * the visible list. Binding and item count read only the visible list, so row numbers count
 * positions within the current filter. Both lists start empty, so nothing shows until addNewItems
 * runs.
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
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.ho.CashBankBookReportPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CashBankReportAdapter extends RecyclerView.Adapter<CashBankReportAdapter.BranchViewHolder> implements Filterable {

    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Full data set last passed to addNewItems; filtering starts from this list in both the empty
     * and non-empty query cases.
     */
    private List<AisBranchWiseInfo> itemList = new ArrayList<>();
    /**
     * List the RecyclerView currently shows. After addNewItems it is the same object as itemList.
     * After filtering it is either itemList itself (empty query) or a newly built list.
     */
    private List<AisBranchWiseInfo> mFilteredList = new ArrayList<>();
    private final CashBankBookReportPresenter.View mView;

    public CashBankReportAdapter(Context context, CashBankBookReportPresenter.View view) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    public void addNewItems(List<AisBranchWiseInfo> items) {

        if (itemList != null && itemList.size() == 0)
            itemList.clear();
        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();
        // Both fields hold a reference to the caller's list, not a copy, so later changes the
        // caller makes to that list show up here.
        this.itemList = items;
        this.mFilteredList = items;
        notifyDataSetChanged();
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_item_cash_bank_book_report, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CashBankReportAdapter.BranchViewHolder viewHolder, int position) {
        AisBranchWiseInfo item = mFilteredList.get(position);

        // The row number is the 1-based position in the visible list, so position 0 shows "1", and
        // a row's number changes when a filter hides rows above it.
        viewHolder.textViewNumber.setText(String.valueOf(position+1));
        // Name and code are shown together; for example, name "Central" with code "01" gives
        // "Central (01)".
        viewHolder.textViewName.setText(item.getName() + " (" + item.getCode() + ")");
        // Cash and bank amounts are both formatted through Utils.makeCommaSeparated before
        // display.
        viewHolder.textViewCash.setText(Utils.makeCommaSeparated(item.getCash()));
        viewHolder.textViewBank.setText(Utils.makeCommaSeparated(item.getBank()));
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
                List<AisBranchWiseInfo> result;
                // An empty query returns the full list itself, so clearing the search brings back
                // every row.
                if (charString.isEmpty()) {
                    result = itemList;
                } else {
                    ArrayList<AisBranchWiseInfo> filteredList = new ArrayList<>();
                    for (AisBranchWiseInfo itemInfo : itemList) {

                        // Case-insensitive prefix match on either name or code. Query "ce" keeps
                        // "Central" but not "North Centre", and "01" keeps a branch with code
                        // "0102".
                        if (itemInfo.getName().toLowerCase().startsWith(charString.toLowerCase()) ||
                                itemInfo.getCode().toLowerCase().startsWith(charString.toLowerCase())) {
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
                // Runs on the UI thread after performFiltering; the result becomes the visible
                // list, and the whole list is redrawn.
                mFilteredList = (ArrayList<AisBranchWiseInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_view_number)
        TextView textViewNumber;

        @BindView(R.id.text_view_name)
        TextView textViewName;

        @BindView(R.id.text_view_cash)
        TextView textViewCash;

        @BindView(R.id.text_view_bank)
        TextView textViewBank;

        public BranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row registers itself as click listener, but onClick has an empty body, so a tap
            // has no effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
