/*
 * Fills a RecyclerView with loan proposal rows. addNewProposals replaces the whole list and
 * redraws it. onCreateViewHolder inflates one row layout for every position. onBindViewHolder
 * writes the member, samity, product and rate, purpose and amount into the row, and sets the sync
 * icon and menu button from the proposal status. User actions go back to the presenter view mView
 * by proposal id: tapping the error icon, or choosing delete or edit in the row popup. Holders are
 * inner classes, so at click time they read the adapter's current list by adapter position.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalItem;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanProposalPresenter;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

public class LoanProposalAdapter extends RecyclerView.Adapter<LoanProposalAdapter.ProposalViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until the first addNewProposals call.
     */
    private List<LoanProposalItem> itemList = new ArrayList<>();// list of loan proposals

    private LayoutInflater inflater;
    private Context mContext;// context of this class
    /**
     * Receives every user action from the rows: sync error taps, delete, and edit.
     */
    public final LoanProposalPresenter.View mView;


    public LoanProposalAdapter(LoanProposalPresenter.View view, Context context) {
        this.mContext = context;
        // The inflater is built once from the context and reused for every row.
        inflater = LayoutInflater.from(mContext);
        this.mView = view;
    }

    /**
     * Keeps the caller's list object itself, not a copy. items must not be null, because
     * getItemCount calls size() on it.
     */
    public void addNewProposals(List<LoanProposalItem> items) {
        if(this.itemList !=null && this.itemList.size()==0 ) this.itemList.clear();
        itemList = items;
        notifyDataSetChanged();
    }

    @Override
    public ProposalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row take its layout params from the list.
        final View view = inflater.inflate(R.layout.item_loan_proposal, parent, false);
        return new ProposalViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ProposalViewHolder holder, int position) {
        // Holders are recycled, so every branch below sets visibility and listeners again instead
        // of relying on what an earlier bind left behind.
        final LoanProposalItem proposalItem = itemList.get(position);

        // sync status: uploaded proposals can no longer be edited, failed ones can show the error
        holder.mMenuButton.setVisibility(View.VISIBLE);
        // Only UPLOADED hides the menu; the reset to visible just above brings it back when a
        // holder from an uploaded row is reused.
        if (proposalItem.getLoanProposal().getStatus()== Values.UPLOADED){

            holder.mMenuButton.setVisibility(View.GONE);
            holder.imageViewSync.setVisibility(View.VISIBLE);
            holder.imageViewSync.setImageResource(R.mipmap.ic_sync);
            // Removes a listener that a recycled ERROR row may have set, so tapping the uploaded
            // icon does nothing.
            holder.imageViewSync.setOnClickListener(null);
        }else if (proposalItem.getLoanProposal().getStatus()== Values.ERROR){
            holder.imageViewSync.setVisibility(View.VISIBLE);
            holder.imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            holder.imageViewSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // proposalItem is captured from this bind, so a reused holder reports the id
                    // of the row it now shows.
                    mView.onClickSyncError(proposalItem.getLoanProposal().getId());
                }
            });

        }else{
            holder.imageViewSync.setVisibility(View.GONE);
        }

        holder.textViewMemberName.setText(proposalItem.getMember().getName());
        // The bracket text ends with a space before the bracket, e.g. name "X" and relationship
        // "Father" give "X [Father ]".
        holder.textViewMemberRelationship.setText(proposalItem.getMember().getFathersSpouseName()+" ["+
        proposalItem.getMember().getFathersSpouseRelationship()+" ]");
        // For example, samity name "North" with code "012" shows as "North [012 ]".
        holder.textViewMemberSamity.setText(proposalItem.getSamity().getName()+" ["+proposalItem.getSamity().getCode()+" ]");
        // Shows the product name, then the interest rate with a percent sign, the calculation
        // method and the rate index, all in brackets. A proposal whose rate is not stored shows none.
        if (proposalItem.getLoanProduct() != null && proposalItem.getInterestRates() != null) {
            // For example, product "General" with rate 12.5, method "Flat" and index 1 shows as
            // "General [12.5% Flat 1 ]".
            holder.textViewMemberProduct.setText(proposalItem.getLoanProduct().getName()+" ["
            +proposalItem.getInterestRates().getInterestRate()+"% "+ proposalItem.getInterestRates().getInterestCalculationMethod()+" "+
                    proposalItem.getInterestRates().getInterestRateIndex()+" ]");
        } else {
            // Empty text clears the product text left by an earlier row when this holder is
            // reused.
            holder.textViewMemberProduct.setText("");
        }
        holder.textViewPurpose.setText(proposalItem.getLoanPurpose().getName());
        // Joining with "" turns the amount into a String, so the CharSequence overload of setText
        // is used and never the int overload that expects a resource id.
        holder.textViewLoanAmount.setText(proposalItem.getLoanProposal().getAmount()+"");

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * An inner, non-static class, so it can read mContext, mView and itemList from the adapter.
     */
    public class ProposalViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {


        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_member_relationship)
        TextView textViewMemberRelationship;
        @BindView(R.id.text_view_member_samity)
        TextView textViewMemberSamity;
        @BindView(R.id.text_view_member_product)
        TextView textViewMemberProduct;
        @BindView(R.id.text_view_purpose)
        TextView textViewPurpose;

        @BindView(R.id.text_view_loan_amount)
        TextView textViewLoanAmount;
        @BindView(R.id.btnMenu)
        ImageButton mMenuButton;
        @BindView(R.id.image_view_sync)
        ImageView imageViewSync;

        public ProposalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnMenu)
        void onClickMenu() {
            // The popup is anchored to this row's button, and the holder itself handles the item
            // clicks through onMenuItemClick.
            final PopupMenu menu = new PopupMenu(mContext, mMenuButton);
            menu.setOnMenuItemClickListener(this);
            menu.inflate(R.menu.menu_expand_item);
            menu.show();
        }


        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // NO_POSITION means the row has been removed or is waiting for layout; returning true
            // uses up the click without calling itemList.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            switch (item.getItemId()) {
                case R.id.item_delete:
                    // The id is looked up at click time from the current position, so it matches
                    // the list as it is now, not as it was at bind time.
                    mView.onClickDeleteProposal(itemList.get(getAdapterPosition()).getLoanProposal().getId());
                    return true;
                case R.id.item_edit:
                    // Edit passes the adapter position as well as the proposal id.
                    mView.onClickEditProposal(itemList.get(getAdapterPosition()).getLoanProposal().getId(),getAdapterPosition());
                    return true;
                default:
                    // False leaves any other menu item to its default handling.
                    return false;
            }
        }
    }


}
