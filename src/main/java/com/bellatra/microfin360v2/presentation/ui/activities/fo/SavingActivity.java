/*
 * Shows the savings transactions of one samity, whose id must come in the intent, and lets the
 * user add, edit or delete them. init reads the id, attaches SavingAdapter and builds
 * SavingPresenterImpl with the deposit, withdraw, member and saving repositories and the id. The
 * presenter is resumed in onResume and replies through showSavingTransaction, while adapter clicks
 * come back as the edit and delete callbacks. A delete is confirmed in a dialog and passed to the
 * presenter, and onTransactionDeleted then requests all transactions again. The floating button
 * opens AddSavingActivity through a reveal animation.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.bellatra.microfin360v2.presentation.animation.AnimatorFactory;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Values;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

import java.util.List;

public class SavingActivity extends AppCompatActivity implements SavingPresenter.View {

    /**
     * This is the intent extra key that carries the transaction id to both edit screens.
     */
    public static final String EXTRA_TRANSACTION_ID = "extra_transaction_id_key";

    @BindView(R.id.rv_saving)
    RecyclerView mRecyclerView;

    @BindView(R.id.reveal_layout_saving)
    RevealFrameLayout mRevealLayout;

    /**
     * It holds this activity so the anonymous click listener can use it as the Intent context.
     */
    private Activity mActivity;

    //Presenter
    private SavingPresenter mSavingPresenter;
    private ErrorPresenter mErrorPresenter;

    //Adapter

    private SavingAdapter savingAdapter;

    //Data
    private int mSamityId;

    /**
     * This request code is passed to startActivityForResult when either edit screen is opened.
     */
    public final static int EDIT_TRANSACTION_REQUEST = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving);
        ButterKnife.bind(this);
        // init runs first because it may finish the activity and return early when there is no
        // samity id. In that case the adapter and presenter are not created.
        init();
        setUpToolBar();
        final FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);

                Intent intent = new Intent(mActivity, AddSavingActivity.class).putExtras(bundle);
                // SavingActivity.this is used because this inside the anonymous listener refers to
                // the listener itself.
                AnimatorFactory.enterReveal(mRevealLayout, intent, SavingActivity.this);
            }
        });
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.saving));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void init() {
        mActivity = this;

        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        // An id of 0 is the getIntExtra default and is treated as no samity given.
        if (mSamityId == 0) {
            Toast.makeText(mActivity, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //Adapter
        savingAdapter = new SavingAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(savingAdapter);

        //Presenter
        mSavingPresenter = new SavingPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new DepositRepositoryImpl(), new WithdrawRepositoryImpl(), new MemberRepositoryImpl(),
                new SavingRepositoryImpl(), mSamityId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reveal layout is reset to invisible each time the screen returns to the foreground,
        // before the presenter is resumed.
        mRevealLayout.setVisibility(View.INVISIBLE);
        mSavingPresenter.resume();
    }

    @Override
    public void showProgress() {
        //empty
    }

    @Override
    public void hideProgress() {
        //empty
    }

    @Override
    public void showRetry() {
        //empty
    }

    @Override
    public void hideRetry() {
        //empty
    }

    @Override
    public void showError(String message) {
        //empty
    }

    @Override
    public void showSavingTransaction(List<MemberTotalSaving> memberSavings) {
        savingAdapter.addNewTransaction(memberSavings);
    }

    @Override
    public void onClickDeleteTransaction(final int transactionId) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes, so choosing No or dismissing the dialog leaves
                // the transaction in place.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mSavingPresenter.deleteSavingTransaction(transactionId);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };
        // One listener serves both buttons and tells them apart by the which argument.
        new AlertDialog.Builder(this).setMessage("Delete this transaction?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onClickEditTransaction(int transactionId, int position) {
        Bundle bundle = new Bundle();
        // The editor is chosen by the shared AppValues.SAVING_TRANSACTION_TYPE rather than by the
        // transaction itself. When it equals Values.SAVING_DEPOSIT, EditDepositActivity opens, and
        // any other value opens EditWithdrawActivity. The position argument is unused.
        if (AppValues.SAVING_TRANSACTION_TYPE == Values.SAVING_DEPOSIT) {
            Intent intent = new Intent(mActivity, EditDepositActivity.class);
            // The transaction id is set directly as an extra, and the samity id is merged in from
            // the bundle, so the intent carries both.
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
            bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            intent.putExtras(bundle);
            startActivityForResult(intent, EDIT_TRANSACTION_REQUEST);
        } else {
            Intent intent = new Intent(mActivity, EditWithdrawActivity.class);
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
            bundle.putInt(AppValues.EXTRA_SAMITY_ID, mSamityId);
            intent.putExtras(bundle);
            startActivityForResult(intent, EDIT_TRANSACTION_REQUEST);
        }
    }

    @Override
    public void onTransactionDeleted() {
        // After a delete the whole list is fetched again instead of removing a single row.
        mSavingPresenter.getAllSavingTransaction();
    }
}
