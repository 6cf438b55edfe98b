/*
 * Shows a full-screen pager of progress pages while one of two presenters runs a data download,
 * and closes itself when the download finishes. onCreate builds both presenters, then onResume
 * reads the launch intent's "code" extra to pick one: 512 starts DataSyncPresenter, 500 starts
 * DashboardPresenter, and any other value shows an error toast and finishes. Presenters report
 * back through the View interfaces this activity implements. showStatus pushes text into the
 * ProgressPageAdapter and rebuilds the pager, and onSyncComplete ends the activity. The other
 * callbacks are empty and back presses are ignored, so the screen stays up until the sync
 * completes.
 */
package com.bellatra.microfin360v2.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardCashModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardDueModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardLoanModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardSavingModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.DashboardPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.DataSyncPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DashboardPresenterImpl;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DataSyncPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ProgressPageAdapter;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.Colors;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.util.List;

public class ProgressActivity extends AppCompatActivity implements Colors, DataSyncPresenter.View,
        DashboardPresenter.View {

    /**
     * Set only by getInstance, which stores the first activity that calls it and hands that same
     * object back to every later caller.
     */
    public static ProgressActivity sInstance;
    private DataSyncPresenter mPresenter;
    private DashboardPresenter mDashboardPresenter;
    private ProgressPageAdapter mAdapter;
    private TextView textView;
    /**
     * Launch code read from the intent in onCreate and checked in onResume; it is 0 when the extra
     * is absent, which lands in the error branch.
     */
    private int CODE;

    private ViewPager viewPager;

    public ProgressActivity() {
    }


    /**
     * Stores this activity only when nothing is stored yet, so a second activity calling it gets
     * the first one back.
     */
    public ProgressActivity getInstance() {
        if (sInstance == null) {
            sInstance = this;
        }
        return sInstance;
    }

    /**
     * Puts the "position" and "code" extras onto the intent; only "code" is read in this class,
     * and it must be 512 or 500 or the started activity finishes on its first resume.
     */
    public void start(Context context, int position, int code) {
        Intent intent = new Intent(context, ProgressActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so this order matters;
        // with the fullscreen flag and the hidden action bar, the pager fills the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_progress);
        getSupportActionBar().hide();


        CODE = getIntent().getIntExtra("code", 0);


        // Both presenters are built here even though onResume starts only one of them; the
        // activity itself is passed in both of the last two argument positions.
        mPresenter = new DataSyncPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                this
        );
        // The dashboard presenter also gets a new repository object for each record type and the
        // PrefManager singleton.
        mDashboardPresenter = new DashboardPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                this,
                new MemberRepositoryImpl(),
                new SamityRepositoryImpl(),
                new SavingRepositoryImpl(),
                new LoanRepositoryImpl(),
                new DepositRepositoryImpl(),
                new WithdrawRepositoryImpl(),
                new LoanTransactionRepositoryImpl(),
                new LoanProposalRepositoryImpl(),
                new DueRepositoryImpl(),
                new DueCollectionRepositoryImpl(),
                PrefManager.getInstance(this)
        );
        mAdapter = new ProgressPageAdapter(this);


        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends the current page's color into the next page's color by the scroll
                // fraction, and the modulo wraps past the end of colors. With four colors,
                // position 3 at offset 0.5 gives the midpoint between colors[3] and colors[0].
                int colorUpdate = (Integer) ArgbEvaluator.getInstance().evaluate(positionOffset, colors[position % colors.length], colors[(position + 1) % colors.length]);
                getWindow().getDecorView().setBackgroundColor(colorUpdate);
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the background to the selected page's own color once the page settles.
                getWindow().getDecorView().setBackgroundColor(colors[position % colors.length]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on page index 2, the same page showStatus returns to after each update.
        viewPager.setCurrentItem(2);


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
    public void onSyncComplete() {
        // Sync completion is the only path besides the bad-code branch in onResume that closes
        // this screen, because back presses are ignored.
        finish();
    }

    @Override
    public void showStatus(String text) {
        // Setting the adapter again makes the ViewPager rebuild its pages, so pages built before
        // updateText show the new text; setCurrentItem then brings the view back to page 2.
        mAdapter.updateText(text);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(2);
        // Each call adds one more color listener next to the one registered in onCreate; all of
        // them compute the same color from the same inputs.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int colorUpdate = (Integer) ArgbEvaluator.getInstance().evaluate(positionOffset, colors[position % colors.length], colors[(position + 1) % colors.length]);
                getWindow().getDecorView().setBackgroundColor(colorUpdate);
            }

            @Override
            public void onPageSelected(int position) {
                getWindow().getDecorView().setBackgroundColor(colors[position % colors.length]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back to this screen starts the
        // chosen sync again; any code other than 512 or 500, including the default 0, ends the
        // screen.
        if (CODE == 512) {
            // For code 512, the download clears transactional data once it knows the day.
            mPresenter.startSyncProcess();
        } else if (CODE == 500) {
            // Code 500 runs the dashboard presenter's sync instead of the data-sync presenter's.
            mDashboardPresenter.startSyncProcess();
        } else {
            Toast.makeText(ProgressActivity.this, "error on data download", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onUploadComplete() {

    }

    @Override
    public void showNotUploadDialog(List<Deposit> notUploadedDeposit, List<Withdraw> notUploadedWithdraw, List<LoanTransaction> notUploadedLoanTransaction, List<LoanProposal> notUploadedLoanProposal, List<Member> notUploadedMember, List<MemberAttendance> notUploadedMemberAttendance, List<Member> activeMemberList) {

    }

    @Override
    public void showLoans(DashboardLoanModel data) {

    }

    @Override
    public void showSavings(DashboardSavingModel data) {

    }

    @Override
    public void showDueSummary(DashboardDueModel data) {

    }

    @Override
    public void showCashSummary(DashboardCashModel data) {

    }

    @Override
    public void showSamities(List<Samity> samities) {

    }

    @Override
    public void showMembers(List<Member> members) {

    }

    /**
     * Left empty so the back key cannot close the screen while a sync runs; onSyncComplete and the
     * error branch in onResume are the only ways out.
     */
    @Override
    public void onBackPressed() {

    }
}
