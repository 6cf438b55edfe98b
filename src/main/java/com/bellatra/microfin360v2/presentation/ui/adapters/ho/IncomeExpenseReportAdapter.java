/*
 * Lists per-branch income, expense and surplus figures in a RecyclerView and lets the user search
 * them. addNewItems installs a list as both the master list and the visible list. The Filter from
 * getFilter rebuilds the visible list from branches whose name or code begins with the query, and
 * onBindViewHolder and getItemCount always work from the visible list. Rows come from
 * card_item_income_expense_report, and ButterKnife binds their views inside BranchViewHolder.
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
import com.bellatra.microfin360v2.presentation.presenters.ho.IncomeExpenseReportPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IncomeExpenseReportAdapter extends RecyclerView.Adapter<IncomeExpenseReportAdapter.BranchViewHolder> implements Filterable {
    private final LayoutInflater inflater;
    private final Context mContext;
    private final IncomeExpenseReportPresenter.View mView;
    /**
     * The filter always searches itemList, while the RecyclerView shows mFilteredList; the two
     * point at one list until a non-empty query gives mFilteredList its own list.
     */
    private List<AisBranchWiseInfo> itemList = new ArrayList<>();
    private List<AisBranchWiseInfo> mFilteredList = new ArrayList<>();

    public IncomeExpenseReportAdapter(Context pContext, IncomeExpenseReportPresenter.View pView) {
        this.mContext = pContext;
        this.inflater = LayoutInflater.from(pContext);
        mView = pView;
    }

    public void addNewItems(List<AisBranchWiseInfo> pList) {
        if (itemList != null && itemList.size() == 0)
            itemList.clear();

        if (mFilteredList != null && mFilteredList.size() == 0)
            mFilteredList.clear();


        // The caller's list is kept by reference in both fields, so a filtered view is dropped and
        // the full new list is shown; notifyDataSetChanged rebinds every visible row.
        itemList = pList;
        mFilteredList = pList;
        notifyDataSetChanged();
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.card_item_income_expense_report, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BranchViewHolder pBranchViewHolder, int pIndex) {
        final AisBranchWiseInfo branchWiseInfo = mFilteredList.get(pIndex);
        // Position 0 shows as "1", counted within the visible list, so the numbers restart from 1
        // after every filter.
        pBranchViewHolder.textViewNumber.setText(pIndex + 1 + "");
        pBranchViewHolder.textViewName.setText(branchWiseInfo.getName() + " (" + branchWiseInfo.getCode() + ")");
        // The three amounts come from this year's income, expense and surplus getters, each
        // formatted by Utils.makeCommaSeparated.
        pBranchViewHolder.textViewIncome.setText(Utils.makeCommaSeparated(branchWiseInfo.getIncomeThisYear()));
        pBranchViewHolder.textViewExpense.setText(Utils.makeCommaSeparated(branchWiseInfo.getExpenseThisYear()));
        pBranchViewHolder.textViewSurplus.setText(Utils.makeCommaSeparated(branchWiseInfo.getSurplusThisYear()));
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
                if (charString.isEmpty()) {
                    result = itemList;
                } else {
                    ArrayList<AisBranchWiseInfo> filteredList = new ArrayList<>();
                    for (AisBranchWiseInfo itemInfo : itemList) {
                        if (itemInfo.getName().toLowerCase().startsWith(charString.toLowerCase())
                                || itemInfo.getCode().toLowerCase().startsWith(charString.toLowerCase())) {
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
                // Runs on the main thread; the result list becomes the visible list, and the
                // notify makes the RecyclerView show only the matches.
                mFilteredList = (ArrayList<AisBranchWiseInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps one row's five text views; they are package-visible so the ButterKnife binding class
     * can set them.
     */
    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_income)
        TextView textViewIncome;
        @BindView(R.id.text_view_expense)
        TextView textViewExpense;
        @BindView(R.id.text_view_surplus)
        TextView textViewSurplus;

        public BranchViewHolder(View itemView) {
            super(itemView);
            // The fields are filled here, before onBindViewHolder uses them; the row's clicks go
            // to this holder, whose onClick does nothing.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
