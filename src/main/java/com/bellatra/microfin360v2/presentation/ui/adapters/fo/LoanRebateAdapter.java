/*
 * Shows loan rebates in a RecyclerView, where a null entry in the list stands for a loading row
 * with a progress bar. addNewAccount replaces the list, rejecting null, and redraws it.
 * getItemViewType picks the row kind from each entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills rebate rows. For rebates dated on the stored software date,
 * it also offers an edit or delete popup that hands the LoanRebate to mView. setLoadMore adds a
 * scroll listener that asks mOnLoadMoreListener for more when the end is near and then sets
 * isLoading; notifyDataChanged redraws and clears that flag, and setMoreDataAvailable(false) stops
 * further requests.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanRebatePresenter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class LoanRebateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LoanRebate> itemList = new ArrayList<>();// list of loan rebates

    private Context mContext;// context of this class
    private LayoutInflater inflater;
    public LoanRebatePresenter.View mView;

    /**
     * Row kinds returned by getItemViewType: 0 for a rebate and 1 for a null entry.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public LoanRebateAdapter(LoanRebatePresenter.View view, Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mView = view;
    }

    /**
     * The list is kept as is, not copied; only null is rejected, and an empty list shows no rows.
     */
    public void addNewAccount(List<LoanRebate> collection) {
        this.validateCollection(collection);
        this.itemList = collection;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout depends on the kind that getItemViewType gave for the position.
        if (viewType == VIEW_TYPE_ITEM) {
            final View view = inflater.inflate(R.layout.item_savings_adjustment, parent, false);
            return new SavingAccountViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            final View view = inflater.inflate(R.layout.view_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no data, so only rebate rows are filled.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final LoanRebate loanRebate = itemList.get(position);
            final SavingAccountViewHolder accountViewHolder = (SavingAccountViewHolder) holder;

            // For example, member "X" with code "105" shows as "X(105)".
            accountViewHolder.textViewMemberName.setText(loanRebate.getMemberName() + "(" + loanRebate.getMemberCode() + ")");
            accountViewHolder.textViewAdjustmentType.setText(loanRebate.getLoanCode());
            accountViewHolder.textViewAutoAmount.setText("A: " + loanRebate.getAmount());
            accountViewHolder.textViewOpeningDate.setText("Opening: " + loanRebate.getDate());

            // the menu is only offered for rebates made on the current software date
            String softDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
            // A plain text comparison, ignoring case, so the menu shows only when getDate has
            // exactly the same yyyy-MM-dd form as the software date; any extra time part fails the
            // match.
            if (softDate.equalsIgnoreCase(loanRebate.getDate())) {
                accountViewHolder.ibMenu.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the row layout.
                accountViewHolder.ibMenu.setVisibility(View.INVISIBLE);
            }

            // The listener is set on every bind, even when the button is hidden, and replaces the
            // one from an earlier bind; it captures this bind's loanRebate.
            accountViewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu menu = new PopupMenu(mContext, accountViewHolder.ibMenu);
                    // inflate popup menu layout
                    menu.inflate(R.menu.menu_item);
                    // setup menu items click listener
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Both actions pass the whole LoanRebate object rather than an id.
                            switch (menuItem.getItemId()) {
                                case R.id.item_edit:
                                    mView.onLoanRebateEdit(loanRebate);
                                    break;
                                case R.id.item_delete:
                                    mView.onLoanRebateDelete(loanRebate);
                                    break;
                            }
                            return false;
                        }
                    });
                    menu.show();

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Includes null loading entries, because each of them is a row too.
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry makes this a loading row; any other entry is a rebate row.
        return itemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * An inner class, though it only holds views bound by id.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;

        @BindView(R.id.vertical_bar)
        RelativeLayout verticalBar;

        @BindView(R.id.text_view_adjustment_type)
        TextView textViewAdjustmentType;

        @BindView(R.id.text_view_opening_date)
        TextView textViewOpeningDate;

        @BindView(R.id.text_view_closing_date)
        TextView textViewClosingDate;

        @BindView(R.id.button_menu)
        ImageButton ibMenu;

        @BindView(R.id.text_view_auto_amount)
        TextView textViewAutoAmount;

        public SavingAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static, because it uses nothing from the adapter.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private int totalItemCount;
    private int lastVisibleItem;
    private boolean isLoading; // whether a load of more items is in progress
    /**
     * How many rows before the end the list may be when it asks for more.
     */
    private int visibleThreshold = 5;
    boolean isMoreDataAvailable = true;

    public void setLoadMore(RecyclerView recyclerView) {
        // The list must use a LinearLayoutManager or a subclass of it; any other manager makes
        // this cast throw ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with 20 items and last visible position 15, 20 <= 15 + 5 holds and
                // a load starts; at position 14, 20 <= 19 fails.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Checked on every scroll in either direction; isLoading stops repeat calls while
                // one load is still pending.
                if (isMoreDataAvailable && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so requests start again only after
                    // notifyDataChanged.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * False stops the scroll listener from asking for more; true allows it again.
     */
    public void setMoreDataAvailable(boolean isMoreDataAvailable) {
        this.isMoreDataAvailable = isMoreDataAvailable;
    }

    public void notifyDataChanged() {
        // Clearing isLoading after the redraw lets the next crossing of the threshold start
        // another load.
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Public, and read by the scroll listener each time the threshold is crossed.
     */
    public OnLoadMoreListener mOnLoadMoreListener; // our listener

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mOnLoadMoreListener = loadMoreListener;
    }

    private void validateCollection(Collection<LoanRebate> collection) {
        // Only null is rejected here.
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

}
