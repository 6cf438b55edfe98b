/*
 * Loads the members of one samity for batch processing and lets the user save them through a
 * dialog. The samity is read from the intent extras. The presenter is built with the repositories
 * and the samity id, and resume() is called on it. The presenter returns the rows through
 * showBatchProcessData, which stores them and fills the adapter. Saving hides the save menu item
 * and puts the rows in AppValues.BATCH_PROCESS_MODEL before opening BatchProcessDialog. When the
 * dialog calls onDismissDialog, the item is stored and hideProgress makes it visible again.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchProcessPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.BatchProcessPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.BatchProcessAdapter;
import com.bellatra.microfin360v2.presentation.ui.dialog.BatchProcessDialog;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.List;

public class BatchProcessMemberActivity extends AppCompatActivity implements BatchProcessPresenter.View, BatchProcessDialog.ShowBatchDialog {

    @BindView(R.id.text_view_samity)
    TextView textViewSamity;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rv_member)
    RecyclerView mRecyclerView;

    private BatchProcessAdapter mAdapter;
    private BatchProcessPresenter mPresenter;
    private PrefManager mPrefManager;
    private Samity mSamity;
    /**
     * Holds the save item while a save is in progress. Only onDismissDialog sets it, and onResume
     * clears it, so hideProgress shows the item again only after the dialog has handed it back.
     */
    private MenuItem mMenuItem;
    
    /**
     * Holds the last non-empty list passed to showBatchProcessData; it stays null until such a
     * list arrives.
     */
    private List<BatchProcessModel> mBatchProcessModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_member);
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void init(){
        // Unlike the auto process member screen, there is no fallback to AppValues.SAMITY; the
        // samity is read only from the extras.
        mSamity = (Samity) getIntent().getExtras().getSerializable(AppValues.EXTRA_SAMITY_MODEL);
        // This runs after setUpToolBar and before any presenter exists, so the screen closes with
        // only its toolbar configured.
        if (mSamity == null){
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        mPrefManager = PrefManager.getInstance(this);
        // The label is the name followed by the code in brackets. For example, name "North" and
        // code "07" give "North[07]".
        textViewSamity.setText(mSamity.getName() + "[" + mSamity.getCode() + "]");
        mAdapter = new BatchProcessAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mPresenter = new BatchProcessPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new SamityRepositoryImpl(),
                new MemberRepositoryImpl(),
                new SavingRepositoryImpl(),
                new SavingProductRepositoryImpl(),
                new DepositRepositoryImpl(),
                new LoanProductRepositoryImpl(),
                new LoanRepositoryImpl(),
                new LoanTransactionRepositoryImpl(),
                new MemberAttendanceRepositoryImpl(),
                new LoanProductInterestRatesRepositoryImpl(),
                mSamity.getId(),
                mPrefManager,
                new DueRepositoryImpl()
        );
        // The progress overlay is shown right after resume(). showBatchProcessData hides it when
        // rows arrive or when the list is empty.
        mPresenter.resume();
        showProgress();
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
    protected void onResume() {
        super.onResume();
        // Clearing the stored item means that later hideProgress calls leave the save item as it
        // is until a dialog hands it back again.
        mMenuItem = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_batch_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save){
            // The item stays hidden until onDismissDialog returns it and hideProgress makes it
            // visible.
            item.setVisible(false);
            showProgress();
            mAdapter.notifyDataSetChanged();

            // The rows go to the dialog only through this static field. The menu item and the
            // samity id are passed to it directly.
            AppValues.BATCH_PROCESS_MODEL = mBatchProcessModels;

            BatchProcessDialog mBatchDialog = new BatchProcessDialog();
            mBatchDialog.setBatchDialog(this, item, mSamity.getId());
            // The dialog is shown with the platform fragment manager from getFragmentManager().
            mBatchDialog.show(getFragmentManager(), "dialog");

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBatchProcessData(List<BatchProcessModel> mModels, boolean hasTransaction) {
        // A null or empty result shows a toast and goes back. hideProgress still runs in both
        // cases.
        if (mModels != null && mModels.size() > 0){
            mBatchProcessModels = mModels;
            mAdapter.addNewMembers(mModels, hasTransaction);
        } else {
            Toast.makeText(this, "Member not found!", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        hideProgress();
    }

    @Override
    public void showProgress() {
        rl_progress.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
        setProgressBarIndeterminateVisibility(false);
        // The item is non-null only after onDismissDialog, so the progress hidden after the first
        // load does not touch the menu.
        if (mMenuItem != null){
            mMenuItem.setVisible(true);
        }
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
    public void onDismissDialog(MenuItem item) {
        // The item is stored first so that hideProgress can make it visible.
        mMenuItem = item;
        hideProgress();
    }
}
