/*
 * Feeds a RecyclerView with loan transactions. Each row shows amounts, mode of payment and date,
 * plus a popup menu that hands edit or delete back to the presenter view. A null entry in the list
 * marks a loading row drawn with a progress bar. setLoadMore attaches a scroll listener that asks
 * the load-more listener for data once the end is near and then sets isLoading. Only
 * notifyDataChanged clears isLoading again, and setMoreDataAvailable(false) stops further requests
 * altogether.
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
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.presentation.presenters.fo.RegularLoanTransPresenter;
import com.bellatra.microfin360v2.presentation.ui.listeners.OnLoadMoreListener;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class RegularLoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 before addNewAccount. The list is kept by reference
     * rather than copied, and a null element stands for a loading row.
     */
    private List<RegularLoan> itemList = new ArrayList<>();
    /**
     * Receives onLoanTransactionEdit and onLoanTransactionDelete from the row popup menu.
     */
    public final RegularLoanTransPresenter.View mView;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Set after a load-more request and cleared only by notifyDataChanged. While it is true,
     * scrolling triggers no further request.
     */
    private boolean isLoading = false;
    /**
     * The number of rows from the end that the last visible row may be before another page is
     * requested.
     */
    private int visibleThreshold = 5;
    /**
     * Only setMoreDataAvailable changes this flag. Once it is false, the scroll listener never
     * calls onLoadMore.
     */
    boolean isMoreDataAvailable = true;
    public OnLoadMoreListener mOnLoadMoreListener;


    public RegularLoanAdapter(RegularLoanTransPresenter.View view, Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mView = view;
    }

    /**
     * Replaces the whole list by reference and redraws it. A null list throws
     * IllegalArgumentException before anything changes, while an empty list simply shows no rows.
     * isLoading is left untouched.
     */
    public void addNewAccount(List<RegularLoan> list) {
        validateCollection(list);
        itemList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType value comes from getItemViewType: 0 inflates a transaction row and 1 a
        // progress row.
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
        // Loading rows carry no data to bind, so only item rows are filled and cast to
        // SavingAccountViewHolder.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final RegularLoan regularLoan = itemList.get(position);
            final SavingAccountViewHolder accountViewHolder = (SavingAccountViewHolder) holder;
            accountViewHolder.textViewMemberName.setText(regularLoan.getMemberName()
                    + "("
                    + regularLoan.getMemberCode()
                    + ")");
            accountViewHolder.textViewLoanCode.setText(regularLoan.getLoanCode());
            // The pattern ##.## keeps at most two decimals, drops trailing zeros and adds no
            // grouping, so 1500.0 shows as "P: 1500" and 3.14159 as "P: 3.14". The decimal
            // separator follows the default locale.
            accountViewHolder.textViewPrincipalAmount.setText("P: " + new DecimalFormat("##.##").format(regularLoan.getTransactionPrincipalAmount()));
            accountViewHolder.textViewInterestAmount.setText("I: " + new DecimalFormat("##.##").format(regularLoan.getTransactionInterestAmount()));
            accountViewHolder.textViewPPlusI.setText("P + I: " + new DecimalFormat("##.##").format(regularLoan.getTransactionAmount()));
            accountViewHolder.textViewCPaid.setText("C.Paid: " + new DecimalFormat("##.##").format(regularLoan.getCurrentTotalCollectionAmount()));
            accountViewHolder.textViewOutstanding.setText("O.S: " + new DecimalFormat("##.##").format(regularLoan.getCurrentOutstandingAmount()));
            accountViewHolder.textViewModeOfPayment.setText(regularLoan.getModeOfPayment());
            accountViewHolder.textViewTransactionDate.setText(regularLoan.getTransactionDate());

            Date softDateNew = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

            DateUtils.formatDate(softDateNew, sd);

            // Only unauthorized transactions can be edited or deleted
            if (regularLoan.getIsAuthorized() == 0) {
                accountViewHolder.ibMenu.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space in the layout, so authorized and unauthorized
                // rows keep the same width for the other views.
                accountViewHolder.ibMenu.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on every bind. This replaces the one left by a recycled row,
            // so the menu always acts on this row's regularLoan, captured at bind time.
            accountViewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, accountViewHolder.ibMenu);
                    popup.inflate(R.menu.menu_item);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Only the delete and edit ids do anything; any other item id falls
                            // through with no action.
                            switch (item.getItemId()) {
                                case R.id.item_delete:
                                    mView.onLoanTransactionDelete(regularLoan);
                                    break;

                                case R.id.item_edit:
                                    mView.onLoanTransactionEdit(regularLoan);
                                    break;
                            }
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
        // The count includes loading placeholders, because they are null entries in the same list.
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading row; any other entry is an item row.
        return itemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setLoadMore(RecyclerView recyclerView) {
        // The RecyclerView must already have a LinearLayoutManager set, because any other manager
        // type fails this cast.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // While more data is available, this fires when the last visible row is within
                // visibleThreshold of the end. With
                // 20 items and the last visible position at 15, 20 <= 15 + 5, so it triggers. With
                // the last visible position at 14 it does not.
                if (isMoreDataAvailable && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // isLoading is set even when no listener is registered, so no later request
                    // fires until notifyDataChanged runs.
                    isLoading = true;
                }
            }
        });
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Redraws the list and clears isLoading, so the next scroll near the end can request another
     * page.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Rejects only null; an empty list passes.
     */
    private void validateCollection(Collection<RegularLoan> list) {
        if (list == null)
            throw new IllegalArgumentException("The list cannot be null");
    }

    /**
     * Holds the views of one transaction row. ButterKnife.bind fills the annotated fields through
     * the matching _ViewBinding class, so the fields must stay non-private.
     */
    public class SavingAccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vertical_bar)
        RelativeLayout verticalBar;
        @BindView(R.id.text_view_member_name)
        TextView textViewMemberName;
        @BindView(R.id.text_view_loan_code)
        TextView textViewLoanCode;
        @BindView(R.id.text_view_principle_amount)
        TextView textViewPrincipalAmount;
        @BindView(R.id.text_view_interest_amount)
        TextView textViewInterestAmount;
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
        @BindView(R.id.button_menu)
        ImageButton ibMenu;

        public SavingAccountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The row shown for a null entry. Its progress bar is bound, but the adapter never changes it.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
