/*
 * Shows one branch's daily savings as a single RecyclerView card. A tap toggles the card between a
 * short row of deposit, withdraw and interest and an expanded card that also receives the
 * per-component savings list. addNewTransaction replaces both data fields and refreshes the list.
 * getItemViewType reads a set of expanded positions. Each holder's tap calls onClickView, which
 * flips its position in that set and rebinds the row with the other layout and holder.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.ho;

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
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;
import com.bellatra.microfin360v2.presentation.ui.customviews.ho.ExpandedComponentSavingView;
import com.bellatra.microfin360v2.presentation.ui.listeners.RecyclerViewClickListener;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BranchSavingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerViewClickListener {
    private Context mContext;
    /**
     * One-element list after addNewTransaction and empty before, so the adapter shows at most one
     * row.
     */
    private List<MisBranchWiseDailyInfo> allSavings;
    /**
     * Component savings rows, passed only to the expanded view.
     */
    private List<MisComponentWiseDailySavings> savingModelList;
    /**
     * Not reset when new data arrives, so row 0 keeps its expanded or contracted state across
     * refreshes.
     */
    private Set<Integer> mSelectedItems;  //for detecting multi view type

    public BranchSavingAdapter(Context context) {
        mContext = context;
        allSavings = new ArrayList<>();
        savingModelList = new ArrayList<>();
        mSelectedItems = new HashSet<>();
    }

    /**
     * Ordinal values act as view types: 0 for contracted, 1 for expanded.
     */
    private enum ViewType {
        CONTRACTED_CARD,
        EXPANDED_CARD
    }

    /**
     * For example, with the set {0}, position 0 returns 1 (expanded), and any other position
     * returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        //checking and comparing item based on view type
        if (mSelectedItems.contains(position))
            return ViewType.EXPANDED_CARD.ordinal();
        return ViewType.CONTRACTED_CARD.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == ViewType.EXPANDED_CARD.ordinal()) {
            View expView = inflater.inflate(R.layout.card_expandad_ho_saving_item, viewGroup, false);
            return new ExpandedViewHolder(expView, this);
        } else {
            View view = inflater.inflate(R.layout.item_branch_details_saving, viewGroup, false);
            return new ViewHolder(view, this);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Both holder kinds bind the same item; the expanded one also receives savingModelList.
        MisBranchWiseDailyInfo saving = allSavings.get(position);

        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).setup(saving);

        } else if (viewHolder instanceof ExpandedViewHolder) {
            ((ExpandedViewHolder) viewHolder).mExpandedSavingView.setAllTransaction(saving, savingModelList);
        }

    }

    public void addNewTransaction(MisBranchWiseDailyInfo misBranchWDInfo, List<MisComponentWiseDailySavings> savingModelList) {
        // The old lists are emptied before the fields are replaced. The clears act on whatever
        // list objects the fields held, including a list passed in by an earlier call.
        if (allSavings != null)
            this.allSavings.clear();
        if (this.savingModelList != null)
            this.savingModelList.clear();

        List<MisBranchWiseDailyInfo> list = new ArrayList<>();
        list.add(misBranchWDInfo);

        this.allSavings = list;
        // The parameter shadows the field, so this. selects the field; the caller's list is stored
        // by reference.
        this.savingModelList = savingModelList;

        // A full refresh is used because both the count and the content can change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allSavings.size();
    }

    /**
     * Required by the listener interface; delete and edit taps are ignored here.
     */
    @Override
    public void onClickDelete(int parentPosition, int transactionId) {

    }

    @Override
    public void onClickEdit(int parentPosition, int transactionId) {

    }

    @Override
    public void onClickView(int position) {//replacing view type by add remove
        // Toggle by membership. Set.remove takes an Object, so the position is boxed and removed
        // by value.
        if (!mSelectedItems.contains(position))
            mSelectedItems.add(position);
        else
            mSelectedItems.remove(position);

        // The rebind makes RecyclerView read the new view type and swap in a holder of the other
        // kind.
        notifyItemChanged(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RecyclerViewClickListener mListener;
        @BindView(R.id.text_view_deposit)
        public TextView textViewDeposit;
        @BindView(R.id.text_view_withdraw)
        public TextView textViewWithdraw;
        @BindView(R.id.text_view_interest)
        public TextView textViewInterest;

        public ViewHolder(@NonNull View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }

        /**
         * Each amount is formatted with Utils.makeCommaSeparated before it is shown.
         */
        public void setup(MisBranchWiseDailyInfo saving) {

            textViewDeposit.setText(Utils.makeCommaSeparated(saving.getDeposit()));
            textViewWithdraw.setText(Utils.makeCommaSeparated(saving.getWithdraw()));
            textViewInterest.setText(Utils.makeCommaSeparated(saving.getSavingsInterest()));
        }

        @Override
        public void onClick(View view) {
            // Reports this row's position so the adapter can expand it.
            mListener.onClickView(getAdapterPosition());
        }
    }

    public static class ExpandedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerViewClickListener mListener;

        @BindView(R.id.card_expanded_savingview)
        public ExpandedComponentSavingView mExpandedSavingView;

        public ExpandedViewHolder(@NonNull View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            // The same toggle collapses the expanded card back to the short row.
            mListener.onClickView(getAdapterPosition());
        }
    }
}
