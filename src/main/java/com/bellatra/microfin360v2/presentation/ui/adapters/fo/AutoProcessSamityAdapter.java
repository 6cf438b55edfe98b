/*
 * Lists samities in a RecyclerView and reports taps to the presenter's view. addNewSamities swaps
 * in both the samity list and a map of transaction totals. The map is keyed by samity id, then by
 * "S" for savings or "L" for loan. onBindViewHolder looks up the row's samity in that map and
 * shows each amount that is present, comma-formatted and followed by the currency sign. Holders
 * find their views by id and read the current list on click.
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
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessSamityPresenter;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for SamityList with more details
 */
public class AutoProcessSamityAdapter extends RecyclerView.Adapter<AutoProcessSamityAdapter.SamityViewHolder> {


    private LayoutInflater inflater;

    /**
     * Starts empty so getItemCount returns 0 until the first addNewSamities call.
     */
    private List<Samity> itemList = new ArrayList<>();
    public final AutoProcessSamityPresenter.View mView;
    private Context mContext;

    /**
     * Samity id to a map of type key to total. Only the keys "S" and "L" are read.
     */
    private HashMap<Integer,HashMap<String,Double>> mTransactionMap;

    public AutoProcessSamityAdapter(AutoProcessSamityPresenter.View mView,Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mView = mView;
        // Starts empty so a bind before addNewSamities finds no totals instead of failing.
        mTransactionMap = new HashMap<>();
    }

    @Override
    public SamityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.card_item_samity, viewGroup, false);
        return new SamityViewHolder(view);
    }


    /**
     * Call when data change occurs
     * @param newSamities : Updated samityList
     */
    public void addNewSamities(List<Samity> newSamities, HashMap<Integer,HashMap<String,Double>> mTransactionMap){
        // The previously passed list is cleared before being replaced. Passing the same instance
        // again would empty it.
        if(itemList !=null)   itemList.clear();
        itemList = newSamities;

        // The old map is cleared in the same way, so callers must hand over a fresh map each time.
        // A null map would make the lookup in onBindViewHolder throw.
        if(this.mTransactionMap!=null)this.mTransactionMap.clear();
        this.mTransactionMap = mTransactionMap;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SamityViewHolder viewHolder, int position) {
        final Samity mSamity = itemList.get(position);
        viewHolder.samityName.setText(mSamity.getName());
        viewHolder.samityCode.setText(mSamity.getCode());
        // A samity with no entry gives null here, and both amounts then stay blank.
        final HashMap<String,Double>transactionInfo = mTransactionMap.get(mSamity.getId());
        // Reset first so a recycled holder does not keep the previous samity's amounts when this
        // samity lacks one or both keys.
        viewHolder.savingsAmount.setText("");
        viewHolder.loanAmount.setText("");
        if(transactionInfo!=null) {
            if (transactionInfo.containsKey("S")) {
                // The amount text comes from Utils.makeCommaSeparated, and Utils.getCurrencySign
                // supplies the trailing sign.
                String savingsAmount ="S: "+ Utils.makeCommaSeparated(transactionInfo.get("S")) +Utils.getCurrencySign();
                viewHolder.savingsAmount.setText(savingsAmount);
            }
            if (transactionInfo.containsKey("L")) {
                String loanAmount = "L: "+Utils.makeCommaSeparated(transactionInfo.get("L")) + Utils.getCurrencySign();
                viewHolder.loanAmount.setText(loanAmount);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Implementation of RecyclerView.ViewHolder for samity data
     */
    public class SamityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView samityName, samityCode, savingsAmount, loanAmount;


        public SamityViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
            samityName = (TextView) view.findViewById(R.id.tvSamityName);
            samityCode = (TextView) view.findViewById(R.id.tvSamityCode);
            savingsAmount = (TextView) view.findViewById(R.id.savingsAmount);
            loanAmount = (TextView) view.findViewById(R.id.loanAmount);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a list item, so the tap is ignored
            // instead of indexing with -1.
            if (position == RecyclerView.NO_POSITION) return;
            mView.onClickViewSamity(itemList.get(position), position);
        }
    }
}
