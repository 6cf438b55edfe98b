/*
 * Lists branches for a head-office daily report. The list can be narrowed with a toolbar search
 * box, and tapping a row opens BranchDailyReportDetailsActivity with that Branch as extra
 * "branch_daily_model". init builds the adapter and the presenter from secure preferences and two
 * repositories; onResume then calls the presenter's resume, and the retry button calls
 * getReportData directly. The presenter drives the screen through the View callbacks: the progress
 * and retry overlays are toggled, and showReportData passes the list to the adapter. Search
 * filtering is left entirely to the adapter's Filter.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.presentation.presenters.ho.BranchDailyReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.BranchDailyReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.BranchDailyReportAdapter;
import com.bellatra.microfin360v2.storage.impl.ho.BranchRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchDailyInfoRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class BranchDailyReportActivity extends AppCompatActivity implements
        BranchDailyReportPresenter.View {

    @BindView(R.id.rv_branch)
    RecyclerView mRecyclerView;

    private BranchDailyReportAdapter mAdapter;
    private ProgressDialog mDialog;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;

    @BindView(R.id.bt_retry)
    Button bt_retry;

    private SecurePreferences mSecurePreferences;
    private BranchDailyReportPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_daily_report);
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void setUpToolBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        try {
            // Any exception from the title lookup is only printed, so the toolbar is still set up
            // with its default title.
            mToolbar.setTitle(Values.getReportNameHo(15));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.collapseActionView();
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, which is why
        // this call comes last.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    private void init() {
        mAdapter = new BranchDailyReportAdapter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The same SecurePreferences instance is handed to the presenter below.
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true);


        mPresenter = new BranchDailyReportPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                mSecurePreferences,
                this,
                new MisBranchDailyInfoRepositoryImpl(),
                new BranchRepositoryImpl());


    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.resume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_view_menu, menu);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // The searchable configuration is looked up for this activity's own component and attached
        // to the search view.
        SearchableInfo mSearchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(mSearchableInfo);

        SearchView.SearchAutoComplete mSearchAutoComplete =
                (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The hint and the entered text use the toolbar text colour, so they stay readable on the
        // toolbar background.
        mSearchAutoComplete.setHintTextColor(getResources().getColor(R.color.toolbar_text_color));
        mSearchAutoComplete.setTextColor(getResources().getColor(R.color.toolbar_text_color));

        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.close);

        ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.mipmap.ic_search);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already happens on each keystroke, so a submit only closes the
                // keyboard; returning true tells SearchView the submit is handled.
                searchView.clearFocus();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit, including clearing the box, re-runs the adapter's filter with the
                // current text.
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void showReportData(List<Branch> reportList) {

        mAdapter.addNewItems(reportList);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onClickViewItem(Branch model, int position) {
        Intent i = new Intent(BranchDailyReportActivity.this, BranchDailyReportDetailsActivity.class);
        // putExtra with a Branch compiles only because Branch is Parcelable or Serializable; the
        // details screen reads it back under the same key.
        i.putExtra("branch_daily_model", model);

        startActivity(i);
    }

    @Override
    public void onPause() {
        super.onPause();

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
    }

    @Override
    public void showRetry() {

        // Shows the retry overlay, whose button calls onButtonRetryClick.
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {

        rl_retry.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {

        // Asks the presenter for the data again directly instead of going through resume.
        mPresenter.getReportData();
    }
}
