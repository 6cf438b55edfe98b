/*
 * Shows the samities for the samity day stored in preferences, with that day's deposit, loan
 * recovery and combined totals. onCreate binds views, builds the toolbar and then calls init,
 * which creates the presenter and asks it for all samities. The presenter answers through
 * showSamities, which keeps the list and, when it is not empty, requests a transaction summary.
 * showTransactionSummary then fills a fresh adapter with the kept list and the per-key maps and
 * sums the amounts into the header. Tapping a samity opens BatchProcessMemberActivity with that
 * samity attached.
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
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessSamityPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AutoProcessSamityPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.AutoProcessSamityAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchProcessSamityActivity extends AppCompatActivity implements AutoProcessSamityPresenter.View{


    @BindView(R.id.rv_samity)RecyclerView mRecyclerView;
    @BindView(R.id.text_view_samity_count) TextView tvSamityCount;
    @BindView(R.id.text_view_deposit)TextView tvDeposit;
    @BindView(R.id.text_view_recovery)TextView textViewRecovery;
    @BindView(R.id.text_view_totalCollection)TextView textViewTotalCollection;
    @BindView(R.id.todaysDeposit)TextView textViewtodaysDepositLebel;
    @BindView(R.id.todaysRecovery)TextView textViewtodaysRecoveryLebel;

    private AutoProcessSamityPresenter mPresenter;
    private AutoProcessSamityAdapter mAdapter;
    /**
     * Written by showSamities and read by showTransactionSummary, so a summary only shows the
     * right rows if the samity list arrived first.
     */
    private List<Samity> mAllSamity ;
    private PrefManager mPrefManager ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_samity);
        // Binding must run before init, which uses mRecyclerView.
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void init() {
        mPrefManager = PrefManager.getInstance(this);
        mAdapter = new AutoProcessSamityAdapter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllSamity = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
        // The samity day string from preferences is handed to the presenter, and the result of
        // getAllSamity comes back through showSamities.
        mPresenter = new AutoProcessSamityPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),this,this,new SamityRepositoryImpl(),mPrefManager.getString(PrefManager.sSamityDay));
        mPresenter.getAllSamity();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.samity));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showSamities(List<Samity> samityList) {
        mAllSamity = samityList;
        tvSamityCount.setText(samityList.size() + "");

        // An empty list skips the summary request, so the three totals keep whatever the layout
        // shows.
        if (samityList != null && samityList.size() > 0)
            mPresenter.getTransactionSummary(samityList);
    }

    @Override
    public void showTransactionSummary(List<LoanTransaction> loanTransactions, List<Deposit> deposits, List<Withdraw> withdraws,
                                       HashMap<Integer,HashMap<String, Double>> hashMaps) {

        // The adapter built in init is replaced here on every summary, and the new one gets the
        // samity list kept by showSamities.
        mAdapter = new AutoProcessSamityAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addNewSamities(mAllSamity,hashMaps);

        double totalDeposit = 0 , totalRecovery = 0;

        // Recovery is the sum of the loan transaction amounts and deposit the sum of the deposit
        // amounts, while withdraws play no part in any total; for example loans of 500 and 250
        // give 750.
        for(LoanTransaction loanTransaction : loanTransactions)
        {
            totalRecovery += loanTransaction.getAmount();
        }

        for(Deposit deposit : deposits)
        {
            totalDeposit += deposit.getAmount();
        }

        // Only when this preference holds "1" (case ignored) are the two header labels renamed;
        // otherwise the layout's own labels stay.
        if(mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            textViewtodaysDepositLebel.setText("SAVINGS COLLECTION");
            textViewtodaysRecoveryLebel.setText("LOAN COLLECTION");
        }

        // Each amount is comma-formatted and then followed by the currency sign; the total is
        // deposit plus recovery, so 1000 and 750 show as 1,750 with the sign.
        tvDeposit.setText(Utils.makeCommaSeparated(totalDeposit) + Utils.getCurrencySign());
        textViewRecovery.setText(Utils.makeCommaSeparated(totalRecovery) + Utils.getCurrencySign());
        textViewTotalCollection.setText(Utils.makeCommaSeparated(totalDeposit + totalRecovery) + Utils.getCurrencySign());
    }


    /**
     * The progress, retry and error callbacks have empty bodies here, so those presenter signals
     * change nothing on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed on every return to the screen, not only the first start.
        mPresenter.resume();
    }

    @Override
    public void onClickViewSamity(Samity samity, int position) {
        // The tapped samity travels as a Serializable under AppValues.EXTRA_SAMITY_MODEL; position
        // is not used.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppValues.EXTRA_SAMITY_MODEL, samity);
        startActivity(new Intent(this, BatchProcessMemberActivity.class).putExtras(bundle));
    }
}
