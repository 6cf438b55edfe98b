/*
 * Lists samities with their count and the total deposit and refund amounts. It shares its
 * presenter type and adapter with the samity loan screen. Views are bound and the toolbar is set
 * up before init builds the adapter and presenter. Each onResume resumes the presenter, whose
 * showSamities callback fills the list and then requests a transaction summary. That summary
 * returns in showBalance, where deposits and withdraws are totalled separately. Tapping a samity
 * opens SavingsActivity with that samity's id.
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

public class SamitySavingActivity extends AppCompatActivity implements SamitySavingPresenter.View {

    @BindView(R.id.rv_samity)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_view_samity_count)
    TextView tvSamityCount;

    @BindView(R.id.text_view_deposit)
    TextView tvDeposit;

    @BindView(R.id.text_view_refund)
    TextView textViewRefund;

    private SamitySavingPresenter mSamitySavingPresenter;
    private SamitySavingAdapter samitySavingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samity_saving);
        // setUpToolBar and init depend on the views being bound, so they run after this call.
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void init() {
        samitySavingAdapter = new SamitySavingAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(samitySavingAdapter);

        // The presenter must be built here, because onResume calls resume on it right after
        // creation.
        mSamitySavingPresenter = new SamitySavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new SamityRepositoryImpl());
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.samity));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // This works only because setSupportActionBar has just installed the toolbar.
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
        // The count is converted to a String so that setText does not treat it as a resource id.
        tvSamityCount.setText("" + samities.size());

        // The deposit and withdraw totals are fetched only once the samity list is known, and the
        // answer arrives in showBalance.
        mSamitySavingPresenter.getTransactionSummary(samities);
    }

    @Override
    public void showBalance(List<Deposit> deposits, List<Withdraw> withdraws, List<LoanTransaction> loanTransactions) {
        // Deposits and withdraws are summed into separate totals, and loan transactions are
        // ignored. For example, deposits of 500 and 250 give 750, and one withdraw of 100 gives a
        // refund of 100. Empty lists leave both totals at 0.
        double totalDeposit = 0, totalRefund = 0;
        for (Deposit deposit : deposits) {
            totalDeposit += deposit.getAmount();
        }

        for (Withdraw withdraw : withdraws) {
            totalRefund+= withdraw.getAmount();
        }
        // Each total is formatted by Utils.makeCommaSeparated and then followed by the currency
        // sign.
        tvDeposit.setText(Utils.makeCommaSeparated(totalDeposit) + Utils.getCurrencySign());
        textViewRefund.setText(Utils.makeCommaSeparated(totalRefund) + Utils.getCurrencySign());
    }

    @Override
    public void onClickViewSamity(int samityId, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        // Only the samity id is passed to SavingsActivity, and the row position is unused.
        Intent intent = new Intent(this, SavingsActivity.class).putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed on every return to the foreground, not only on first start.
        mSamitySavingPresenter.resume();
    }
}
