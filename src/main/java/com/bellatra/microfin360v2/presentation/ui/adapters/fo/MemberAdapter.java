/*
 * Lists new members in a RecyclerView, one item_member card each, with photo, name, samity and
 * product. onBindViewHolder sets the menu button and sync icon from the member's upload status.
 * The menu button opens a popup, and its edit and delete choices are sent with the member id to
 * the presenter view given to the constructor. addNewMembers swaps in the list, and removeLastItem
 * can empty it.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.AllNewMember;
import com.bellatra.microfin360v2.presentation.presenters.fo.NewMemberPresenter;
import com.bellatra.microfin360v2.utils.Values;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<AllNewMember> itemList = new ArrayList<>();

    public final NewMemberPresenter.View mView;

    public MemberAdapter(NewMemberPresenter.View view, Context context ) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mView = view;
    }

    public void addNewMembers(List<AllNewMember> allNewMembers) {

        // Whatever its size, the old list is replaced by the caller's list and every row is
        // redrawn.
        if(itemList!=null && itemList.size() == 0) {
            itemList.clear();
        }
        itemList = allNewMembers;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_member,viewGroup,false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder memberViewHolder, int i) {

        /* get the item base on position*/
        final AllNewMember allNewMember = itemList.get(i);

        // There are three status cases. Uploaded hides the menu and shows a plain sync icon with
        // no click action. Error keeps the menu and shows an error icon that reports the member id
        // to the view when tapped. Any other status shows the menu and hides the icon.
        if(allNewMember.getMember().getStatus() == Values.UPLOADED){

            memberViewHolder.mMenuButton.setVisibility(View.GONE);
            memberViewHolder.imageViewSync.setVisibility(View.VISIBLE);
            memberViewHolder.imageViewSync.setImageResource(R.mipmap.ic_sync);
            // Clearing the listener matters because holders are reused: a holder last bound to an
            // error row would otherwise still report that row's member id.
            memberViewHolder.imageViewSync.setOnClickListener(null);

        }else if(allNewMember.getMember().getStatus() == Values.ERROR){
            memberViewHolder.mMenuButton.setVisibility(View.VISIBLE);
            memberViewHolder.imageViewSync.setVisibility(View.VISIBLE);
            memberViewHolder.imageViewSync.setImageResource(R.mipmap.ic_sync_error);

            memberViewHolder.imageViewSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.onClickSyncError(allNewMember.getMember().getId());
                }
            });
        }else {
            memberViewHolder.mMenuButton.setVisibility(View.VISIBLE);
            memberViewHolder.imageViewSync.setVisibility(View.GONE);
        }


        /* load the image*/
        if(allNewMember.getMember().getFilePath() != null){
            // The file path is parsed as a Uri and loaded by Picasso, scaled to fit the view, with
            // the profile icon shown if loading fails.
            Uri uri = Uri.parse(allNewMember.getMember().getFilePath());
            Picasso.with(mContext)
                    .load(uri)
                    .error(R.drawable.profile_icon)
                    .fit()
                    .into(memberViewHolder.imageViewMember);
        }else {
            // With no path, any pending Picasso load for this reused view is cancelled first, so a
            // late image for an earlier row cannot replace the default icon set next.
            Picasso.with(mContext).cancelRequest(memberViewHolder.imageViewMember);
            memberViewHolder.imageViewMember.setImageResource(R.drawable.profile_icon);
        }
        /*set other fields value in view*/
        memberViewHolder.textViewMemberName.setText(allNewMember.getMember().getName());
        // A missing samity or loan product shows as an empty string instead of leaving the text
        // from the holder's previous row.
        memberViewHolder.textViewSamity.setText(allNewMember.getSamity()==null?"":allNewMember.getSamity().getName());
        memberViewHolder.textViewProduct.setText(allNewMember.getLoanProduct()!=null?allNewMember.getLoanProduct().getName():"");

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener{


        @BindView(R.id.image_view_member)
        CircularImageView imageViewMember;



        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;


        @BindView(R.id.text_view_member_samity)
        TextView textViewSamity;

        @BindView(R.id.text_view_member_product)
        TextView textViewProduct;

        @BindView(R.id.btnMenu)
        ImageButton mMenuButton;

        @BindView(R.id.image_view_sync)
        ImageView imageViewSync;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.btnMenu)
        void onClickMenu(){
            // The popup is anchored to the row's menu button and uses this holder as its item
            // listener, so onMenuItemClick handles the choice.
            PopupMenu popupMenu = new PopupMenu(mContext, mMenuButton);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.inflate(R.menu.menu_expand_item);
            popupMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // NO_POSITION means the row is no longer in the adapter, for example after it was
            // removed; the click is consumed without reading itemList.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            switch (item.getItemId()) {
                case R.id.item_edit:
                    // Edit sends both the member id and the row position; delete sends only the
                    // id.
                    mView.onClickEditMember(itemList.get(getAdapterPosition()).getMember().getId(), getAdapterPosition());
                    return true;
                case R.id.item_delete:
                    mView.onClickDeleteMember(itemList.get(getAdapterPosition()).getMember().getId());
                    return true;
                default:
                    return false;
            }
        }
    }

    public void removeLastItem() {

        // Acts only when exactly one item is left, emptying the list; with any other size it does
        // nothing.
        if(itemList.size() == 1){
            itemList.remove(0);
            notifyDataSetChanged();
        }
    }
}
