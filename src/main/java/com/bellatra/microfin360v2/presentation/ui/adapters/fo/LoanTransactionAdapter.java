/*
 * Shows loan transactions in a RecyclerView, where each row switches between a collapsed summary
 * card and an expanded card that lists its transactions. A tap on a row goes through the holder's
 * listener to onClickView. That method flips the row's position in a set of selected positions and
 * redraws the row. getItemViewType reads the set to pick the layout, and onCreateViewHolder picks
 * the matching holder type. Edit and delete taps in the expanded card go from ExpandedViewHolder
 * to this adapter and then on to the presenter view.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanTransactionPresenter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.ExpandedLoanTransactionView;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;
import com.bellatra.microfin360v2.presentation.ui.listeners.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoanTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewClickListener {
    private Context mContext;
    public final LoanTransactionPresenter.View mView;
    /**
     * Holds the positions, not the items, of rows now shown expanded. A position stays here until
     * its row is tapped again or its last transaction is deleted.
     */
    private Set<Integer> mSelectedItems;

    private List<LoanTransactionModel> allLoanTransaction = new ArrayList<>();

    public LoanTransactionAdapter(LoanTransactionPresenter.View view, Context context) {
        this.mView = view;
        this.mContext = context;
        mSelectedItems = new HashSet<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is used as the view type, and onCreateViewHolder compares against the
        // same ordinals. For example, with position 3 in the set, row 3 gets EXPANDED_CARD (1) and
        // every other row gets CONTRACTED_CARD (0).
        return mSelectedItems.contains(position) ? ViewType.EXPANDED_CARD.ordinal() : ViewType.CONTRACTED_CARD.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType == ViewType.EXPANDED_CARD.ordinal()){
            View view = inflater.inflate(R.layout.card_expandad_loan_tran_item,parent,false);
            return new ExpandedViewHolder(view,this);
        } else {
            View view = inflater.inflate(R.layout.item_adapter_saving,parent,false);
            return new ViewHolder(view,this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LoanTransactionModel singleUserTransaction = allLoanTransaction.get(position);

        // The holder's class was chosen from the view type, so it decides whether the model fills
        // the summary fields or goes whole to the expanded card view.
        if(holder instanceof ViewHolder){
            ViewHolder contractedView = (ViewHolder) holder;
            contractedView.setup(singleUserTransaction);
        } else if (holder instanceof ExpandedViewHolder) {
            ExpandedViewHolder expandedView = (ExpandedViewHolder) holder;
            expandedView.mExpandedLoanTransactionView.setAllTransaction(singleUserTransaction);
        }
    }

    @Override
    public int getItemCount() {
        return allLoanTransaction.size();
    }

    @Override
    public void onClickView(int position) {
            // Works as a toggle. A first tap on position 2 adds it and the row redraws expanded; a
            // second tap removes it and the row redraws collapsed. notifyItemChanged makes the
            // adapter ask getItemViewType again, so the row is rebound with a holder of the other
            // type.
            if(!mSelectedItems.contains(position)){
                mSelectedItems.add(position);
            }else {
                mSelectedItems.remove(position);
            }
            notifyItemChanged(position);
    }

    public void addNewTransaction(List<LoanTransactionModel> allLoanTransaction) {
        // The old list is emptied before the new one takes its place, and then every row is
        // redrawn. mSelectedItems is not touched here.
        if(this.allLoanTransaction!=null){
            this.allLoanTransaction.clear();
        }
        this.allLoanTransaction = allLoanTransaction;
        notifyDataSetChanged();
    }

    @Override
    public void onClickEdit(int parentPosition,int transactionId) {
        // The arguments are passed to the view in swapped order: (transactionId, parentPosition).
        mView.onClickEditTransaction(transactionId, parentPosition);
    }

    @Override
    public void onClickDelete(int parentPosition, int transactionId) {
        // When the expanded row's list holds exactly one transaction, the row is removed from the
        // selection before the delete is reported. This way the row is no longer marked expanded
        // once its only transaction is deleted.
        if(mSelectedItems.contains(parentPosition)){
            if(allLoanTransaction.get(parentPosition).getTransactionList().size() == 1){
                mSelectedItems.remove(parentPosition);
            }
        }

        // Only the transaction id reaches the view.
        mView.onClickDeleteTransaction(transactionId);
    }

    /*
  =============
  ViewHolders
  ==============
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

        private RecyclerViewClickListener mListener;


        /**
         * Fills the collapsed card from the model's member: name, code, guardian shown as "name
         * (relationship )", and the total as text. The sync icon is hidden for new items.
         * Otherwise it shows the error icon when the model has a sync error, and the normal sync
         * icon when it does not.
         */
        public void setup(LoanTransactionModel singleTransaction) {

            tvMemberName.setText(singleTransaction.getMember().getName());
            tvMemberCode.setText(singleTransaction.getMember().getCode());
            tvGurdian.setText(singleTransaction.getMember().getFathersSpouseName()
                    + " (" + singleTransaction.getMember().getFathersSpouseRelationship() + " )");
            tvAmount.setText(""+ String.valueOf(singleTransaction.getTotalTransaction()));


            if(singleTransaction.isNew()){
                imageViewSync.setVisibility(View.GONE);
            }
            else{
                imageViewSync.setVisibility(View.VISIBLE);
                if(singleTransaction.isHasSyncError()){
                    imageViewSync.setImageResource(R.mipmap.ic_sync_error);
                }
                else{
                    imageViewSync.setImageResource(R.mipmap.ic_sync);
                }

            }
        }

        public ViewHolder(View itemView , RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }


        @Override
        public void onClick(View view) {
            // Passes the current adapter position, so the toggle in onClickView works on where the
            // row is now, not where it was when bound.
            mListener.onClickView(getAdapterPosition());
        }
    }

    public static class ExpandedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener , ItemViewClickListener{

        @BindView(R.id.card_expanded_loan_view)
        public ExpandedLoanTransactionView mExpandedLoanTransactionView;


        private RecyclerViewClickListener mListener;

        @Override
        public void onClickDelete(int transactionId,int transactionType) {
            // Forwards this holder's adapter position as parentPosition, with the inner view's
            // transactionId. transactionType is not passed on.
            mListener.onClickDelete(getAdapterPosition(),transactionId);
        }

        @Override
        public void onClickEdit(int transactionId,int transactionType) {
            // As with delete, the holder's adapter position becomes parentPosition and
            // transactionType is dropped.
            mListener.onClickEdit(getAdapterPosition(),transactionId);
        }

        public ExpandedViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
            // Registers this holder with the inner card so the card's edit and delete taps come
            // back through onClickEdit and onClickDelete.
            mExpandedLoanTransactionView.setIndividualViewClickListener(this);
        }


        @Override
        public void onClick(View view) {
            mListener.onClickView(getAdapterPosition());
        }
    }

    private enum ViewType {
        CONTRACTED_CARD,
        EXPANDED_CARD
    }
}
