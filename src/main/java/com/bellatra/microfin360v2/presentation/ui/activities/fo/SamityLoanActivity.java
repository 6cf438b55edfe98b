/*
 * Lists samities and shows their count and total loan recovery, sharing the saving presenter and
 * adapter with the samity saving screen. onCreate binds the views, sets up the toolbar, then
 * builds the adapter and presenter. The presenter is resumed on every onResume and answers through
 * the View callbacks. showSamities fills the list and then asks for a transaction summary, which
 * arrives in showBalance. Tapping a samity opens LoanActivity with that samity's id.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamitySavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SamitySavingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SamitySavingAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class SamityLoanActivity extends AppCompatActivity implements SamitySavingPresenter.View {

    @BindView(R.id.rv_samity)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_view_samity_count)
    TextView tvSamityCount;

    @BindView(R.id.text_view_recovery)
    TextView textViewRecovery;

    private SamitySavingPresenter mSamitySavingPresenter;
    private SamitySavingAdapter samitySavingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samity_loan);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and setUpToolBar and init use them afterwards.
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void init() {
        samitySavingAdapter = new SamitySavingAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(samitySavingAdapter);

        // The presenter receives the executor and main-thread singletons, this activity as its
        // view, and a fresh repository. It must exist before onResume calls resume on it.
        mSamitySavingPresenter = new SamitySavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new SamityRepositoryImpl());
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.samity));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showProgress() {
        //empty
    }

    @Override
    public void hideProgress() {
        //empty
    }

    @Override
    public void showRetry() {
        //empty
    }

    @Override
    public void hideRetry() {
        //empty
    }

    @Override
    public void showError(String message) {
        //empty
    }

    @Override
    public void showSamities(List<Samity> samities) {
        samitySavingAdapter.addNewSamities(samities);
        // The count is concatenated to a String because setText with a bare int would be read as a
        // string resource id.
        tvSamityCount.setText("" + samities.size());

        // The summary is requested only after the list is shown, and its result comes back through
        // showBalance.
        mSamitySavingPresenter.getTransactionSummary(samities);
    }

    @Override
    public void showBalance(List<Deposit> deposits, List<Withdraw> withdraws, List<LoanTransaction> loanTransactions) {
        // Only loan transaction amounts are summed, and the deposit and withdraw lists are ignored
        // on this screen. For example, amounts of 1200.5 and 300 give 1500.5, which is formatted
        // by Utils.makeCommaSeparated and followed by the currency sign. An empty list shows 0.
        double totalRecovery = 0;
        for (LoanTransaction loanTransaction : loanTransactions) {
            totalRecovery += loanTransaction.getAmount();
        }
        textViewRecovery.setText(Utils.makeCommaSeparated(totalRecovery) + Utils.getCurrencySign());
    }

    @Override
    public void onClickViewSamity(int samityId, int position) {
        Bundle bundle = new Bundle();
        // Only the samity id travels to LoanActivity, and the position argument is not used.
        bundle.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        Intent intent = new Intent(this, LoanActivity.class).putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed every time the screen comes to the foreground, including on
        // return from LoanActivity.
        mSamitySavingPresenter.resume();
    }


}
