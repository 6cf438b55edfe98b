/*
 * Lists samities and offers add, edit and delete actions, each of which first checks for a network
 * connection. The presenter is built with the api key read at startup, and it reloads data on
 * every onResume. Adding opens AddSamityActivity through a reveal animation, and editing starts
 * EditSamityActivity with the samity id. Deleting asks for confirmation, shows a progress dialog,
 * asks the presenter to delete, and then reloads the list through onSamityDeleted. hideProgress
 * dismisses the dialog created by the latest showProgress, so it depends on showProgress having
 * run first.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamityPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SamityPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SamityAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class SamityActivity extends AppCompatActivity implements SamityPresenter.View {

    /**
     * The request code passed to startActivityForResult when opening the edit screen.
     */
    public static final int EDIT_SAMITY_REQUEST = 0;
    /**
     * The intent key under which the samity id is handed to EditSamityActivity.
     */
    public static final String EXTRA_SAMITY_ID = "extra_samityid_key";
    @BindView(R.id.reveal_layout_samity)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.rv_samity)
    RecyclerView mRecyclerView;
    private Context mContext;
    private SamityAdapter mAdapter;

    private SecurePreferences mSecurePreferences;
    //Progress view
    private ProgressDialog mDialog;
    private SamityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samity);
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void init() {
        // get reference at context
        mContext = this;

        mSecurePreferences = new SecurePreferences(this,"microfin365-preference", "com.bellatra.microfin360", true);

        //Initializing presenter
        mPresenter = new SamityPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),this, new SamityRepositoryImpl(), mSecurePreferences.getString("api_key"));

        //floating button listener
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at click time rather than at setup, so it reflects the
                // current network state.
                if(Utils.isNetworkConnected(mContext)){
                    Intent intent = new Intent(mContext, AddSamityActivity.class);
                    AnimatorFactory.enterReveal(mRevealLayout, intent, SamityActivity.this);
                }
                else {
                    showError(getResources().getString(R.string.connection_failed));
                }

            }
        });

        //setup adapter
        mAdapter = new SamityAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    private void setUpToolBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.samity));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets the reveal layout to invisible whenever the screen returns, for example after the
        // add screen closes, and then lets the presenter reload.
        mRevealLayout.setVisibility(View.INVISIBLE);
        mPresenter.resume();

    }

    @Override
    public void showProgress() {
        // A new dialog is created on each call, and touches outside it do not dismiss it.
        mDialog = ProgressDialog.show(this, "", "Loading...");
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showSamities(final List<Samity> samities) {
        mAdapter.addNewSamity(samities);

    }

    @Override
    public void hideProgress() {
        mDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * One listener serves both dialog buttons and tells them apart by `which`. Only "Yes" shows
     * progress and asks the presenter to delete the given id.
     */
    @Override
    public void onClickDeleteSamity(final int samityId) {
        if (Utils.isNetworkConnected(mContext)) {
            DialogInterface.OnClickListener OnCallListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            showProgress();
                            mPresenter.deleteSamity(samityId);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            // No button clicked
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Delete this samity?").setPositiveButton("Yes", OnCallListener)
                    .setNegativeButton("No", OnCallListener).show();
        } else {
            showError(getResources().getString(R.string.connection_failed));
        }
    }

    @Override
    public void onClickEditSamity(int samityId, int position) {
        // The row position is not used. The edit screen receives only the samity id.
        if (Utils.isNetworkConnected(mContext)) {
            Intent intent = new Intent(mContext, EditSamityActivity.class);
            intent.putExtra(EXTRA_SAMITY_ID, samityId);
            startActivityForResult(intent, EDIT_SAMITY_REQUEST);
        } else {
            showError(getResources().getString(R.string.connection_failed));
        }

    }

    @Override
    public void onSamityDeleted() {
        // After a successful deletion, the full list is requested again instead of the row being
        // removed locally.
        mPresenter.getAllNewSamity();

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }
}
