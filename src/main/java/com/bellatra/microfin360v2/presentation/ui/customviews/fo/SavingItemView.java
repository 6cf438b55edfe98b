/*
 * Shows one savings transaction, either a deposit or a withdraw, with its account code, amount,
 * type and upload status, plus a popup menu for edit and delete. Each constructor stores its
 * record and the saving, creates an error presenter keyed by "deposit" or "withdraw" and the
 * record id, and then calls init. init binds the views through ButterKnife and fills them
 * according to mTransactionType. Only one of mDeposit and mWithdraw is set, and both init and the
 * menu handler choose between them by comparing mTransactionType with Values.SAVING_DEPOSIT.
 * Tapping the error icon asks the presenter for errors, which come back through showUploadError.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class SavingItemView extends RelativeLayout implements PopupMenu.OnMenuItemClickListener, ErrorPresenter.View {
    @BindView(R.id.tvCode)
    TextView mCode;
    @BindView(R.id.tvAmount)
    TextView mAmount;
    @BindView(R.id.tvType)
    TextView mType;
    @BindView(R.id.btnMenu)
    ImageButton mMenuButton;

    @BindView(R.id.image_view_sync)
    ImageView imageViewSync;

    private ItemViewClickListener mIndividualViewClickListener;
    private Context mContext;
    /**
     * The deposit constructor must be given Values.SAVING_DEPOSIT and the withdraw constructor any
     * other value, because init and onMenuItemClick read the record that this value selects.
     */
    private int mTransactionType;
    private Deposit mDeposit;
    private Withdraw mWithdraw;
    private Saving mSaving;
    private ErrorPresenter mSavingItemErrorPresenter;


    public SavingItemView(Context context, ItemViewClickListener clickListener, int transactionType, Deposit deposit, Saving saving) {
        super(context);
        mIndividualViewClickListener = clickListener;
        mTransactionType = transactionType;
        mDeposit = deposit;
        mSaving = saving;

        // Created before init so that it exists when init attaches the error icon listener; the id
        // is read here, so the deposit must be non-null.
        mSavingItemErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new UploadErrorRepositoryImpl(),
                "deposit", mDeposit.getId());

        init(context);
    }

    public SavingItemView(Context context, ItemViewClickListener clickListener, int transactionType, Withdraw withdraw, Saving saving) {
        super(context);
        mIndividualViewClickListener = clickListener;
        mTransactionType = transactionType;
        mWithdraw = withdraw;
        mSaving = saving;

        // Same as the deposit constructor but keyed by "withdraw"; mDeposit stays null in this
        // case.
        mSavingItemErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new UploadErrorRepositoryImpl(),
                "withdraw", mWithdraw.getId());

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.individual_item, this);
        mContext = context;
        // Fills the @BindView fields and wires the menu button; every view access below must come
        // after this call.
        ButterKnife.bind(this, view);
        if (mTransactionType == Values.SAVING_DEPOSIT) {
            setType("Deposit");
            // Deposits show their amount in the saving colour and withdraws in the loan colour.
            setValue(
                    mContext.getResources().getColor(R.color.auto_process_saving),
                    mDeposit.getAmount());
            showSyncStatus(mDeposit.getStatus());
        } else {
            setType("Withdraw");
            setValue(
                    mContext.getResources().getColor(R.color.auto_process_loan),
                    mWithdraw.getAmount());
            showSyncStatus(mWithdraw.getStatus());
        }
        // mSaving must be non-null for both record types, since its code fills the code view.
        setCode(mSaving.getCode());
    }

    /**
     * Three cases: ERROR shows the error icon and the menu, and tapping the icon loads the errors;
     * UPLOADED shows the sync icon and hides the menu, so edit and delete are not offered; any
     * other status shows the menu and removes the icon.
     */
    private void showSyncStatus(int status) {
        if (status == Values.ERROR) {
            imageViewSync.setVisibility(VISIBLE);
            mMenuButton.setVisibility(VISIBLE);
            imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            imageViewSync.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSavingItemErrorPresenter.getAllError();
                }
            });
        } else if (status == Values.UPLOADED) {
            imageViewSync.setImageResource(R.mipmap.ic_sync);
            imageViewSync.setVisibility(VISIBLE);
            mMenuButton.setVisibility(GONE);
        } else {
            mMenuButton.setVisibility(VISIBLE);
            imageViewSync.setVisibility(GONE);
        }
    }

    private void setCode(String code) {
        mCode.setText(code);
    }

    private void setType(String type) {
        mType.setText(type);
    }

    private void setValue(int color, double amount) {
        // "%.0f" rounds half up to a whole number with no decimals, so 1500.6 becomes "1501" and
        // 99.4 becomes "99".
        String value = String.format("%.0f", amount);
        mAmount.setTextColor(color);
        mAmount.setText(value);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // With no listener the click is not handled, so false is returned.
        if (mIndividualViewClickListener == null)
            return false;
        switch (menuItem.getItemId()) {
            case R.id.item_edit:
                // Passes the id of whichever record this view holds, together with the type so the
                // listener can tell deposits from withdraws.
                if (mTransactionType == Values.SAVING_DEPOSIT)
                    mIndividualViewClickListener.onClickEdit(mDeposit.getId(), mTransactionType);
                else
                    mIndividualViewClickListener.onClickEdit(mWithdraw.getId(), mTransactionType);
                return true;
            case R.id.item_delete:
                if (mTransactionType == Values.SAVING_DEPOSIT)
                    mIndividualViewClickListener.onClickDelete(mDeposit.getId(), mTransactionType);
                else
                    mIndividualViewClickListener.onClickDelete(mWithdraw.getId(), mTransactionType);
                return true;
            default:
                return false;
        }
    }

    @OnClick(R.id.btnMenu)
    void onClickMenu() {
        // Anchored to the menu button; each choice comes back to this view's onMenuItemClick.
        PopupMenu popupMenu = new PopupMenu(getContext(), mMenuButton);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_expand_item);
        popupMenu.show();
    }

    @Override
    public void showUploadError(List<UploadError> uploadErrors) {
        Utils.showErrorList(mContext, uploadErrors);
    }
}
