/*
 * Shows a savings account's nominees as item_saving_acc_nominee rows with serial number, name,
 * relation and share percentage. addNewNominee stores the list and totals the shares. It then
 * tells the SavingAccNomineePresenter to hide the nominee button once the total reaches 100, or to
 * show it otherwise, and redraws. Each row's delete icon hands its nominee object to the
 * presenter's onNomineeDelete. Rows are bound through BaseViewHolder.onBind with the position.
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
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccNomineePresenter;
import com.bellatra.microfin360v2.presentation.ui.adapters.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SavingAccNomineeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private List<SavingAccNominee> mSavingAccNomineeList;
    private Context mContext;
    private SavingAccNomineePresenter mPresenter;
    private LayoutInflater mInflater;


    public SavingAccNomineeAdapter(Context context, SavingAccNomineePresenter presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
        mInflater = LayoutInflater.from(context);
        this.mSavingAccNomineeList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference. If the previously held list had items, it is cleared
     * first, which also empties that earlier list object for whoever still holds it.
     */
    public void addNewNominee(List<SavingAccNominee> nomineeList) {
        if (mSavingAccNomineeList != null && mSavingAccNomineeList.size() > 0) {
            mSavingAccNomineeList.clear();
        }
        mSavingAccNomineeList = nomineeList;

        // Example: shares "40" and "60" sum to 100, so hindNomineeButton is called; "40" and "50"
        // sum to 90, so viewNomineeButton is called. An empty list calls neither, and the button
        // keeps its current state.
        int sumShare = 0;
        if (nomineeList.size() > 0) {
            for (SavingAccNominee s : mSavingAccNomineeList) {
                // Each share is parsed as a whole number; a value such as "12.5" makes parseInt
                // throw NumberFormatException before notifyDataSetChanged runs.
                sumShare += Integer.parseInt(s.getShare());
            }
            if (sumShare >= 100) {
                mPresenter.hindNomineeButton();
            } else {
                mPresenter.viewNomineeButton();
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same row layout and holder. An empty list reports zero
        // items, so no row is ever created for VIEW_TYPE_EMPTY.
        if (viewType != VIEW_TYPE_NORMAL) {
            return new CardViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_saving_acc_nominee, parent, false));
        } else {
            return new CardViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_saving_acc_nominee, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * Every row gets VIEW_TYPE_NORMAL whenever the list has items.
     */
    @Override
    public int getItemViewType(int position) {
        if (mSavingAccNomineeList != null && mSavingAccNomineeList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields 0 rows instead of throwing.
        if (mSavingAccNomineeList != null && mSavingAccNomineeList.size() > 0) {
            return mSavingAccNomineeList.size();
        } else {
            return 0;
        }
    }


    public class CardViewHolder extends BaseViewHolder {

        @BindView(R.id.nominee_serial_et)
        TextView serialEt;
        @BindView(R.id.nominee_name_et)
        TextView nameEt;
        @BindView(R.id.nominee_relation_et)
        TextView relationEt;
        @BindView(R.id.share_percent_et)
        TextView sharePercentEt;
        @BindView(R.id.deleteIv)
        ImageView deleteIv;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            SavingAccNominee accNominee = mSavingAccNomineeList.get(position);

            // Serial numbers are 1-based, so position 0 shows "1" and position 2 shows "3".
            serialEt.setText(position + 1 + "");
            nameEt.setText(accNominee.getNomineeName());

            // The relation is turned into text by string concatenation, so a null relation is
            // displayed as the text "null".
            relationEt.setText(accNominee.getRelation() + "");
            sharePercentEt.setText(accNominee.getShare());
            // The listener is replaced on every bind, so a recycled holder deletes the nominee
            // captured for its current position rather than an earlier one.
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.onNomineeDelete(accNominee);
                }
            });
        }
    }
}
