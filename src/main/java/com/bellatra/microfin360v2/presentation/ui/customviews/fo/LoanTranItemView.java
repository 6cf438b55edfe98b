/*
 * Row for one loan transaction, showing the loan's code, the amount with two decimals and an
 * upload status icon, with a popup menu for edit and delete. The constructor stores the listener,
 * transaction and loan and creates an error presenter for this transaction before init builds the
 * view, because init reads both the transaction and the loan. Menu choices are forwarded to the
 * listener with the transaction id. Tapping the error icon asks the presenter for upload errors,
 * and showUploadError displays the errors it receives.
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
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class LoanTranItemView extends RelativeLayout implements PopupMenu.OnMenuItemClickListener, ErrorPresenter.View {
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
    private LoanTransaction mLoanTransaction;
    private Loan mLoan;
    private Context mContext;
    private ErrorPresenter mErrorPresenter;


    public LoanTranItemView(Context context, ItemViewClickListener listener, LoanTransaction transaction, Loan loan) {
        super(context);
        mIndividualViewClickListener = listener;
        mLoanTransaction = transaction;
        mLoan = loan;

        // The presenter is keyed by the "loan_transaction" name and this transaction's id, and
        // gets this row as its view for showing errors.
        mErrorPresenter = new ErrorPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new UploadErrorRepositoryImpl(),
                "loan_transaction",
                mLoanTransaction.getId());

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.individual_item, this);
        mContext = context;
        ButterKnife.bind(this, view);

        // Every loan row uses the auto_process_saving colour for its amount.
        setValue(context.getResources().getColor(R.color.auto_process_saving), mLoanTransaction.getAmount());
        setCode(mLoan.getCode());
        // The type line is not used for loan rows and is hidden.
        mType.setVisibility(GONE);
        showSyncStatus(mLoanTransaction.getStatus());
    }

    /**
     * Three cases by status: ERROR shows the error icon and makes it clickable; UPLOADED shows the
     * synced icon and hides the menu, so edit and delete are no longer offered; any other status
     * hides the icon.
     */
    private void showSyncStatus(int status){
        if(status == Values.ERROR){
            imageViewSync.setVisibility(View.VISIBLE);
            imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            imageViewSync.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mErrorPresenter.getAllError();
                }
            });

        }else if(status == Values.UPLOADED){
            imageViewSync.setImageResource(R.mipmap.ic_sync);
            imageViewSync.setVisibility(View.VISIBLE);
            mMenuButton.setVisibility(GONE);

        }else {
            imageViewSync.setVisibility(GONE);
        }
    }

    private void setCode(String code) {
        mCode.setText(code);
    }

    private void setType(String memberCode) {
        mType.setText(memberCode);
    }

    private void setValue(int color, double value) {
        // Two decimals, e.g. 250 shows as 250.00.
        String str = String.format("%.2f", value);
        mAmount.setTextColor(color);
        mAmount.setText(str);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false when no listener is set leaves the click unhandled.
        if (mIndividualViewClickListener == null) {
            return false;
        }

        switch (menuItem.getItemId()) {
            case R.id.item_edit:
                // Both actions pass the transaction id and 0 as the second argument.
                mIndividualViewClickListener.onClickEdit(mLoanTransaction.getId(), 0);
                return true;

            case R.id.item_delete:
                mIndividualViewClickListener.onClickDelete(mLoanTransaction.getId(), 0);
                return true;

            default:
                return false;
        }
    }

    @OnClick(R.id.btnMenu)
    void onClickMenu() {
        // Builds a fresh popup anchored to the menu button on each click, with this row receiving
        // the item clicks.
        PopupMenu popupMenu = new PopupMenu(getContext(), mMenuButton);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_expand_item);
        popupMenu.show();
    }

    @Override
    public void showUploadError(List<UploadError> errorList) {
        Utils.showErrorList(mContext, errorList);
    }
}
