/*
 * Lists the samities for the samity day stored in preferences, then shows deposit, recovery and
 * total collection across all of them. getAllSamity starts a chain: the presenter calls
 * showSamities, which asks for a transaction summary. showTransactionSummary then fills a new
 * adapter with the saved samity list and per-samity balances. Tapping a samity opens
 * AutoProcessMemberActivity with that samity as a serializable extra.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class AutoProcessSamityActivity extends AppCompatActivity implements AutoProcessSamityPresenter.View {

    @BindView(R.id.rv_samity)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_samity_count)
    TextView tvSamityCount;
    @BindView(R.id.text_view_deposit)
    TextView tvDeposit;
    @BindView(R.id.text_view_recovery)
    TextView textViewRecovery;
    @BindView(R.id.text_view_empty_view)
    TextView textViewEmpty;

    @BindView(R.id.text_view_totalCollection)
    TextView textViewTotalCollection;
    @BindView(R.id.todaysDeposit)
    TextView textViewtodaysDepositLebel;
    @BindView(R.id.todaysRecovery)
    TextView textViewtodaysRecoveryLebel;

    private AutoProcessSamityAdapter mAdapter;
    private AutoProcessSamityPresenter mPresenter;
    private PrefManager mPrefManager;
    /**
     * Holds the list from the latest showSamities call. showTransactionSummary fills the adapter
     * from this field, so the summary has to arrive after showSamities.
     */
    private List <Samity> mSamityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_samity);
        ButterKnife.bind(this);

        setUpToolBar();
        init();
    }

    private void init(){
        mSamityList = new ArrayList<>();
        mPrefManager = PrefManager.getInstance(this);
        mAdapter = new AutoProcessSamityAdapter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The activity is passed twice, followed by the stored sSamityDay preference string.
        mPresenter = new AutoProcessSamityPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                this,
                new SamityRepositoryImpl(),
                mPrefManager.getString(PrefManager.sSamityDay)
                );
        mPresenter.getAllSamity();
    }

    private void setUpToolBar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.samity));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showSamities(List<Samity> mSamityList) {
        // An empty list shows the empty view and sets the count label to 0.
        if(mSamityList.size()==0){
            textViewEmpty.setVisibility(View.VISIBLE);
        }

        this.mSamityList = mSamityList;
        tvSamityCount.setText("" + mSamityList.size());
        // The summary is requested only for a non-empty list, so with no samities the amount
        // labels keep their layout text.
        if (mSamityList != null && mSamityList.size() > 0){
            mPresenter.getTransactionSummary(mSamityList);
        }
    }

    @Override
    public void showTransactionSummary(List<LoanTransaction> transactions, List<Deposit> depositList,
                                       List <Withdraw> withdrawList, HashMap<Integer, HashMap<String,Double>> balances) {
        // A new adapter and layout manager are set on every summary. The saved samity list is
        // paired with the balances map, which holds one map of string to double per integer key.
        mAdapter = new AutoProcessSamityAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addNewSamities(mSamityList, balances);
        double depositAmount = 0, recoveryAmount = 0, totalAmount=0;
        for (LoanTransaction trnx : transactions){
            recoveryAmount += trnx.getAmount();
        }
        for (Deposit dps : depositList){
            depositAmount += dps.getAmount();
        }

        // Only the value "1", in any letter case, swaps in the savings and loan collection labels.
        // Any other value keeps the labels from the layout.
        if(mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            textViewtodaysDepositLebel.setText("SAVINGS COLLECTION");
            textViewtodaysRecoveryLebel.setText("LOAN COLLECTION");
        }

        tvDeposit.setText(Utils.makeCommaSeparated(depositAmount) + Utils.getCurrencySign());
        textViewRecovery.setText(Utils.makeCommaSeparated(recoveryAmount) + Utils.getCurrencySign());
        // The total is the sum of the two amounts. For example, deposits of 1200 and a recovery of
        // 800 show 2,000 as the total.
        totalAmount=depositAmount+recoveryAmount;
        textViewTotalCollection.setText(Utils.makeCommaSeparated(totalAmount) + Utils.getCurrencySign());

        tvDeposit.setText(Utils.makeCommaSeparated(depositAmount) + Utils.getCurrencySign());
        textViewRecovery.setText(Utils.makeCommaSeparated(recoveryAmount) + Utils.getCurrencySign());

    }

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
        // On resume the presenter is only resumed; the samity list is not requested again here.
        mPresenter.resume();
    }

    @Override
    public void onClickViewSamity(Samity mModel, int pos) {
        Bundle bundle = new Bundle();
        // The samity travels as an intent extra. Clearing AppValues.SAMITY removes any samity left
        // there by an earlier member screen, and the member screen reads the extra first anyway.
        bundle.putSerializable(AppValues.EXTRA_SAMITY_MODEL, mModel);
        AppValues.SAMITY = null;
        Intent intent = new Intent(this, AutoProcessMemberActivity.class);
        startActivity(intent.putExtras(bundle));

    }
}
