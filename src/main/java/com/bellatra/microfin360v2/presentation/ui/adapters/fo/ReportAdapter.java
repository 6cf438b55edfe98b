/*
 * Lists report entries in a RecyclerView. Each row shows the report name and number, and the
 * number sits on a circular background built from the item's two color strings. Tapping a row
 * sends the row's adapter position to the optional ClickListener. The list passed to the
 * constructor is used directly, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ReportItem;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ReportItem> itemList = new ArrayList<>();
    private ClickListener clickListener;

    /**
     * The list must not be null, because getItemCount calls size on it. This reference replaces
     * the empty default list.
     */
    public ReportAdapter(Context context, List<ReportItem> itemList) {
        mContext = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_report, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        ReportItem reportItem = itemList.get(position);
        holder.reportName.setText(reportItem.getReportName());
        holder.reportNo.setText(reportItem.getReportNo());

        String centerColor = reportItem.getCenterColor();
        String shadeColor = reportItem.getShadeColor();

        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known color name. Any
        // other string throws IllegalArgumentException, which fails the bind for that row.
        holder.reportNo.setBackgroundDrawable(ColorUtils.drawCircle(mContext, 10, 10, Color.parseColor(centerColor), Color.parseColor(shadeColor)));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView reportNo;
        TextView reportName;

        public ReportViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and the holder itself handles the click.
            itemView.setOnClickListener(this);
            reportNo = (TextView) itemView.findViewById(R.id.report_no);
            reportName = (TextView) itemView.findViewById(R.id.report_name);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before a pending layout. The listener receives that value unchanged.
                clickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
