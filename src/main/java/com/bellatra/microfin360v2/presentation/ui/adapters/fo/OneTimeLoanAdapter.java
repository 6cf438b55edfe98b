/*
 * Shows a paged list of one-time loan transactions in a RecyclerView, where a null list entry
 * stands for a loading row with a progress bar. The caller fills the list through addNewAccount
 * and wires paging with setLoadMore and setLoadMoreListener. After each page arrives, the caller
 * calls notifyDataChanged to allow the next load request. A row's menu is shown only while the
 * transaction is unauthorized, and its edit and delete choices are passed on to the presenter's
 * view.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.presentation.presenters.fo.OneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class OneTimeLoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the edit and delete requests from the row menus.
     */
    public final OneTimeLoanTransPresenter.View mView;
    public OnLoadMoreListener mOnLoadMoreListener;
    /**
     * While this is false, scrolling near the end no longer asks for more data; it is set through
     * setMoreDataAvailable.
     */
    boolean isMoreDataAvailable;
    private Context mContext;
    private LayoutInflater inflater;
    private List<OneTimeLoan> itemList = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Set when a load is requested and cleared only by notifyDataChanged, so at most one request
     * is outstanding between those calls.
     */
    private boolean isLoading = false;
    /**
     * Number of positions from the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;


    public OneTimeLoanAdapter(OneTimeLoanTransPresenter.View view, Context context) {
        isMoreDataAvailable = true;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mView = view;
    }

    /**
     * Stores the caller's list itself rather than a copy and redraws every row; a null list throws
     * IllegalArgumentException. This does not clear isLoading, so notifyDataChanged is still
     * needed for that.
     */
    public void addNewAccount(List<OneTimeLoan> itemList) {
        this.validateCollection(itemList);
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types returned by getItemViewType reach here.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_loan_transaction, parent, false);
            return new SavingAccountViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = inflater.inflate(R.layout.view_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Loading rows need no per-position data, so only item rows are filled in.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final OneTimeLoan oneTimeLoan = itemList.get(position);
            final SavingAccountViewHolder accountViewHolder = (SavingAccountViewHolder) holder;

            accountViewHolder.textViewMemberName.setText(oneTimeLoan.getMemberName() + "(" + oneTimeLoan.getMemberCode() + ")");
            accountViewHolder.textViewLoanCode.setText(oneTimeLoan.getLoanCode());
            // The ##.## pattern prints every integer digit and at most two decimals, dropping
            // trailing zeros: 1500.0 shows as "P: 1500" and 250.75 as "P: 250.75".
            accountViewHolder.textViewPrincipalAmount.setText("P: " + new DecimalFormat("##.##").format(oneTimeLoan.getTransactionPrincipalAmount()));
            accountViewHolder.textViewInterestAmount.setText("I: " + new DecimalFormat("##.##").format(oneTimeLoan.getTransactionInterestAmount()));
            accountViewHolder.textViewPPlusI.setText("P + I: " + new DecimalFormat("##.##").format(oneTimeLoan.getTransactionAmount()));
            accountViewHolder.textViewCPaid.setText("C.Paid: " + new DecimalFormat("##.##").format(oneTimeLoan.getCurrentTotalCollectionAmount()));
            accountViewHolder.textViewOutstanding.setText("O.S: " + new DecimalFormat("##.##").format(oneTimeLoan.getCurrentOutstandingAmount()));
            accountViewHolder.textViewModeOfPayment.setText(oneTimeLoan.getModeOfPayment());
            accountViewHolder.textViewTransactionDate.setText(oneTimeLoan.getTransactionDate());

            Date currentDate = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
            DateUtils.formatDate(currentDate, new SimpleDateFormat("yyyy-MM-dd"));

            // Only unauthorized transactions can be edited or deleted
            if (oneTimeLoan.getIsAuthorized() == 0) {
                // INVISIBLE keeps the button's layout space, so the row layout stays the same
                // whether or not the menu is offered.
                accountViewHolder.ibMenu.setVisibility(View.VISIBLE);
            } else {
                accountViewHolder.ibMenu.setVisibility(View.INVISIBLE);
            }


            // The listener captures this row's loan, so each menu acts on the transaction bound at
            // that moment. An invisible button receives no clicks.
            accountViewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(mContext, accountViewHolder.ibMenu);
                    popupMenu.inflate(R.menu.menu_item);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_edit:
                                    mView.onLoanTransactionEdit(oneTimeLoan);
                                    break;
                                case R.id.item_delete:
                                    mView.onLoanTransactionDelete(oneTimeLoan);
                                    break;
                            }
                            // Returning false reports the click as not consumed; the action has
                            // already been forwarded by then.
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
        // Also counts loading placeholders, since they are null entries in the same list.
        return itemList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: a list of ten loans followed by null gives the item type for positions 0-9 and
        // the loading type for position 10.
        return itemList.get(position) == null
                ? VIEW_TYPE_LOADING
                : VIEW_TYPE_ITEM;
    }


    /**
     * Requires the RecyclerView to use a LinearLayoutManager, because the cast here fails
     * otherwise. Call it once, since each call adds another listener.
     */
    public void setLoadMore(final RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and position 15 the last one visible, 20 <= 15 + 5 holds,
                // so one load is requested; with position 14 last, nothing happens.
                if (isMoreDataAvailable && !isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so later scrolls stay quiet until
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
     * Call this after a page has been added to the list; clearing isLoading re-arms the scroll
     * check.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    private void validateCollection(Collection<OneTimeLoan> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Holder for the loading row; its progressBar field is filled and cleared by the matching
     * binding class.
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
     * Holder for one transaction row; ButterKnife fills the annotated fields from the row layout
     * in the constructor.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.button_menu)
        ImageButton ibMenu;
        @BindView(R.id.vertical_bar)
        RelativeLayout verticalBar;
        @BindView(R.id.text_view_loan_code)
        TextView textViewLoanCode;
        @BindView(R.id.text_view_principle_amount)
        TextView textViewPrincipalAmount;
        @BindView(R.id.text_view_interest_amount)
        TextView textViewInterestAmount;
        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_p_i)
        TextView textViewPPlusI;
        @BindView(R.id.text_view_c_paid)
        TextView textViewCPaid;
        @BindView(R.id.text_view_outstanding)
        TextView textViewOutstanding;
        @BindView(R.id.text_view_mode_of_payment)
        TextView textViewModeOfPayment;
        @BindView(R.id.text_view_transaction_date)
        TextView textViewTransactionDate;

        public SavingAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
