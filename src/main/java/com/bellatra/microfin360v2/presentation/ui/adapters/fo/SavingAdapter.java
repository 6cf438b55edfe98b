/*
 * Lists each member's saving total as a card that expands in place when tapped. A tap reports the
 * card's position to onClickView, which toggles it in mSelectedItems. getItemViewType then picks
 * the expanded or contracted layout, and notifyItemChanged rebinds the row with the matching
 * holder. Edit and delete taps inside an expanded card first set
 * AppValues.SAVING_TRANSACTION_TYPE, then pass the card position and transaction id through this
 * adapter to SavingPresenter.View. Expansion is tracked by position, so those positions stay
 * expanded when the list is replaced.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingPresenter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedSavingView;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;
import com.bellatra.microfin360v2.presentation.ui.listeners.RecyclerViewClickListener;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SavingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewClickListener {

    public final SavingPresenter.View mView;
    /**
     * Static so the static ViewHolder can read it in setup when picking colors. Each new adapter
     * overwrites it with the application context.
     */
    private static Context mContext;
    private List<MemberTotalSaving> allSavings = new ArrayList<>();
    private List<UploadError> uploadErrors = new ArrayList<>();
    /**
     * Adapter positions of expanded cards, kept by position and not by item.
     */
    private Set<Integer> mSelectedItems;

    /**
     * Each constant's ordinal is its view type number: 0 for contracted, 1 for expanded.
     */
    private enum ViewType {
        CONTRACTED_CARD,
        EXPANDED_CARD,
    }

    public SavingAdapter(SavingPresenter.View mView, Context mContext) {
        this.mView = mView;
        SavingAdapter.mContext = mContext.getApplicationContext();
        mSelectedItems = new HashSet<>();
    }

    @Override
    public int getItemViewType(int position) {
        if (mSelectedItems.contains(position))
        {
            return ViewType.EXPANDED_CARD.ordinal();
        }
        return ViewType.CONTRACTED_CARD.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ViewType.EXPANDED_CARD.ordinal()) {
            View expandedView = inflater.inflate(R.layout.card_expandad_deposit_item,
                    parent, false);
            return new ExpandedViewHolder(expandedView, this);
        }

        View contractedView = inflater.inflate(R.layout.item_adapter_saving, parent, false);
        return new ViewHolder(contractedView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Both holder types get the same entry. The holder's class, fixed by getItemViewType when
        // it was created, decides which views are filled.
        MemberTotalSaving mMemberSaving = allSavings.get(position);
        if (holder instanceof SavingAdapter.ViewHolder) {
            ((SavingAdapter.ViewHolder) holder).setup(mMemberSaving);
        } else if (holder instanceof SavingAdapter.ExpandedViewHolder) {
            ((SavingAdapter.ExpandedViewHolder) holder).mExpandedSavingView.setAllTransaction(mMemberSaving);
        }
    }

    @Override
    public int getItemCount() {
        return allSavings.size();
    }

    @Override
    public void onClickView(int position) {
        // First tap on position 2 adds it and the row rebinds as expanded; a second tap removes it
        // and the row rebinds contracted. Set.remove takes the boxed Integer, so it removes that
        // value, not an index.
        if (!mSelectedItems.contains(position)) {
            mSelectedItems.add(position);
        } else {
            mSelectedItems.remove(position);
        }
        notifyItemChanged(position);
    }

    /**
     * The earlier list object is emptied in place, then the new list itself, not a copy, is kept.
     */
    public void addNewTransaction(List<MemberTotalSaving> allSavingTransaction) {
        if (allSavings != null) {
            allSavings.clear();
        }
        allSavings = allSavingTransaction;
        notifyDataSetChanged();
    }

    /**
     * Uses the same clear-then-replace pattern as addNewTransaction, followed by a full refresh.
     */
    public void addErrorList(List<UploadError> uploadErrorList) {
        if (uploadErrors != null) {
            uploadErrors.clear();
        }
        uploadErrors = uploadErrorList;
        notifyDataSetChanged();
    }


    @Override
    public void onClickEdit(int parentPosition, int transactionId) {
        // The view receives the transaction id first, then the parent position.
        mView.onClickEditTransaction(transactionId, parentPosition);
    }

    /**
     * Reads the transaction type that ExpandedViewHolder stored just before calling here. If the
     * card is expanded and holds exactly one transaction of that type, it leaves the expanded set
     * before deletion. For example, position 3 with one deposit is removed from the set; with two
     * deposits it stays expanded.
     */
    @Override
    public void onClickDelete(int parentPosition, int transactionId) {
        if (AppValues.SAVING_TRANSACTION_TYPE == Values.SAVING_DEPOSIT) {
            if (mSelectedItems.contains(parentPosition)
                    && allSavings.get(parentPosition).getmDepositList().size() == 1) {
                mSelectedItems.remove(parentPosition);
            }
        } else {
            if (mSelectedItems.contains(parentPosition)
                    && allSavings.get(parentPosition).getmWithdrawList().size() == 1) {
                mSelectedItems.remove(parentPosition);
            }
        }

        mView.onClickDeleteTransaction(transactionId);
    }


    /**
     * Relays taps from an expanded card. A tap on the card itself toggles expansion, while edit
     * and delete inside ExpandedSavingView arrive through ItemViewClickListener.
     */
    public static class ExpandedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemViewClickListener {

        //instead of setting onClick to every button, take an interface
        private RecyclerViewClickListener mListener;

        @BindView(R.id.card_expanded_savingview)
        public ExpandedSavingView mExpandedSavingView;

        public ExpandedViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            mListener = listener;
            // Must follow ButterKnife.bind, which is what fills mExpandedSavingView.
            mExpandedSavingView.setIndividualViewClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mListener.onClickView(getAdapterPosition());
        }

        @Override
        public void onClickEdit(int transactionId, int transactionType) {
            // Stored globally before the call because the adapter's onClickDelete reads this
            // static to choose the deposit or withdraw list. Reversing the order would use the
            // previous type.
            AppValues.SAVING_TRANSACTION_TYPE = transactionType;
            mListener.onClickEdit(getAdapterPosition(), transactionId);
        }

        @Override
        public void onClickDelete(int transactionId, int transactionType) {
            AppValues.SAVING_TRANSACTION_TYPE = transactionType;
            mListener.onClickDelete(getAdapterPosition(), transactionId);
        }
    }

    /**
     * Contracted card showing member name, code, guardian and balance; a tap anywhere on it asks
     * the adapter to expand that position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvMemberName)
        public TextView tvMemberName;

        @BindView(R.id.tvCode)
        public TextView tvMemberCode;

        @BindView(R.id.tvGurdian)
        public TextView tvGurdian;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.image_view_sync)
        ImageView imageViewSync;

        private final ColorStateList defaultAmountColors;

        //instead of setting onClick to every button, take an interface
        private RecyclerViewClickListener mListener;

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Captured right after binding so a zero balance can restore the layout's own color on
            // a recycled row that was tinted green or orange.
            defaultAmountColors = tvAmount.getTextColors();

            mListener = listener;

        }

        public void setup(MemberTotalSaving memberTotalSaving) {

            tvMemberName.setText(memberTotalSaving.getmMember().getName());
            tvMemberCode.setText(memberTotalSaving.getmMember().getCode());
            // Builds text like "Name (relationship )", keeping the space before the closing
            // bracket.
            tvGurdian.setText(memberTotalSaving.getmMember().getFathersSpouseName()
                    + " (" + memberTotalSaving.getmMember().getFathersSpouseRelationship() + " )");

            // Sign is shown only by color: -1234.6 displays as 1235 in orange, 1234.4 as 1234 in
            // green, and 0 as 0 in the default color.
            double absoluteBalance = Math.abs(memberTotalSaving.getmTotalBalance());
            tvAmount.setText(String.format("%.0f", absoluteBalance));

            if (memberTotalSaving.getmTotalBalance() > 0) {
                tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.dashboard_green));
            } else if (memberTotalSaving.getmTotalBalance() < 0) {
                tvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.dashboard_orange));
            } else {
                tvAmount.setTextColor(defaultAmountColors);
            }

            // New entries hide the sync icon. Others show it, as the error icon when a sync error
            // is flagged and the normal sync icon otherwise.
            if (memberTotalSaving.isNew()) {
                imageViewSync.setVisibility(View.GONE);
            } else {
                imageViewSync.setVisibility(View.VISIBLE);
                if (memberTotalSaving.isHasSyncError()) {
                    imageViewSync.setImageResource(R.mipmap.ic_sync_error);
                } else {
                    imageViewSync.setImageResource(R.mipmap.ic_sync);
                }
            }
        }

        @Override
        public void onClick(View view) {
            mListener.onClickView(getAdapterPosition());
        }
    }




}
