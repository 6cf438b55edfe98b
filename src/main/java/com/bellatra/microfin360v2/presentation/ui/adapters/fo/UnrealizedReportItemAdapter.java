/*
 * Lists unrealized report rows in a RecyclerView, one row per model showing name, disbursement
 * date and three amounts. The caller replaces the whole list through addNewItem, and
 * onBindViewHolder formats the amounts with Utils.makeCommaSeparated.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UnrealizedReportItemAdapter extends RecyclerView.Adapter<UnrealizedReportItemAdapter.ReportViewHolder> {
    /**
     * Starts empty so getItemCount works before the first addNewItem call; after that it is the
     * very list the caller passed.
     */
    private List<UnrealizedReportModel> itemList=new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public UnrealizedReportItemAdapter(Context context) {
        mContext=context;
        inflater=LayoutInflater.from(mContext);
    }

    /**
     * Empties the list held so far, which after the first call is the list passed in the previous
     * call, then keeps the new one and redraws every row.
     */
    public void addNewItem(List<UnrealizedReportModel> unrealizedReportModelList){
        if(itemList!=null) {
            itemList.clear();
        }
            itemList = unrealizedReportModelList;

            notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout serves every position, as this adapter has a single view type.
        View view=inflater.inflate(R.layout.individual_unrealized_report_item,parent,false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, final int position) {
        // position comes from RecyclerView and lies below itemList.size(), as reported by
        // getItemCount.
        UnrealizedReportModel unrealizedReportModel=itemList.get(position);
        holder.textViewName.setText(unrealizedReportModel.getName());
        holder.textViewDisdursementDate.setText(unrealizedReportModel.getDisburseDate());
        holder.textViewRealized.setText(Utils.makeCommaSeparated(unrealizedReportModel.getRealizable()));
        holder.textViewOverDue.setText(Utils.makeCommaSeparated(unrealizedReportModel.getOverDue()));
        holder.textViewOutstanding.setText(Utils.makeCommaSeparated(unrealizedReportModel.getOutstanding()));

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Its five TextViews are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder writes to them.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_disdursement_date)
        TextView textViewDisdursementDate;
        @BindView(R.id.text_view_realized)
        TextView textViewRealized;
        @BindView(R.id.text_view_overdue)
        TextView textViewOverDue;
        @BindView(R.id.text_view_outstanding)
        TextView textViewOutstanding;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
