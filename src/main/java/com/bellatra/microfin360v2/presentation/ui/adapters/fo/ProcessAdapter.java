/*
 * Lists process cards, each showing an icon and a title from a ProcessItem, and reports taps to an
 * optional listener. The list given to the constructor is kept as passed. Each card's holder looks
 * up its image and text views once, and onBindViewHolder then fills them by position. A tap passes
 * the clicked view and the holder's current adapter position to the listener set through
 * setClickListener. If no listener is set, taps do nothing.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ProcessItem;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.CardViewHolder> {

    private List<ProcessItem> cardLists = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ClickListener clickListener;

    public ProcessAdapter(Context context, List<ProcessItem> cardLists) {
        this.context = context;
        this.cardLists = cardLists;
        inflater = LayoutInflater.from(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ProcessAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.card_process, parent, false);
        return new ProcessAdapter.CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProcessAdapter.CardViewHolder holder, int position) {
        ProcessItem selectedItem = this.cardLists.get(position);
        // getIcon is used as a drawable resource id and set as the image's background, not as its
        // source image.
        holder.iv_process_image.setBackgroundResource(selectedItem.getIcon());
        holder.tv_process_name.setText(selectedItem.getTitle());
    }

    @Override
    public int getItemCount() {
        return this.cardLists.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        ImageView iv_process_image;
        TextView tv_process_name;

        public CardViewHolder(View itemView) {
            super(itemView);

            // The holder itself handles clicks, and clickListener is read at tap time, so the
            // listener can be set or changed after rows already exist.
            itemView.setOnClickListener(this);
            this.iv_process_image = (ImageView) itemView.findViewById(R.id.process_image);
            this.tv_process_name = (TextView) itemView.findViewById(R.id.process_name);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view, getAdapterPosition());
            }
        }
    }
}
