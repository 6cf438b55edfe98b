/*
 * Lists Samity records as card_item_samity cards that show each record's name and code.
 * addNewSamities replaces the backing list and redraws every row. A tap anywhere on a card sends
 * that record's id and its adapter position to the SamitySavingPresenter.View given at
 * construction.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamitySavingPresenter;

import java.util.ArrayList;
import java.util.List;

public class SamitySavingAdapter extends RecyclerView.Adapter<SamitySavingAdapter.SamityViewHolder> {
    private List<Samity> itemList;
    private Context mContext;
    private LayoutInflater inflater;
    public final SamitySavingPresenter.View mView;

    public SamitySavingAdapter(SamitySavingPresenter.View view, Context context) {
        itemList = new ArrayList<>();
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    @Override
    public SamityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_item_samity, parent, false);
        return new SamityViewHolder(view);
    }

    /**
     * Clears the list object held until now, then keeps the given list by reference. As a result,
     * the list passed on the previous call is emptied. An empty list gives zero rows, and null
     * would make getItemCount throw.
     */
    public void addNewSamities(List<Samity> itemList) {
        if (this.itemList != null) {
            this.itemList.clear();
        }
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SamityViewHolder holder, int position) {
        Samity currentItem = itemList.get(position);
        holder.samityName.setText(currentItem.getName());
        holder.samityCode.setText(currentItem.getCode());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class SamityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView samityName, samityCode;

        public SamityViewHolder(View itemView) {
            super(itemView);
            // The whole card is the click target. Child views are looked up once here, so binding
            // only sets text.
            itemView.setOnClickListener(this);
            samityName = itemView.findViewById(R.id.tvSamityName);
            samityCode = itemView.findViewById(R.id.tvSamityCode);
        }

        @Override
        public void onClick(View v) {
            // A tap that arrives while the row has no position, for example during removal, is
            // ignored, so itemList.get is never called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mView.onClickViewSamity(itemList.get(getAdapterPosition()).getId(), getAdapterPosition());
        }
    }
}
