/*
 * Shows auto-process members in a RecyclerView, one card per member, and passes row taps to the
 * presenter's view. A caller replaces the whole list through addNewMembers, which forces a full
 * redraw. onBindViewHolder fills each row from the member at that position. A row shows a
 * one-based serial number, name, code and relative, then savings and loan totals, blank when zero.
 * It also shows an attendance icon (green for status 1, ash for 0, none otherwise) and a sync
 * icon. Holders bind their fields through ButterKnife and read the adapter's current list when
 * clicked.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for MemberList with more details
 *
 */
public class AutoProcessMemberAdapter extends RecyclerView.Adapter<AutoProcessMemberAdapter.MemberViewHolder> {


    private LayoutInflater inflater;
    private Context mContext;
    public final AutoProcessMemberPresenter.View mView;
    /**
     * Starts empty so getItemCount works before the first addNewMembers call, and it is then
     * replaced by the caller's own list.
     */
    private List<AutoProcessMember> itemList = new ArrayList<>();

    public AutoProcessMemberAdapter(AutoProcessMemberPresenter.View mView, Context context){
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mView = mView;
    }


    /**
     * Call when data change occurs
     * @param newMembers : Updated member list
     */
    public void addNewMembers(List<AutoProcessMember> newMembers){
        // The held list is cleared before the swap, so the list a caller passed earlier is
        // emptied. Passing the same instance again would leave the adapter with no rows.
        if(itemList != null)   itemList.clear();
        // newMembers must not be null, because getItemCount calls size on it.
        itemList = newMembers;
        notifyDataSetChanged();
    }


    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        View view = inflater.inflate(R.layout.card_item_auto_process_member, viewGroup, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder viewHolder, int position) {
        final AutoProcessMember customerMember = itemList.get(position);
        // Serial numbers are one-based, so position 0 shows "1".
        viewHolder.serialNumber.setText((position + 1)+"");
        viewHolder.memberName.setText(customerMember.getmMember().getName());
        viewHolder.memberCode.setText(customerMember.getmMember().getCode());
        // With relative name N and relationship R the text is "N (R )". Null values appear as the
        // word "null".
        String memberRelation = customerMember.getmMember().getFathersSpouseName()+" " +
                "("+customerMember.getmMember().getFathersSpouseRelationship()+" )";
        viewHolder.memberRelative.setText(memberRelation);
        double totalDeposit = customerMember.getTotalDeposit();
        // A zero total leaves the field blank. 1500.0 shows "S : 1500.0", using plain
        // double-to-string formatting.
        String depositText = totalDeposit==0?"":"S : "+ totalDeposit;
        viewHolder.savingAmount.setText(depositText);
        double totalLoan = customerMember.getTotalLoanTransaction();
        String loanText = totalLoan==0?"":"L : "+ totalLoan;
        viewHolder.loanAmount.setText(loanText);

        //For attendance tick
        if(customerMember.getAttendanceStatus()==1)
            viewHolder.attendanceTick.setImageResource(R.drawable.green_tick);
        else if(customerMember.getAttendanceStatus()==0)
            viewHolder.attendanceTick.setImageResource(R.drawable.ash_tick);
        else viewHolder.attendanceTick.setImageResource(0);

        //Sync icon options
        if(customerMember.isNew()){
            // New members get no sync icon, and GONE also frees the space it took.
            viewHolder.imageViewSync.setVisibility(View.GONE);
        }else{
            // Visibility is set again because a recycled holder may have been hidden for a new
            // member.
            viewHolder.imageViewSync.setVisibility(View.VISIBLE);
            if(customerMember.isHasSyncError()) viewHolder.imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            else viewHolder.imageViewSync.setImageResource(R.mipmap.ic_sync);
        }
    }

    @Override
    public int getItemCount() {
        // Reads whatever list addNewMembers last stored.
        return itemList.size();
    }

    /**
     * Implementation of RecyclerView.ViewHolder for Member data
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Fields stay non-private so the generated binding class can assign them.
         */
        @BindView(R.id.text_view_number)
        TextView serialNumber;

        @BindView(R.id.tvMemberName)
        TextView memberName;

        @BindView(R.id.tvMemberCode)
        TextView memberCode;

        @BindView(R.id.tvMemberRelative)
        TextView memberRelative;

        @BindView(R.id.tvSaving)
        TextView savingAmount;

        @BindView(R.id.tvLoan)
        TextView loanAmount;

        @BindView(R.id.image_tick)
        ImageView attendanceTick;

        @BindView(R.id.image_view_sync)
        ImageView imageViewSync;


        public MemberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole card is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // The list and position are read at click time, so the callback gets the member
                // now at this row.
                mView.onClickViewMember(itemList.get(getAdapterPosition()), getAdapterPosition());
            } catch (ArrayIndexOutOfBoundsException e) {
                // An out-of-range array index is printed and the click is dropped.
                e.printStackTrace();
            }
        }
    }
}
