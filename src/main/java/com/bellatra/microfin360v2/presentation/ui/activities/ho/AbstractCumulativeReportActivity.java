/*
 * Holds the flow shared by the cumulative report screens. onCreate sets the common layout and
 * toolbar, then init() connects the list to createAdapter(), builds the presenter through
 * createPresenter() and sends retry clicks to reload(). onResume is passed on to the presenter,
 * and the search box sends every text change to the subclass's filter(). The BaseView callbacks
 * only show or hide the progress and retry panels, and showError shows nothing. A subclass passes
 * its report number to the constructor, and filter() is usable only after init() has created the
 * adapter.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

/**
 * A head-office cumulative report per branch as a list, narrowed by the toolbar search. The
 * subclasses give the report's adapter and presenter.
 */
public abstract class AbstractCumulativeReportActivity extends AppCompatActivity implements BaseView {
    /**
     * Set once by each subclass through the constructor and used only for the toolbar title.
     */
    private final int mReportNumber;
    /**
     * Held as a BasePresenter only so onResume can call resume(); subclasses keep their own typed
     * reference for report calls.
     */
    private BasePresenter mPresenter;
    private View rl_progress;
    private View rl_retry;

    /**
     * @param reportNumber the report's number in Values.getReportNameHo, shown as the title
     */
    protected AbstractCumulativeReportActivity(int reportNumber) {
        mReportNumber = reportNumber;
    }

    /** The list's adapter; called once, before createPresenter. */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected abstract BasePresenter createPresenter(SecurePreferences securePreferences);

    /** Asks the presenter for the report again. */
    protected abstract void reload();

    /** The adapter's filter for the toolbar search. */
    protected abstract Filter filter();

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
        myToolbar.setTitle(Values.getReportNameHo(mReportNumber));
        myToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        rl_progress = findViewById(R.id.rl_progress);
        rl_retry = findViewById(R.id.rl_retry);
        RecyclerView recyclerView = findViewById(R.id.rv_branch);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(createAdapter());
        // The presenter gets its own SecurePreferences instance, opened on the same preference
        // file as the login screen's.
        mPresenter = createPresenter(new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true));
        findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry panel stays visible until hideRetry is called.
                reload();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, is passed on to the presenter.
        mPresenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Ties the search view to this activity's searchable info; the actual narrowing is done by
        // the query listener below.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Recolours the support SearchView's text area and replaces its close and search icons to
        // match the toolbar.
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
                // Submit only drops focus and reports the event handled, because the list is
                // already filtered as the text changes.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on each change through whatever Filter the subclass returns; returning
                // false leaves the SearchView's default handling in place.
                filter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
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
