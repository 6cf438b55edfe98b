package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeLoanReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.CumulativeLoanReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.CumulativeLoanReportAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

/**
 * Head-office cumulative loan report per branch as a list, narrowed by the toolbar search.
 */
public class CumulativeLoanReportActivity extends AppCompatActivity implements CumulativeLoanReportPresenter.View {
    private CumulativeLoanReportPresenter mPresenter;
    private CumulativeLoanReportAdapter mAdapter;
    private View rl_progress;
    private View rl_retry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_daily_report);
        setUpToolBar();
        init();
    }

    private void setUpToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        myToolbar.setTitle(Values.getReportNameHo(17));
        myToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        rl_progress = findViewById(R.id.rl_progress);
        rl_retry = findViewById(R.id.rl_retry);
        mAdapter = new CumulativeLoanReportAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.rv_branch);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mPresenter = new CumulativeLoanReportPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true));
        findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getReportData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        theTextArea.setHintTextColor(getResources().getColor(R.color.toolbar_text_color));
        theTextArea.setTextColor(getResources().getColor(R.color.toolbar_text_color));
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.close);
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.mipmap.ic_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showReportData(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        mAdapter.addNewItems(misBranchWiseInfoList);
    }

    @Override
    public void showProgress() {
        rl_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
    }
}
