/*
 * Shows a searchable list of AisBranchWiseInfo rows. onCreate sets up the toolbar and then builds
 * the adapter and presenter in init. The presenter drives the progress and retry panels and passes
 * the fetched list to showReportData, which hands it to the adapter. Typing in the toolbar search
 * field filters the adapter on every change, and the retry button asks the presenter to fetch
 * again.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.bellatra.microfin360v2.presentation.presenters.ho.CashBankBookReportPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.CashBankBookReportPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.ho.CashBankReportAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class CashBankReportActivity extends AppCompatActivity implements CashBankBookReportPresenter.View {
    private CashBankBookReportPresenter mPresenter;
    private CashBankReportAdapter mAdapter;
    @BindView(R.id.rv_branch)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.rl_retry)
    RelativeLayout rl_retry;
    @BindView(R.id.bt_retry)
    Button bt_retry;
    /**
     * Preference store created in init and handed only to the presenter.
     */
    private SecurePreferences mSecurePreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_bank_report);
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void setUpToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // Any exception from the title lookup is printed and the title is left unset. Navigation
        // icon and action bar setup still continue.
        try {
            myToolbar.setTitle(Values.getReportNameHo(20));
        } catch (Exception e) {
            e.printStackTrace();
        }
        myToolbar.setNavigationIcon(R.drawable.back);
        myToolbar.collapseActionView();
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true);
        mAdapter = new CashBankReportAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The presenter is created last. onResume, which hands control to it, runs only after
        // onCreate, so the adapter and list already exist by then.
        mPresenter = new CashBankBookReportPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences);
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
        // The search item's action view is cast to the appcompat SearchView. The menu resource
        // must therefore declare that class for this item.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // These internal SearchView parts are reached through appcompat's own ids and restyled to
        // match the toolbar text colour and icons.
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
                // Submitting only clears focus, which hides the keyboard, and returns true to
                // consume the event. The actual filtering already happens on each text change.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the field to empty text, reruns the adapter's
                // filter. Returning false leaves SearchView's default handling in place.
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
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
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Asks the presenter to fetch the report again, with no arguments, through the same path
        // as the first load.
        mPresenter.getReportData();
    }

    @Override
    public void showReportData(List<AisBranchWiseInfo> aisBranchWiseInfoList) {
        // The whole list goes to the adapter, which the search filter in onCreateOptionsMenu also
        // works on.
        mAdapter.addNewItems(aisBranchWiseInfoList);
    }

    @Override
    public void showError(String message) {
    }
}
