/*
 * Shows a searchable, branch-wise income and expense report for the head office. Setup runs in
 * onCreate: it binds the views, sets up the toolbar, connects the adapter to the RecyclerView, and
 * builds the presenter. The activity passes itself to the presenter as its View, so results come
 * back through showProgress, hideProgress, showRetry, hideRetry, showError and showReportData.
 * Every onResume calls the presenter's resume. The retry button calls getReportData instead.
 * Search text narrows the adapter's rows through its filter.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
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
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.ho.IncomeExpenseReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.IncomeExpenseReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.IncomeExpenseReportAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class IncomeExpenseReportActivity extends AppCompatActivity implements IncomeExpenseReportPresenter.View {

    @BindView(R.id.rv_branch)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;

    private IncomeExpenseReportAdapter mAdapter;
    private IncomeExpenseReportPresenter mPresenter;
    private ProgressDialog mDialog;
    private SecurePreferences mSecurePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_expense_report);
        // Binding needs the layout inflated just above. The init step below reads mRecyclerView,
        // so it must run after this.
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        try {
            // If the title lookup throws, the stack trace is printed and setup continues, so the
            // toolbar keeps whatever title it already had.
            toolbar.setTitle(Values.getReportNameHo(19));
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.collapseActionView();
        setSupportActionBar(toolbar);
        // This works only because setSupportActionBar was called on the line above; without it the
        // support action bar would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true);
        mAdapter = new IncomeExpenseReportAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The presenter is created last, after mAdapter is attached, because its View callbacks
        // end up writing into that adapter.
        mPresenter = new IncomeExpenseReportPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mSecurePreferences);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only on first start, so whatever resume
        // does is repeated each time.
        mPresenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The cast only succeeds if the action_search menu item declares the appcompat SearchView
        // as its action view.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.SearchAutoComplete searchAutoComplete =
                (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.toolbar_text_color));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.toolbar_text_color));

        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.close);
        ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.mipmap.ic_search);
        // Submitting a query only drops focus. Returning true marks the submit as handled, so
        // SearchView does not start its default search action.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on every keystroke, so rows narrow as the user types. Clearing
                // the text passes an empty string to the filter.
                mAdapter.getFilter().filter(s);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Progress Method
     */
    @Override
    public void showProgress() {
        rl_progress.setVisibility(android.view.View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(android.view.View.GONE);
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(android.view.View.GONE);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Retry asks for the report data directly, not through resume.
        mPresenter.getReportData();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showReportData(List<AisBranchWiseInfo> list) {
        // The list goes to the adapter, and later searches filter those rows.
        mAdapter.addNewItems(list);
    }

}
