/*
 * Shows report figures in a RecyclerView. Each row gets a name and four amounts (deposit,
 * withdraw, collection and balance), each formatted by Utils.makeCommaSeparated. addNewItem swaps
 * in a new list and redraws it. The adapter starts with an empty list, so it shows nothing until
 * addNewItem is called.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportItemAdapter extends RecyclerView.Adapter<ReportItemAdapter.ReportViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ReportModel> itemList = new ArrayList<>();

    public ReportItemAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

    }

    /**
     * Empties the current list object in place, so any other holder of that list sees it empty.
     * The new list is then stored as given, not copied. A null argument is accepted here but makes
     * the next getItemCount throw.
     */
    public void addNewItem(List<ReportModel> itemList) {
        if (this.itemList != null) {
            this.itemList.clear();
        }
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.individual_report_item, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        ReportModel reportModel = itemList.get(position);
        holder.textViewName.setText(reportModel.getName());
        // Utils here is the app's own utility class from the imports, not ButterKnife's Utils.
        holder.textViewDeposit.setText(Utils.makeCommaSeparated(reportModel.getDeposit()));
        holder.textViewWithdraw.setText(Utils.makeCommaSeparated(reportModel.getWithdraw()));
        holder.textViewCollection.setText(Utils.makeCommaSeparated(reportModel.getCollection()));
        holder.textViewBalance.setText(Utils.makeCommaSeparated(reportModel.getBalance()));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The fields are package-private so the ButterKnife binding class in the same package can
     * assign them.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_deposit)
        TextView textViewDeposit;
        @BindView(R.id.text_view_withdraw)
        TextView textViewWithdraw;
        @BindView(R.id.text_view_collection)
        TextView textViewCollection;
        @BindView(R.id.text_view_balance)
        TextView textViewBalance;

        public ReportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
