/*
 * Shows a paged list of savings adjustments in a RecyclerView, where a null entry in the list
 * stands for a loading row with a spinner. The caller swaps in a whole list with addNewAccount,
 * attaches scroll tracking with setLoadMore and registers an OnLoadMoreListener. When the user
 * scrolls near the end the listener fires, and further requests are blocked until
 * notifyDataChanged clears the loading flag. Each item row offers an edit/delete popup whose
 * choice goes to the presenter view, but only when the adjustment's date equals the software date
 * kept in preferences.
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
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SavingsAdjustmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by reference in addNewAccount, so later changes the caller makes to that list show after
     * a notify call; a null element is drawn as a loading row.
     */
    private List<SavingsAdjustment> itemList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    public SavingsAdjustmentPresenter.View mView;

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder to pick a layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set once a load-more request goes out and reset only by notifyDataChanged; while true the
     * scroll listener sends no further requests.
     */
    private boolean isLoading = false;
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Rows from the end that count as near enough to ask for more: with 20 items and the last
     * visible row at position 15, 20 <= 15 + 5 triggers a load.
     */
    private int visibleThreshold = 5;
    /**
     * Cleared through setMoreDataAvailable(false) when there are no more pages, which stops all
     * later load-more calls.
     */
    boolean isMoreDataAvailable=true;


    /**
     * The inflater is made once from the given context and reused for every row; view receives the
     * edit and delete actions.
     */
    public SavingsAdjustmentAdapter(SavingsAdjustmentPresenter.View view, Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        mView = view;
    }

    /**
     * Rejects null with IllegalArgumentException before swapping the list, then redraws every row;
     * an empty list is accepted and shows nothing. isLoading is not reset here.
     */
    public void addNewAccount(List<SavingsAdjustment> newAccountList) {
        validateCollection(newAccountList);
        itemList = newAccountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View savingsAdjustmentView = inflater.inflate(R.layout.item_savings_adjustment,
                    parent, false);
            return new SavingAccountViewHolder(savingsAdjustmentView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = inflater.inflate(R.layout.view_progress, parent, false);
            return new LoadingViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding, so only item rows are filled in.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final SavingsAdjustment savingsAdjustment = itemList.get(position);
            final SavingAccountViewHolder accountViewHolder = (SavingAccountViewHolder) holder;
            // The member line is the name followed by the code in brackets, e.g. name A and code
            // 12 give A(12).
            accountViewHolder.textViewMemberName.setText(savingsAdjustment.getMemberName()+"("+savingsAdjustment.getMemberCode()+")");
            accountViewHolder.textViewAdjustmentType.setText(savingsAdjustment.getAdjustmentAction());
            accountViewHolder.textViewAutoAmount.setText("A: " + savingsAdjustment.getAmount());
            accountViewHolder.textViewOpeningDate.setText("Opening: " + savingsAdjustment.getDate());

            // Only adjustments made on the current software date can be edited or deleted
            if(DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)),
                    new SimpleDateFormat("yyyy-MM-dd")).equalsIgnoreCase(savingsAdjustment.getDate())) {
                // Reached when the stored software date, kept as epoch milliseconds and formatted
                // as yyyy-MM-dd, equals the adjustment's date text ignoring case; the date strings
                // must use that pattern for a match.
                accountViewHolder.ibMenu.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the button's space, so the row layout is the
                // same either way.
                accountViewHolder.ibMenu.setVisibility(View.INVISIBLE);
            }

            // The listener is set again on every bind, so a recycled holder always acts on the
            // adjustment it now shows, captured in the final local above.
            accountViewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup is built on each tap and anchored to the row's menu button.
                    PopupMenu popupMenu = new PopupMenu(mContext, accountViewHolder.ibMenu);
                    popupMenu.inflate(R.menu.menu_item);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_edit:
                                    mView.onSavingAccEdit(savingsAdjustment);
                                    break;
                                case R.id.item_delete:
                                    mView.onSavingAccDelete(savingsAdjustment);
                                    break;
                                default:
                                    break;
                            }
                            // Returning false reports the click as not handled to the popup; the
                            // presenter call above has already run.
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts null loading markers too, so the progress row takes a position like any item.
        return itemList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row; every other entry is a normal adjustment row.
        return itemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor from the
     * item_savings_adjustment layout, before onBindViewHolder uses them.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_adjustment_type)
        TextView textViewAdjustmentType;
        @BindView(R.id.text_view_opening_date)
        TextView textViewOpeningDate;
        @BindView(R.id.text_view_closing_date)
        TextView textViewClosingDate;
        @BindView(R.id.text_view_auto_amount)
        TextView textViewAutoAmount;
        @BindView(R.id.vertical_bar)
        RelativeLayout verticalBar;
        @BindView(R.id.button_menu)
        ImageButton ibMenu;

        public SavingAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static because it needs nothing from the adapter; it holds only the spinner of the
     * view_progress layout.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The RecyclerView's layout manager must be a LinearLayoutManager or the cast fails; each call
     * adds one more scroll listener.
     */
    public void setLoadMore(RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager's item count includes any loading row, so the threshold test
                // counts it too.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();

                // Three gates: no request pending, more pages possible, and the last visible row
                // within visibleThreshold of the end.
                if (!isLoading && isMoreDataAvailable
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so load-more stays blocked until
                    // notifyDataChanged runs.
                    isLoading = true;
                }
            }
        });
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Used after a page arrives instead of plain notifyDataSetChanged, because it also reopens
     * load-more by clearing isLoading.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    private void validateCollection(Collection<SavingsAdjustment> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }
}
