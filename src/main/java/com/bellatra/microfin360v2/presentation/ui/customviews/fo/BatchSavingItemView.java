/*
 * Builds one row of a batch saving screen from a SavingDetails: the product name, the balance, the
 * weekly savings amount, the total deposit, and a sync icon for the deposits. All the work happens
 * once in the constructor, which inflates the layout, binds the views and then fills them in init.
 * When a deposit has error status, an ErrorPresenter is created for that deposit's id. Tapping the
 * error icon asks that presenter for the errors, and it answers through showUploadError, which
 * shows them as a list.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchProcessPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ErrorPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class BatchSavingItemView extends RelativeLayout implements ErrorPresenter.View{

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_balance)
    TextView textViewBalance;
    @BindView(R.id.text_view_auto)
    TextView textViewAuto;
    @BindView(R.id.edit_text_amount)
    EditText editTextAmount;
    @BindView(R.id.image_view_sync)
    ImageView imageViewSync;

    /**
     * Source of every value shown; it is assigned before init runs, because init reads it.
     */
    private SavingDetails mSavingDetails;

    private Context mContext;

    /**
     * Stays null unless some deposit has error status, and only in that case does the icon get the
     * click listener that calls it.
     */
    private ErrorPresenter mErrorPresenter;
    BatchProcessPresenter.View mView;
    public BatchSavingItemView(Context context, SavingDetails savingDetails) {
        super(context);
        this.mSavingDetails = savingDetails;
        this.mContext = context;
        init(context);
    }
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent attaches the inflated layout directly to this view, so the
        // bound children live inside it.
        View rootView = inflater.inflate(R.layout.individual_auto_saving_item, this);
        // Binding has to come before the setters below, because the annotated fields stay null
        // until it runs.
        ButterKnife.bind(this,rootView);
        setProduct(mSavingDetails.getmSavingProduct().getName());
        setBalance(mSavingDetails.getmSaving().getBalance());
        setAuto(mSavingDetails.getmSaving().getWeeklySavings());
        setAmount(mSavingDetails);
    }
    /**
     * Chooses the icon from a status. Error shows the error icon and makes it tappable, uploaded
     * shows the sync icon, and any other status hides it.
     */
    private void showSyncStatus(int status) {
        if (status == Values.ERROR){
            imageViewSync.setVisibility(VISIBLE);
            imageViewSync.setImageResource(R.mipmap.ic_sync_error);
            imageViewSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mErrorPresenter.getAllError();
                }
            });
        }
        else if (status == Values.UPLOADED){
            imageViewSync.setImageResource(R.mipmap.ic_sync);
            imageViewSync.setVisibility(VISIBLE);
        }
        else
            imageViewSync.setVisibility(GONE);

    }
    private void setProduct(String product) {
        textViewProduct.setText(product);
    }
    private void setBalance(double balance) {
        textViewBalance.setText(Utils.makeCommaSeparated(balance));
    }
    private void setAuto(double auto) {
        textViewAuto.setText(Utils.makeCommaSeparated(auto));
    }
    private void setAmount(SavingDetails savingDetails) {
        // Each deposit updates the icon in turn, so the last deposit in the list decides what is
        // shown. With a null or empty list the icon keeps its layout default.
        if (savingDetails.getmDeposits()!=null&&savingDetails.getmDeposits().size()>0){
            for (Deposit deposit:savingDetails.getmDeposits()) {
                // The presenter is created before showSyncStatus so the click listener it installs
                // can reach it. With several error deposits, the last one's id wins.
                if (deposit.getStatus() == Values.ERROR)
                    mErrorPresenter = new ErrorPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),this,new UploadErrorRepositoryImpl(),"deposit",deposit.getId());
                showSyncStatus(deposit.getStatus());
            }
        }
        // The total is first shown as the raw double, so 150.0 reads "150.0". When the daily-basis
        // preference is "1" it is replaced by the truncated int, so 150.75 becomes "150".
        double value = savingDetails.getTotalDeposit();
        editTextAmount.setText(value+"");
        if (PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            int val = (int) value;
            editTextAmount.setText(val + "");
        }
    }

    @Override
    public void showUploadError(List<UploadError> data) {
        Utils.showErrorList(mContext,data);
    }
}
