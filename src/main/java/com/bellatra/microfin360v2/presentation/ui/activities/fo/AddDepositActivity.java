/*
 * Screen for entering a new deposit on the shared deposit form. onCreate builds the presenter with
 * a deposit repository and passes the inherited member list to onMembersRetrieved. The save menu
 * item reads the form and asks the presenter to add the deposit. When the presenter calls
 * onDepositAdded, a toast is shown and the screen closes.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddDepositPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddDepositPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.Values;

public class AddDepositActivity extends AbstractDepositActivity implements
        AddDepositPresenter.View {

    private AddDepositPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created after super.onCreate, so it does not yet exist while the base
        // class's onCreate runs.
        mPresenter = new AddDepositPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, new DepositRepositoryImpl());

        onMembersRetrieved(getMemberList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // extractFormData runs before the call, and the inherited fields passed to
            // addNewDeposit are read right after it.
            extractFormData();
            mPresenter.addNewDeposit(
                    savingId,
                    memberId,
                    memberPrimaryProductId,
                    savingProductId,
                    branchId,
                    samityId,
                    transactionDate,
                    amount,
                    Values.NEW);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDepositAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * These callbacks are left empty, so this screen shows no progress indicator, error text or
     * retry for presenter events.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }
}
