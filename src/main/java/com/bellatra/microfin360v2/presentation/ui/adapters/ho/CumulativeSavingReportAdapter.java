/*
 * Shows a searchable list of per-branch savings figures in a RecyclerView. A caller hands in the
 * full list through addNewItems, and the adapter keeps it both as the master list and as the
 * visible list. getFilter narrows the visible list by a prefix of branch name or code, and
 * onBindViewHolder and getItemCount then read that narrowed list. Each row is inflated from
 * card_item_cumulative_saving_report, and ButterKnife binds its text views in BranchViewHolder.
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
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeSavingReportPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeSavingReportAdapter extends RecyclerView.Adapter<CumulativeSavingReportAdapter.BranchViewHolder> implements Filterable {
    private final LayoutInflater inflater;
    private final Context mContext;
    private final CumulativeSavingReportPresenter.View mView;
    /**
     * itemList is the master list the filter searches; mFilteredList is what the RecyclerView
     * displays, and both refer to the same list until a non-empty query runs.
     */
    private List<MisBranchWiseInfo> itemList = new ArrayList<>();
    private List<MisBranchWiseInfo> mFilteredList = new ArrayList<>();

    public CumulativeSavingReportAdapter(Context pContext, CumulativeSavingReportPresenter.View pView) {
        this.mContext = pContext;
        this.inflater = LayoutInflater.from(pContext);
        mView = pView;
    }

    public void addNewItems(List<MisBranchWiseInfo> pList) {
        if (itemList != null && itemList.size() == 0)
            itemList.clear();

        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();


        // Both fields take the caller's list itself rather than a copy, so later changes to pList
        // show through; notifyDataSetChanged rebinds every visible row.
        itemList = pList;
        mFilteredList = pList;
        notifyDataSetChanged();
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.card_item_cumulative_saving_report, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BranchViewHolder pBranchViewHolder, int pIndex) {
        final MisBranchWiseInfo branchWiseInfo = mFilteredList.get(pIndex);
        // The number counts within the visible list, so after filtering the matches are renumbered
        // 1, 2, 3 instead of keeping their place in the full list.
        pBranchViewHolder.textViewNumber.setText(pIndex + 1 + "");
        // Name and code are joined, for example "Dhanmondi (105)", which shows the two fields the
        // filter matches on.
        pBranchViewHolder.textViewName.setText(branchWiseInfo.getName() + " (" + branchWiseInfo.getCode() + ")");
        pBranchViewHolder.textViewMember.setText(branchWiseInfo.getActiveMembers() + "");
        pBranchViewHolder.textViewDeposit.setText(Utils.makeCommaSeparated(branchWiseInfo.getDeposit()));
        pBranchViewHolder.textViewWithdraw.setText(Utils.makeCommaSeparated(branchWiseInfo.getRefund()));
        pBranchViewHolder.textViewBalance.setText(Utils.makeCommaSeparated(branchWiseInfo.getSavingsBalance()));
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
                    resultList = itemList;
                } else {
                    ArrayList<MisBranchWiseInfo> filteredList = new ArrayList<>();
                    for (MisBranchWiseInfo itemInfo : itemList) {
                        if (itemInfo.getName().toLowerCase().startsWith(charString.toLowerCase())
                                || itemInfo.getCode().toLowerCase().startsWith(charString.toLowerCase())) {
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
                // Runs on the main thread with the result from performFiltering; replacing the
                // visible list and notifying redraws the RecyclerView with only the matches.
                mFilteredList = (ArrayList<MisBranchWiseInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one row's six text views; the fields are not private so ButterKnife's binding class
     * can assign them directly.
     */
    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_member)
        TextView textViewMember;
        @BindView(R.id.text_view_deposit)
        TextView textViewDeposit;
        @BindView(R.id.text_view_withdraw)
        TextView textViewWithdraw;
        @BindView(R.id.text_view_balance)
        TextView textViewBalance;

        public BranchViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the fields before onBindViewHolder reads them; the holder also
            // registers itself as the row's click listener, and its onClick has no effect.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
