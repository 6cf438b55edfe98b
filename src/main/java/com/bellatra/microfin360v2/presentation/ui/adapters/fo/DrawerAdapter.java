/*
 * Feeds a navigation drawer list whose first position is a header and whose later positions are
 * regular items, each built from a NavDrawerItem's title and icon. getItemViewType chooses the
 * type by position and onCreateViewHolder inflates the matching layout. The ViewHolder records the
 * type in Holderid, so onBindViewHolder knows which views it found. A click on any row, header
 * included, goes to the listener set through setClickListener, if one has been set.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.NavDrawerItem;
import com.bellatra.microfin360v2.presentation.ui.listeners.DrawerClickListener;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private DrawerClickListener clickListener;
    private List<NavDrawerItem> mNavDrawerItems;

    public DrawerAdapter(List<NavDrawerItem> navDrawerItems) {
        this.mNavDrawerItems = navDrawerItems;
    }

    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_base, parent, false);
            return new ViewHolder(view, viewType);
        }
        // Reached only for a view type other than 0 or 1, and getItemViewType returns no other
        // value.
        return null;
    }

    @Override
    public void onBindViewHolder(DrawerAdapter.ViewHolder holder, int position) {
        NavDrawerItem item =  mNavDrawerItems.get(position);
        // Holderid 1 means the rowText and rowIcon views were found. Otherwise the header views
        // are used, with the item title as the name and its icon as the profile image.
        if(holder.Holderid ==1){
            holder.textView.setText(item.getTitle());
            holder.imageView.setImageResource(item.getIcon());
        }
        else{
            holder.profile.setImageResource(item.getIcon());
            holder.Name.setText(item.getTitle());

        }


    }


    public void setClickListener(DrawerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mNavDrawerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;

        TextView email;
        TextView Name;
        ImageView profile;
        /**
         * 1 for an item row and 0 for the header; it is set once, in the constructor.
         */
        int Holderid;

        public ViewHolder(View ItemView, int ViewType) {
            super(ItemView);

            if(ViewType == TYPE_ITEM) {
                textView = (TextView) ItemView.findViewById(R.id.rowText);
                imageView = (ImageView) ItemView.findViewById(R.id.rowIcon);
                Holderid = 1;
            }
            else {
                Name = (TextView) ItemView.findViewById(R.id.tvName);
                profile = (ImageView) ItemView.findViewById(R.id.ivProfile);
                Holderid=0;
            }
            ItemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // With no listener set, the tap is ignored. The listener is read at click time, so
            // setting it after the holders exist still takes effect.
            if (clickListener != null) {
                clickListener.onDrawerClick(v, getAdapterPosition());
            }
        }
    }
}
