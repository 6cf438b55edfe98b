/*
 * Lists the deposits of the samity whose id is held in AppValues.SAMITY_ID and lets the user add,
 * edit or delete one. onCreate binds views, builds the toolbar and runs init, which creates the
 * adapter and the presenter, and then wires the floating button to AddDepositActivity through a
 * reveal animation. Deposits reach the adapter through showDeposits. Edit opens
 * EditDepositActivity for a result, and delete asks for confirmation before calling the presenter.
 * onDepositDeleted then reloads the whole list.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;
import com.bellatra.microfin360v2.presentation.presenters.fo.DepositPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DepositPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.DepositAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class DepositActivity extends AppCompatActivity implements DepositPresenter.View {


    /**
     * Key under which the deposit id is sent to EditDepositActivity; that screen reads this key as
     * a fallback and puts the saved id back under it.
     */
    public static final String EXTRA_DEPOSIT_ID = "extra_deposit_id_key";
    /**
     * Request code passed to startActivityForResult when editing; its value is 0.
     */
    public static final int EDIT_DEPOSIT_REQUEST = 0;

    @BindView(R.id.reveal_layout_deposit)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.rv_deposit)
    RecyclerView mRecyclerView;

    private DepositAdapter depositAdapter;
    private DepositPresenter mDepositPresenter;
    /**
     * Kept so the anonymous click listener can build its Intent from a plain Activity reference.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);

        setUpToolBar();
        init();

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddDepositActivity.class);
                // The reveal animation runs on mRevealLayout and starts AddDepositActivity;
                // onResume hides that layout again once the user comes back.
                AnimatorFactory.enterReveal(mRevealLayout, intent, DepositActivity.this);
            }
        });
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.deposit));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mActivity = this;
        depositAdapter = new DepositAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(depositAdapter);

        // The samity id is read once when the screen is created, so a later change to
        // AppValues.SAMITY_ID is not seen by this presenter.
        int samityId = AppValues.SAMITY_ID;
        mDepositPresenter = new DepositPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                this, new DepositRepositoryImpl(), new MemberRepositoryImpl(), samityId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDepositPresenter.resume();
        // Resets the reveal overlay used by the add button so it does not cover the list after
        // returning from AddDepositActivity.
        mRevealLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDeposits(List<AllDeposit> depositList) {
        depositAdapter.addNewDeposit(depositList);
    }

    @Override
    public void onClickDeleteDeposit(final int depositId) {
        // One listener serves both buttons; only BUTTON_POSITIVE deletes, and "No" matches no case
        // and just closes the dialog.
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mDepositPresenter.deleteDeposit(depositId);
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(DepositActivity.this);
        builder.setMessage("Delete this Deposit?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onClickEditDeposit(int depositId, int position) {

        Intent intent = new Intent(mActivity, EditDepositActivity.class);
        intent.putExtra(EXTRA_DEPOSIT_ID, depositId);
        // Only the deposit id is sent, so EditDepositActivity must load the deposit itself before
        // it can fill its form.
        startActivityForResult(intent, EDIT_DEPOSIT_REQUEST);
    }

    @Override
    public void onDepositDeleted(Deposit deletedDeposit) {
        // After a delete the full list is requested again instead of removing a single row, so the
        // adapter is refilled from the presenter.
        mDepositPresenter.getAllDeposit();
    }

    /**
     * These view callbacks are empty, so progress, retry and error signals from the presenter are
     * not shown on this screen.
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
}
