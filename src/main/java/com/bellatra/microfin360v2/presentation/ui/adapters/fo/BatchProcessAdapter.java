/*
 * Shows one card per BatchProcessModel member in a RecyclerView. Each card has nested rows for
 * that member's savings and loans and an attendance checkbox, and edits made on the card are
 * written back into the model list. addNewMembers replaces the list and the transaction flag.
 * onBindViewHolder fills the name and code, rebuilds the saving and loan rows through
 * addSavingItem and addLoanItem, wires the checkbox and colours the card. The two row builders
 * share the count field with onBindViewHolder: they add one per non-zero amount, and the colour
 * choice reads the total.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchProcessPresenter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.BatchLoanItemView;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.BatchSavingItemView;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.view.MicrofinTextView;

import java.util.ArrayList;
import java.util.List;

public class BatchProcessAdapter extends RecyclerView.Adapter<BatchProcessAdapter.MemberViewHolder> {

    public final BatchProcessPresenter.View mView;
    private Context mContext;
    private List<BatchProcessModel> itemList;
    private LayoutInflater inflater;
    private PrefManager mPrefManager;
    /**
     * Count of non-zero saving or loan amounts for the row being bound. onBindViewHolder resets it
     * to 0 before counting savings and loans, and reads it afterwards to pick the row colour.
     */
    private int count;
    /**
     * Set by addNewMembers. The daily-basis branch changes the card background only when this is
     * true.
     */
    private boolean mHasTransaction;

    /**
     * context must be an Activity because it is cast for Utils.hideKeypad; any other Context makes
     * the cast throw ClassCastException.
     */
    public BatchProcessAdapter(Context context, BatchProcessPresenter.View mView) {
        this.itemList = new ArrayList<>();
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mView = mView;
        Utils.hideKeypad((Activity) context);
    }

    /**
     * The given list is stored by reference, so the checkbox and amount listeners later write into
     * the caller's model objects.
     */
    public void addNewMembers(List<BatchProcessModel> itemList, boolean mHasTransaction) {
        if (this.itemList != null) {
            this.itemList.clear();
        }
        this.itemList = itemList;
        this.mHasTransaction = mHasTransaction;
        notifyDataSetChanged();
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row. attachToRoot is false because RecyclerView attaches the
        // view itself.
        View view = inflater.inflate(R.layout.card_item_batch_process, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, final int position) {
        final BatchProcessModel model = itemList.get(position);

        holder.memberName.setText((model.getMember().getName()));
        // A code of M01 is shown as " [M01 ]".
        holder.memberCode.setText(" [" + model.getMember().getCode() + " ]");
        // Must be reset before the two builders run, because they only increment it and the field
        // outlives a single bind.
        count = 0;
        addSavingItem(holder, position, model.getSavingDetailsList());
        addLoanItem(holder, position, model.getLoanDetailsList());

        // The previous listener is detached before setChecked. Otherwise, restoring a recycled
        // holder's state would fire the old listener and write this model's value into the row the
        // holder showed before.
        holder.checkBoxAttendance.setOnCheckedChangeListener(null);
        holder.checkBoxAttendance.setChecked(model.isMemberPresent());
        holder.checkBoxAttendance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the list entry at the position captured when this row was bound.
                itemList.get(position).setMemberPresent(buttonView.isChecked());
            }
        });

        mPrefManager = PrefManager.getInstance(mContext);
        // Daily-basis mode applies only when the stored preference string equals "1", ignoring
        // case. Otherwise the advance and inst-no visibility, the weight sum and the background
        // are left untouched.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            holder.textViewAdvance.setVisibility(View.GONE);
            holder.instNo.setVisibility(View.VISIBLE);
            holder.layoutLoan.setWeightSum(5f);
            if (mHasTransaction) {
                // Example: a member with one saving of 100 and a loan of 0 has count 1. If the
                // model reports a full transaction, the card gets color1234; if it is neither full
                // nor zero, it gets color123456. Any case with count 0 falls to color12345.
                if (count > 0 && model.isFullTransaction()) {
                    holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.color1234));
                } else if (count > 0 && !model.isFullTransaction() && !model.isZeroTransaction()) {
                    holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.color123456));
                } else {
                    holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.color12345));
                }
            }

        }
    }

    /**
     * Rebuilds the saving rows for one card. It removes rows left over from a recycled bind, adds
     * a BatchSavingItemView per entry, and hides the whole saving section when the list is null or
     * empty.
     */
    private void addSavingItem(MemberViewHolder holder, final int position, List<SavingDetails> list) {
        holder.layoutIndidualItemSaving.removeAllViews();

        if (list != null && list.size() > 0) {
            holder.layoutSavingItem.setVisibility(View.VISIBLE);

            int index = 0;
            for (SavingDetails details : list) {
                final BatchSavingItemView individualSavingItem = new BatchSavingItemView(mContext, details);
                holder.layoutIndidualItemSaving.addView(individualSavingItem);
                // The index is copied to a final local so each focus listener keeps its own row
                // number. position and finalPos together locate the details object to update.
                final int finalPos = index;
                EditText editTextAmount = individualSavingItem.findViewById(R.id.edit_text_amount);
                editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The amount is committed when the field loses focus. Text that fails with
                        // NumberFormatException is logged and stored as 0; for example, "12a" sets
                        // totalDeposit to 0.
                        if (!hasFocus) {
                            EditText editText = (EditText) v;
                            double totalDeposit = 0;
                            try {
                                totalDeposit = Double.parseDouble(InputUtils.getEditTextValue(editText));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            itemList.get(position).getSavingDetailsList().get(finalPos).setTotalDeposit(totalDeposit);
                        } else {
                            EditText editText = (EditText) v;
                            // Gaining focus only turns the cursor on; nothing is saved.
                            editText.setCursorVisible(true);
                        }
                    }
                });
                // Counts rows whose deposit is non-zero at bind time. Amounts typed afterwards do
                // not change count until the row is bound again.
                if (details.getTotalDeposit() != 0) count++;
                index++;
            }

        } else {
            holder.layoutSavingItem.setVisibility(View.GONE);
        }
    }

    /**
     * Same structure as addSavingItem, but for loan rows and totalLoanTransaction.
     */
    private void addLoanItem(MemberViewHolder holder, final int position, List<LoanDetails> list) {
        // Clears loan rows from the holder's previous bind before adding this member's rows.
        holder.layoutIndidualItemLoan.removeAllViews();

        if (list != null && list.size() > 0) {
            holder.layoutLoanItem.setVisibility(View.VISIBLE);

            int index = 0;
            for (LoanDetails details : list) {

                final BatchLoanItemView individualLoanItem = new BatchLoanItemView(mContext, details);
                holder.layoutIndidualItemLoan.addView(individualLoanItem);
                final int finalPos = index;
                EditText editTextAmount = individualLoanItem.findViewById(R.id.edit_text_amount);
                editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            EditText editText = (EditText) v;
                            double totalLoanTransac = 0;
                            try {
                                // Non-numeric text leaves totalLoanTransac at 0, and that 0 is
                                // then stored.
                                totalLoanTransac = Double.parseDouble(InputUtils.getEditTextValue(editText));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            itemList.get(position).getLoanDetailsList().get(finalPos).setTotalLoanTransaction(totalLoanTransac);
                        } else {
                            EditText editText = (EditText) v;
                            editText.setCursorVisible(true);
                        }
                    }
                });
                // Adds to the same counter as the saving rows. A member with two non-zero savings
                // and one non-zero loan reaches 3.
                if (details.getTotalLoanTransaction() != 0) count++;
                index++;
            }

        } else {
            holder.layoutLoanItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // itemList must not be null, so addNewMembers must never be given a null list.
        return itemList.size();
    }

    /**
     * Inner holder whose fields ButterKnife.bind fills from the card layout ids. The fields are
     * package-private so the binding class in this package can assign them.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMemberName)
        TextView memberName;
        @BindView(R.id.tvMemberCode)
        TextView memberCode;

        @BindView(R.id.avd)
        TextView textViewAdvance;
        @BindView(R.id.due)
        TextView textViewDue;

        @BindView(R.id.check_box_attendance)
        CheckBox checkBoxAttendance;

        @BindView(R.id.layout_individual_saving)
        LinearLayout layoutIndidualItemSaving;
        @BindView(R.id.layout_individual_loan)
        LinearLayout layoutIndidualItemLoan;

        @BindView(R.id.layout_saving_item)
        LinearLayout layoutSavingItem;
        @BindView(R.id.layout_loan_item)
        LinearLayout layoutLoanItem;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.layout_loan)
        LinearLayout layoutLoan;
        @BindView(R.id.inst_no)
        MicrofinTextView instNo;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
