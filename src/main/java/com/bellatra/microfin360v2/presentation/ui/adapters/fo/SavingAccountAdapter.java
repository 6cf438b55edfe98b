/*
 * Shows saving accounts in a RecyclerView. Each null entry in the list becomes a progress row and
 * every other entry an account row. setLoadMore adds a scroll listener that calls the
 * OnLoadMoreListener once the end is near, then blocks further calls until notifyDataChanged
 * clears isLoading. Edit and delete choices from a row's popup menu go to
 * SavingAccountPresenter.View with that row's account.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccountPresenter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SavingAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    private List<SavingAccount> itemList = new ArrayList<>();

    public final SavingAccountPresenter.View mView;

    private final int VIEW_TYPE_ITEM = 0;

    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Number of rows beyond the last visible one at which a load starts; onScrolled has a worked
     * case.
     */
    private int visibleThreshold = 5;

    private int lastVisibleItem, totalItemCount;

    /**
     * Set when a load request fires and cleared only by notifyDataChanged, so each refresh allows
     * one request.
     */
    private boolean isLoading = false;

    public OnLoadMoreListener mOnLoadMoreListener;

    /**
     * setMoreDataAvailable(false) stops load requests however far the user scrolls.
     */
    boolean isMoreDataAvailable = true;


    public SavingAccountAdapter(SavingAccountPresenter.View view, Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mView = view;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes show up on the
     * next notify. A null list throws IllegalArgumentException and an empty one shows no rows.
     * isLoading is not reset here.
     */
    public void addNewAccount(List<SavingAccount> accountList) {
        validateCollection(accountList);
        itemList = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so a null list entry gets the progress layout and
        // any other entry the account layout.
        if (viewType == VIEW_TYPE_ITEM) {

            View view = inflater.inflate(R.layout.item_saving_account, parent, false);
            return new SavingAccountViewHolder(view);

        } else if (viewType == VIEW_TYPE_LOADING) {

            View view = inflater.inflate(R.layout.view_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Progress rows need no data, so only account rows are filled.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            final SavingAccount savingAccount = itemList.get(position);
            final SavingAccountViewHolder accountViewHolder = (SavingAccountViewHolder) holder;

            accountViewHolder.textViewMemberName.setText(savingAccount.getMemberName() + "("
                    + savingAccount.getMemberCode() + ")");

            accountViewHolder.textViewSavingsCode.setText(savingAccount.getCode());
            accountViewHolder.textViewAutoAmount.setText("A: " + savingAccount.getWeeklySavings());
            accountViewHolder.textViewOpeningDate.setText("Opening: " + savingAccount.getOpeningDate());
            // The empty text matters because holders are recycled: without it, a reused row could
            // keep a closing date from an account shown earlier.
            if (savingAccount.getClosingDate() != null) {
                accountViewHolder.textViewClosingDate.setText("Closing: " + savingAccount.getClosingDate());
            } else accountViewHolder.textViewClosingDate.setText("");

            // The preference holds epoch milliseconds, is formatted as yyyy-MM-dd and then
            // compared as text. The opening date must therefore be stored in that exact form to
            // ever match. It is recomputed on every bind.
            String softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).
                    getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));

            // The menu is only available for accounts opened on the current software date
            if (softwareDate.equalsIgnoreCase(savingAccount.getOpeningDate()))
                accountViewHolder.ibMenu.setVisibility(View.VISIBLE);
            else
                accountViewHolder.ibMenu.setVisibility(View.INVISIBLE);

            // Status 'A' paints the side bar green; every other status code, known or not, paints
            // it orange.
            if (savingAccount.getCurrentStatus() == 'A')
                accountViewHolder.verticalBar.setBackgroundResource(R.color.dashboard_green);
            else accountViewHolder.verticalBar.setBackgroundResource(R.color.dashboard_orange);

            // A fresh listener is set on every bind, so the menu acts on the account now shown and
            // not on one a recycled holder showed before.
            accountViewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, accountViewHolder.ibMenu);
                    popup.inflate(R.menu.menu_item);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_edit:
                                    mView.onSavingAccEdit(savingAccount);
                                    break;
                                case R.id.item_delete:
                                    mView.onSavingAccDelete(savingAccount);
                                    break;
                            }
                            // Returns false after the action has already been handed to the view;
                            // the click is not reported as consumed.
                            return false;
                        }
                    });
                    popup.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * If itemList's element is null, it will render a progressBar View Holder.
     *
     * @param position item position
     * @return int ViewType(0-rendor item_saving, 1-render loading spinner)
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    public void setLoadMore(final RecyclerView recyclerView) {

        // The layout manager must already be set and must be a LinearLayoutManager. It is cast and
        // captured once here, so replacing it later is not seen by the listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With threshold 5: 20 items and last visible index 15 give 20 <= 20, so a load
                // starts. At index 14, 20 <= 19 fails and nothing happens.
                if (!isLoading && isMoreDataAvailable && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();

                    // isLoading is set even when no listener is registered, so a listener added
                    // later fires only after notifyDataChanged.
                    isLoading = true;
                }
            }
        });
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;

    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged(); after update the list
         */
    public void notifyDataChanged() {
        // This is the only place isLoading is reset, so it must be called after every completed
        // load or paging stops.
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mOnLoadMoreListener = loadMoreListener;

    }

    /**
     * Only null is rejected; an empty collection passes.
     */
    private void validateCollection(Collection<SavingAccount> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_savings_code)
        TextView textViewSavingsCode;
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

        public SavingAccountViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // viewholder for showing progress spinner
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
