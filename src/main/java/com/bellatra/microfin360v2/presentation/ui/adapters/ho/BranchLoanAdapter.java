/*
 * Shows one branch's daily loan figures as a single RecyclerView card. A tap toggles the card
 * between a short row of seven amounts and an expanded card that also takes the per-component loan
 * list. addNewTransaction replaces the data and refreshes the list. getItemViewType picks the
 * layout from a set of expanded positions. Each holder's tap calls back into this adapter's
 * onClickView, which flips that position in the set and asks for a rebind, so onCreateViewHolder
 * then supplies a holder of the other type.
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
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.presentation.ui.customviews.ho.ExpandedComponentLoanView;
import com.bellatra.microfin360v2.presentation.ui.listeners.RecyclerViewClickListener;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BranchLoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerViewClickListener {

    private Context mContext;
    /**
     * Per-component loan rows, passed whole to the expanded view; the contracted row never reads
     * this list.
     */
    private List<MisComponentWiseDailyLoans> mComponentWiseDailyLoansList;
    /**
     * Data behind the rows. It holds exactly one element after addNewTransaction and none before,
     * so getItemCount returns zero or one.
     */
    private List<MisBranchWiseDailyInfo> mMisBranchWiseDailyInfo;
    /**
     * Positions currently shown expanded. It is not cleared when new data arrives, so an expanded
     * row stays expanded across refreshes.
     */
    private Set<Integer> mSelectedItems;  //for detecting multi view type

    /**
     * The ordinals serve as view-type ints: CONTRACTED_CARD is 0 and EXPANDED_CARD is 1.
     */
    private enum ViewType {
        CONTRACTED_CARD,
        EXPANDED_CARD
    }

    public BranchLoanAdapter(Context context) {
        mContext = context;
        mComponentWiseDailyLoansList = new ArrayList<>();
        mMisBranchWiseDailyInfo = new ArrayList<>();
        mSelectedItems = new HashSet<>();
    }

    /**
     * Returns 1 for a position in mSelectedItems and 0 otherwise. For example, after one tap on
     * row 0 the set is {0}, and row 0 becomes type 1.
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

        // The view type decides both the layout and the holder class, which onBindViewHolder later
        // tells apart with instanceof.
        if (viewType == ViewType.EXPANDED_CARD.ordinal()) {
            View expView = inflater.inflate(R.layout.card_expandad_ho_loan_item, viewGroup, false);
            return new ExpandedViewHolder(expView, this);
        } else {
            View view = inflater.inflate(R.layout.item_branch_details_loan, viewGroup, false);
            return new ViewHolder(view, this);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Both holder types read the same daily info item at this position; only the expanded one
        // also gets the component list.
        MisBranchWiseDailyInfo loanItem = mMisBranchWiseDailyInfo.get(position);

        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).setup(loanItem);

        } else if (viewHolder instanceof ExpandedViewHolder) {
            ((ExpandedViewHolder) viewHolder).mExpandedLoanView.setAllTransaction(loanItem, mComponentWiseDailyLoansList);
        }

    }

    public void addNewTransaction(MisBranchWiseDailyInfo misBranchWDInfo, List<MisComponentWiseDailyLoans> savingModelList) {
        // The old lists are cleared only when a new component list is given. In either case both
        // fields are then replaced, and the info list is rebuilt as a new one-element list around
        // misBranchWDInfo.
        if (savingModelList != null) {
            this.mComponentWiseDailyLoansList.clear();
            mMisBranchWiseDailyInfo.clear();
        }
        List<MisBranchWiseDailyInfo> misBranchWiseDailyInfoLIst = new ArrayList<>();
        misBranchWiseDailyInfoLIst.add(misBranchWDInfo);

        // The caller's component list is kept by reference, not copied.
        this.mComponentWiseDailyLoansList = savingModelList;
        this.mMisBranchWiseDailyInfo = misBranchWiseDailyInfoLIst;

        // A full refresh is used because the row count can go from zero to one and the content
        // changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mMisBranchWiseDailyInfo.size();
    }

    /**
     * Required by the listener interface; delete and edit taps do nothing in this adapter.
     */
    @Override
    public void onClickDelete(int parentPosition, int transactionId) {

    }

    @Override
    public void onClickEdit(int parentPosition, int transactionId) {

    }

    @Override
    public void onClickView(int position) {//replacing or giving new view type by add remove
        // Toggle: a tap on a contracted row adds its position, and a tap on an expanded row
        // removes it. Set.remove takes an Object, so the int is boxed and removed by value, not by
        // index.
        if (!mSelectedItems.contains(position))
            mSelectedItems.add(position);
        else
            mSelectedItems.remove(position);

        // Rebinding this position makes RecyclerView read getItemViewType again. Because the type
        // has changed, it creates or reuses a holder of the other kind.
        notifyItemChanged(position);
    }

    /**
     * Static nested class, so taps reach the adapter only through mListener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RecyclerViewClickListener mListener;
        @BindView(R.id.text_view_disbursement) TextView textViewDisbursement;
        @BindView(R.id.text_view_recoverable) TextView textViewRecoverable;
        @BindView(R.id.text_view_advance) TextView textViewAdvance;
        @BindView(R.id.text_view_due) TextView textViewDue;
        @BindView(R.id.text_view_principle) TextView textViewPrinciple;
        @BindView(R.id.text_view_service_charge) TextView textViewServiceCharge;
        @BindView(R.id.text_view_recovery) TextView textViewRecovery;

        public ViewHolder(@NonNull View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }

        /**
         * Formats each amount with Utils.makeCommaSeparated. The principle field shows
         * getCollection, and the service charge field shows getLoanInterest.
         */
        public void setup(MisBranchWiseDailyInfo loanItem) {

            setDisbursement(loanItem.getDisburse());
            setRecoverable(loanItem.getRecoverable());
            setAdvance(loanItem.getAdvance());
            setDue(loanItem.getDue());
            setPrinciple(loanItem.getCollection());
            setServiceCharge(loanItem.getLoanInterest());
            setRecovery(loanItem.getRecovery());
        }

        private void setDisbursement(double disbursement) {
            textViewDisbursement.setText(Utils.makeCommaSeparated(disbursement));
        }

        private void setRecoverable(double recoverable) {
            textViewRecoverable.setText(Utils.makeCommaSeparated(recoverable));
        }

        private void setAdvance(double advance) {
            textViewAdvance.setText(Utils.makeCommaSeparated(advance));
        }

        private void setDue(double due) {
            textViewDue.setText(Utils.makeCommaSeparated(due));
        }

        private void setPrinciple(double principle) {
            textViewPrinciple.setText(Utils.makeCommaSeparated(principle));
        }

        private void setServiceCharge(double serviceCharge) {
            textViewServiceCharge.setText(Utils.makeCommaSeparated(serviceCharge));
        }

        private void setRecovery(double recovery) {
            textViewRecovery.setText(Utils.makeCommaSeparated(recovery));
        }

        @Override
        public void onClick(View view) {
            // Hands the row position to the adapter, which switches this row to the expanded card.
            mListener.onClickView(getAdapterPosition());
        }
    }

    public static class ExpandedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerViewClickListener mListener;

        @BindView(R.id.card_expanded_savingview) public ExpandedComponentLoanView mExpandedLoanView;

        public ExpandedViewHolder(@NonNull View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            // A tap on the expanded card goes through the same toggle and collapses it back to the
            // short row.
            mListener.onClickView(getAdapterPosition());
        }
    }
}
