/*
 * Shows a searchable list of branches in a RecyclerView, one numbered card per branch, and passes
 * row taps to the presenter's view. addNewItems sets both the full list and the shown list to the
 * list it is given. getFilter narrows the shown list by a name or code prefix, while itemList
 * keeps the full set. Binding, counting and clicks all read mFilteredList, so every position is a
 * position in the filtered result, not in the full list.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.presentation.presenters.ho.BranchDailyReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class BranchDailyReportAdapter extends RecyclerView.Adapter<BranchDailyReportAdapter.BranchViewHolder>
        implements Filterable {

    private final LayoutInflater inflater;
    private final BranchDailyReportPresenter.View mView;
    private final Context mContext;
    /**
     * Full set of branches; every filter pass searches this list.
     */
    private List<Branch> itemList = new ArrayList<>();
    /**
     * Rows currently shown; onBindViewHolder, getItemCount and row clicks all index into this
     * list.
     */
    private List<Branch> mFilteredList = new ArrayList<>();


    public BranchDailyReportAdapter(Context context, BranchDailyReportPresenter.View view) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    public void addNewItems(List<Branch> items) {
        if (itemList != null && itemList.size() == 0)
            itemList.clear();
        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();
        // After this call both fields refer to the caller's list object, with no copy, until a
        // filter publishes a different list.
        this.itemList = items;
        this.mFilteredList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.card_item_branch_daily_report, viewGroup, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
        Branch item = mFilteredList.get(position);
        // The row number counts from one in filtered order: position 0 shows "1". Numbers
        // therefore shift when the filter narrows the list.
        holder.textViewNumber.setText("" + (position + 1));
        // The empty-string concatenation converts the value with String.valueOf rules, so a null
        // name shows as the text null instead of throwing.
        holder.textViewName.setText("" + item.getName());
        holder.textViewCode.setText("" + item.getCode());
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
                // Android's Filter runs this method on a worker thread and hands the result to
                // publishResults on the main thread.
                String charString = charSequence.toString();
                List<Branch> result;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = itemList;
                } else {
                    ArrayList<Branch> filteredList = new ArrayList<>();
                    for (Branch item : itemList) {
                        // Matching is a case-insensitive prefix test on either name or code. For
                        // example, the query "no" keeps a branch named "North Zone" and one whose
                        // code is "NO12", but not "East North".
                        if (item.getName().toLowerCase().startsWith(charString.toLowerCase()) ||
                                item.getCode().toLowerCase().startsWith(charString.toLowerCase())) {
                            filteredList.add(item);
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
                // The shown list is swapped on the main thread, and the full refresh then rebinds
                // every visible row against it.
                mFilteredList = (ArrayList<Branch>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Non-static inner class, so its click handler can reach the owning adapter's mView and
     * mFilteredList.
     */
    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_code)
        TextView textViewCode;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_number)
        TextView textViewNumber;

        public BranchViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields from the row view; they stay null until this runs.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to a row in the current data, and the
            // tap is then ignored.
            if (position == RecyclerView.NO_POSITION) return;
            // Sends the tapped branch and its position in the filtered list.
            mView.onClickViewItem(mFilteredList.get(position), position);
        }
    }

}
