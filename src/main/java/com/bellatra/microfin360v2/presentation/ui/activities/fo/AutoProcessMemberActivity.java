/*
 * Shows the members of one samity for auto processing, with that samity's deposit and recovery
 * totals. The samity comes from the launching intent's extras, or from the shared AppValues.SAMITY
 * field when there are no extras. onCreate builds a presenter from one repository per data kind
 * and asks it for a transaction summary. The presenter answers through the View callbacks:
 * showAutoProcessMember fills the list and the member count, and showTransactionSummary sums and
 * shows the amounts. Tapping a member puts the member and the samity in static AppValues fields
 * rather than intent extras, then opens AutoProcessDetailsActivity.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.presenters.fo.AutoProcessMemberPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AutoProcessMemberPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.AutoProcessMemberAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AutoProcessMemberActivity extends AppCompatActivity implements AutoProcessMemberPresenter.View {

    @BindView(R.id.rv_member)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_member_count)
    TextView textViewMemberCount;
    @BindView(R.id.text_view_deposit)
    TextView textViewDeposit;
    @BindView(R.id.text_view_recovery)
    TextView textViewRecovery;

    private AutoProcessMemberAdapter mAdapter;
    private AutoProcessMemberPresenter mPresenter;
    private PrefManager mPrefManager;
    private Samity mSamity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_auto_process);
        ButterKnife.bind(this);

        // When any extras exist, only EXTRA_SAMITY_MODEL is read, even if it is absent. The
        // AppValues.SAMITY fallback is used only for an intent with no extras at all.
        mSamity = (getIntent().getExtras() != null) ? (Samity) getIntent().getExtras().getSerializable(AppValues.EXTRA_SAMITY_MODEL) : AppValues.SAMITY;

        // finish() called inside onCreate skips onStart and onResume, so onResume never reaches
        // the mPresenter that init would have created.
        if (mSamity == null){
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            setUpToolBar();
            init();
        }
    }

    private void setUpToolBar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // A failure while setting the title is only printed, and the toolbar keeps its default
        // title.
        try {
            toolbar.setTitle(mSamity.getName());
        } catch (Exception e){
            e.printStackTrace();
        }
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns this toolbar's
        // action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init(){
        mPrefManager = PrefManager.getInstance(this);
        mAdapter = new AutoProcessMemberAdapter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The samity id and the preference manager are passed along with the repositories. Members
        // and totals come back through showAutoProcessMember and showTransactionSummary.
        mPresenter = new AutoProcessMemberPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new SamityRepositoryImpl(),
                new MemberRepositoryImpl(),
                new MemberAttendanceRepositoryImpl(),
                new SavingRepositoryImpl(),
                new LoanRepositoryImpl(),
                new LoanTransactionRepositoryImpl(),
                new DepositRepositoryImpl(),
                new WithdrawRepositoryImpl(),
                mSamity.getId(),
                mPrefManager
                );
        // The summary call takes a list, so the single samity is wrapped in a one-element list.
        // The samity list screen uses the same call for many samities.
        List <Samity> mSamityList = new ArrayList<>();
        mSamityList.add(mSamity);
        // onResume repeats this request, so on the first start the summary is requested twice:
        // once here and once right after in onResume.
        mPresenter.getTransactionSummary(mSamityList);
    }

    @Override
    public void showAutoProcessMember(List<AutoProcessMember> mModels) {
        // The count label shows the size of the list passed in this call.
        mAdapter.addNewMembers(mModels);
        textViewMemberCount.setText("" + mModels.size());
    }

    @Override
    public void onClickViewMember(AutoProcessMember mModel, int pos) {
        // The details screen is started with no extras; the member and samity travel only through
        // these static fields.
        AppValues.AUTOPROCESS_MEMBER = mModel;
        AppValues.SAMITY = mSamity;
        Intent intent = new Intent(this, AutoProcessDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showTransactionSummary(List<LoanTransaction> transactions,
                                       List<Deposit> depositList, List<Withdraw> withdrawList) {
        // Only loan transactions and deposits are summed. For example, transactions of 500 and 250
        // give a recovery of 750.
        double depositAmount = 0, recoveryAmount = 0;
        for (LoanTransaction trnx : transactions){
            recoveryAmount += trnx.getAmount();
        }
        for (Deposit dps : depositList){
            depositAmount += dps.getAmount();
        }
        // Each amount is shown comma separated, followed by the currency sign.
        textViewDeposit.setText(Utils.makeCommaSeparated(depositAmount) + Utils.getCurrencySign());
        textViewRecovery.setText(Utils.makeCommaSeparated(recoveryAmount) + Utils.getCurrencySign());
    }

    /**
     * The progress, retry and error callbacks are empty, so loading and presenter errors show
     * nothing on this screen.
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
        // The presenter is resumed and the summary is requested again each time the screen comes
        // to the foreground, so the totals are recomputed after returning from the details screen.
        super.onResume();
        mPresenter.resume();
        List <Samity> mSamityList = new ArrayList<>();
        mSamityList.add(mSamity);
        mPresenter.getTransactionSummary(mSamityList);
    }
}
