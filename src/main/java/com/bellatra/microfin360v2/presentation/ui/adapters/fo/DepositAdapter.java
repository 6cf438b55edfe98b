/*
 * Lists AllDeposit entries in a RecyclerView, where tapping a card toggles it between a contracted
 * summary and an expanded view. The set of expanded positions drives getItemViewType, which in
 * turn selects the layout and holder class in onCreateViewHolder. onClickView flips one position
 * in that set and redraws only that row. Both holder types report taps back to the adapter through
 * RecyclerViewClickListener, and the adapter passes edit and delete taps on to the presenter view.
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
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;
import com.bellatra.microfin360v2.presentation.presenters.fo.DepositPresenter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedDepositView;
import com.bellatra.microfin360v2.presentation.ui.listeners.IndividualViewClickListener;
import com.bellatra.microfin360v2.presentation.ui.listeners.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DepositAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewClickListener {

    /**
     * Only the ordinals are used, as view-type ids 0 and 1.
     */
    private enum ViewType {
        CONTRACTED_CARD,
        EXPANDED_CARD
    }

    public final DepositPresenter.View mView;
    private Context mContext;
    /**
     * Adapter positions currently shown expanded, keyed by row index rather than by deposit.
     */
    private Set<Integer> mSelectedItems;
    private List<AllDeposit> allDeposits = new ArrayList<>();

    public DepositAdapter(DepositPresenter.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
        mSelectedItems = new HashSet<>();
    }

    @Override
    public int getItemViewType(int position) {
        if (mSelectedItems.contains(position)) {
            return ViewType.EXPANDED_CARD.ordinal();
        } else {
            return ViewType.CONTRACTED_CARD.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than the expanded ordinal gets the contracted layout and holder.
        if (viewType == ViewType.EXPANDED_CARD.ordinal()) {
            View view = inflater.inflate(R.layout.card_expanded_deposit_view, parent, false);
            return new ExpandedViewHolder(view, this);
        } else {
            View view = inflater.inflate(R.layout.item_adapter_saving, parent, false);
            return new ViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllDeposit deposit = allDeposits.get(position);
        // Binding dispatches on the holder's class, which follows the view type created for this
        // position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setup(deposit);

        } else if (holder instanceof ExpandedViewHolder) {
            ((ExpandedViewHolder) holder).mExpandedDepositView.setAllDeposit(deposit);
        }
    }

    @Override
    public int getItemCount() {
        return allDeposits.size();
    }

    @Override
    public void onClickView(int position) {
        // Example: tapping position 3 once adds it and redraws the row expanded; tapping it again
        // removes it, and the row returns to the contracted card.
        if (!mSelectedItems.contains(position)) {
            mSelectedItems.add(position);
        } else {
            // This call resolves to Set.remove(Object) with the boxed position, because Set has no
            // index-based remove.
            mSelectedItems.remove(position);
        }
        notifyItemChanged(position);
    }

    /**
     * Clears the old list and stores the new one by reference, then redraws everything. The
     * expanded set is left as it is.
     */
    public void addNewDeposit(List<AllDeposit> allDeposits) {
        if (this.allDeposits != null) {
            this.allDeposits.clear();
        }
        this.allDeposits = allDeposits;
        notifyDataSetChanged();
    }

    @Override
    public void onClickEdit(int adapterPosition, int depositId) {
        // The arguments go out in the order (depositId, adapterPosition), which is reversed from this
        // method's parameters.
        mView.onClickEditDeposit(depositId, adapterPosition);
    }

    @Override
    public void onClickDelete(int adapterPosition, int depositId) {
        // When the expanded card holds just one deposit, deleting that deposit first drops the
        // position from the expanded set, so the row is next drawn contracted.
        if (mSelectedItems.contains(adapterPosition) && allDeposits.get(adapterPosition).getmDepositList().size() == 1) {
            mSelectedItems.remove(adapterPosition);
        }
        mView.onClickDeleteDeposit(depositId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvMemberName)
        public TextView tvMemberName;
        @BindView(R.id.tvCode)
        public TextView tvMemberCode;
        @BindView(R.id.tvGurdian)
        public TextView tvGurdian;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        private RecyclerViewClickListener mListener;

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time, so it reflects the row the holder currently shows.
            mListener.onClickView(getAdapterPosition());
        }

        public void setup(AllDeposit deposit) {
            tvMemberName.setText(deposit.getmMember().getName());
            tvMemberCode.setText(deposit.getmMember().getCode());
            // The guardian is shown as the name followed by the relationship, for example "Name
            // (Rel )".
            tvGurdian.setText(deposit.getmMember().getFathersSpouseName() + " ("
                    + deposit.getmMember().getFathersSpouseRelationship() + " )");
            tvAmount.setText("" + String.valueOf(deposit.getmTotalDeposit()));
        }
    }

    /**
     * Expanded card. Edit and delete taps from ExpandedDepositView are forwarded with this
     * holder's adapter position plus the deposit id of the tapped entry.
     */
    public static class ExpandedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            IndividualViewClickListener {

        private RecyclerViewClickListener mListener;

        @Override
        public void onClickDelete(int depositId) {
            mListener.onClickDelete(getAdapterPosition(), depositId);
        }

        @Override
        public void onClickEdit(int depositId) {
            mListener.onClickEdit(getAdapterPosition(), depositId);
        }

        @Override
        public void onClick(View v) {
            mListener.onClickView(getAdapterPosition());
        }

        @BindView(R.id.card_expanded_depositview)
        public ExpandedDepositView mExpandedDepositView;

        public ExpandedViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
            // Registers this holder so that edit and delete taps inside the expanded view reach
            // onClickEdit and onClickDelete above.
            mExpandedDepositView.setIndividualViewClickListener(this);
        }

    }
}
