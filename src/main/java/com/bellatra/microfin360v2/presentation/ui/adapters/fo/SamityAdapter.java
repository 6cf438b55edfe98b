/*
 * Shows a list of Samity records in a RecyclerView, with one item_samity row per record showing
 * its name, code and day. addNewSamity replaces the backing list and redraws, and onBindViewHolder
 * reads each row from that list by position. The menu button is shown only for records whose
 * isNewSamity flag is 1. It opens a popup whose edit and delete entries pass the record's id to
 * the SamityPresenter.View given at construction. itemList is shared between the adapter and its
 * inner view holders, which read it at click time.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamityPresenter;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link RecyclerView} to handle {@link Samity} object.
 */
public class SamityAdapter extends RecyclerView.Adapter<SamityAdapter.SamityViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before the first addNewSamity. After that
     * it is the caller's list object itself, not a copy.
     */
    private List<Samity> itemList;
    public final SamityPresenter.View mView;
    private LayoutInflater inflater;

    public SamityAdapter(SamityPresenter.View view, Context context) {
        itemList = new ArrayList<>();
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mView = view;
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound from the new list. Passing null would make the next getItemCount call throw.
     */
    public void addNewSamity(List<Samity> itemList) {
        if (this.itemList != null && this.itemList.size() == 0) {
            this.itemList.clear();
        }
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public SamityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_samity, parent, false);

        return new SamityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SamityViewHolder holder, int position) {
        Samity currentItem = itemList.get(position);

        holder.textViewSamityName.setText(currentItem.getName());
        holder.textViewSamityCode.setText(currentItem.getCode());
        // getSamityDay() is the lookup key into Values.getDay().
        holder.textViewSamityDay.setText(Values.getDay().get(currentItem.getSamityDay()));

        // Only the value 1 shows the menu. The else branch matters because a recycled holder may
        // still show the button from an earlier row, and GONE also removes the button's space.
        if (currentItem.getIsNewSamity() == 1) {
            holder.mMenuButton.setVisibility(View.VISIBLE);
        } else {
            holder.mMenuButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class SamityViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

        @BindView(R.id.btnMenu) ImageButton mMenuButton;

        @BindView(R.id.text_view_samity_name) TextView textViewSamityName;
        @BindView(R.id.text_view_samity_code) TextView textViewSamityCode;
        @BindView(R.id.text_view_samity_day) TextView textViewSamityDay;

        public SamityViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a new PopupMenu anchored to the button on each click, with this holder as its
         * item listener.
         */
        @OnClick(R.id.btnMenu)
        void onClickMenu() {
            PopupMenu popupMenu = new PopupMenu(mContext, mMenuButton);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.inflate(R.menu.menu_expand_item);
            popupMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // NO_POSITION means the row was removed or the data changed after the menu opened. The
            // click is consumed without calling the view, so itemList.get is never called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            switch (menuItem.getItemId()) {
                case R.id.item_delete:
                    mView.onClickDeleteSamity(itemList.get(getAdapterPosition()).getId());
                    return true;

                case R.id.item_edit:
                    // Edit sends the current adapter position along with the id, while delete
                    // sends only the id.
                    mView.onClickEditSamity(itemList.get(getAdapterPosition()).getId(), getAdapterPosition());
                    return true;

                default:
                    // Returning false leaves unknown menu items unconsumed.
                    return false;
            }
        }
    }
}
