/*
 * Shows branch-wise cumulative loan figures (disbursement, recovery and outstanding) in a
 * RecyclerView, with a type-ahead filter on branch name or code. addNewItems replaces the full
 * list and makes it the visible one. The Filter from getFilter picks matching branches out of the
 * full list, and publishResults makes that result the visible list. Row binding and item count
 * read only the visible list, so row numbers follow the current filter. Both lists start empty
 * until addNewItems is called.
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
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeLoanReportPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeLoanReportAdapter extends RecyclerView.Adapter<CumulativeLoanReportAdapter.BranchViewHolder> implements Filterable {

    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Full data set from the last addNewItems call; filtering reads from this list.
     */
    private List<MisBranchWiseInfo> itemList = new ArrayList<>();
    /**
     * Visible list read by getItemCount and onBindViewHolder. It is the same object as itemList
     * after addNewItems or an empty query, and a new list after a non-empty query.
     */
    private List<MisBranchWiseInfo> mFilteredList = new ArrayList<>();
    private final CumulativeLoanReportPresenter.View mView;

    public CumulativeLoanReportAdapter(Context context, CumulativeLoanReportPresenter.View view) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    public void addNewItems(List<MisBranchWiseInfo> items) {

        if (itemList != null && itemList.size() == 0)
            itemList.clear();
        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();
        // The caller's list is kept by reference in both fields, not copied.
        this.itemList = items;
        this.mFilteredList = items;
        // Redraws every row, because the whole data set may have changed.
        notifyDataSetChanged();
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_item_cumulative_loan_report, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CumulativeLoanReportAdapter.BranchViewHolder viewHolder, int position) {
        MisBranchWiseInfo item = mFilteredList.get(position);

        // 1-based position in the visible list, so numbering restarts from 1 for whatever rows the
        // filter leaves.
        viewHolder.textViewNumber.setText(String.valueOf(position+1));
        // Name and code shown together; for example, name "East" with code "07" gives "East (07)".
        viewHolder.textViewName.setText(item.getName() + " (" + item.getCode() + ")");
        viewHolder.textViewDisburse.setText(Utils.makeCommaSeparated(item.getDisbursement()));
        // The collection column shows the item's recovered amount.
        viewHolder.textViewCollection.setText(Utils.makeCommaSeparated(item.getRecovered()));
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
                List<MisBranchWiseInfo> resultList;
                if (charString.isEmpty()) {
                    // An empty query returns the full list itself, so clearing the search shows
                    // every branch again.
                    resultList = itemList;
                } else {
                    ArrayList<MisBranchWiseInfo> filteredList = new ArrayList<>();
                    for (MisBranchWiseInfo itemInfo : itemList) {

                        // Case-insensitive prefix match on name or code. Query "ea" keeps "East"
                        // but not "North East", and "07" keeps code "0712".
                        if (itemInfo.getName().toLowerCase().startsWith(charString.toLowerCase()) ||
                                itemInfo.getCode().toLowerCase().startsWith(charString.toLowerCase())) {
                            filteredList.add(itemInfo);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread with the performFiltering result; it replaces the visible
                // list and redraws every row.
                mFilteredList = (ArrayList<MisBranchWiseInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_view_number)
        TextView textViewNumber;

        @BindView(R.id.text_view_name)
        TextView textViewName;

        @BindView(R.id.text_view_disburse)
        TextView textViewDisburse;

        @BindView(R.id.text_view_collection)
        TextView textViewCollection;

        @BindView(R.id.text_view_outstanding)
        TextView textViewOutstanding;

        public BranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row is its own click listener, but onClick has an empty body, so taps have no
            // effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
