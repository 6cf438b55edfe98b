/*
 * Builds the member list screen. init() creates NewMemberPresenterImpl with the member, samity and
 * loan product repositories, and also creates MemberAdapter; both get this activity as their View
 * or listener. Each onResume goes to the presenter, whose callbacks fill the adapter
 * (showNewMembers) and keep the MRA list (setMraMember) that edit looks up by id. Row clicks come
 * back from the adapter as edit, delete and sync-error calls, which open an edit screen, show a
 * confirm dialog before deleteMember, or ask the presenter for the upload errors. isMra() is read
 * again at each click, so a change to the IS_ONLINE preference applies at once.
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

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.AllNewMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.presenters.fo.NewMemberPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.NewMemberPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the new members with add, edit, delete and their sync errors. In online mode
 * (IS_ONLINE "1") members are the server's MRA members and add/edit go through MraMemberActivity.
 */
public class MemberActivity extends AppCompatActivity implements NewMemberPresenter.View {

    /**
     * Request code sent with the EditMemberActivity intent for offline edits.
     */
    public static final int EDIT_MEMBER_REQUEST = 0;
    private Context mContext;
    private MemberAdapter mAdapter;
    private NewMemberPresenter mPresenter;
    /**
     * Starts empty, so an edit click before setMraMember arrives finds no match and opens nothing.
     */
    private List<MraMember> mMraMemberList = new ArrayList<>();
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        setUpToolBar();
        init();
    }

    private void init() {
        mContext = this;
        mPresenter = new NewMemberPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new MemberRepositoryImpl(), new SamityRepositoryImpl(), new LoanProductRepositoryImpl(), this);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMra()) {
                    startActivity(new Intent(mContext, MraMemberActivity.class).putExtra("tag", "add"));
                } else {
                    startActivity(new Intent(mContext, AddMemberActivity.class));
                }
            }
        });

        mAdapter = new MemberAdapter(this, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_member);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    private boolean isMra() {
        // Reads the preference on every call; only "1" selects online (MRA) mode.
        return PrefManager.getInstance(this).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1");
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.member));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter reloads the list on every resume, also after add and edit.
        mPresenter.resume();
    }

    @Override
    public void showNewMembers(List<AllNewMember> newMemberList) {
        mAdapter.addNewMembers(newMemberList);
    }

    @Override
    public void setMraMember(List<MraMember> mraMemberList) {
        mMraMemberList = mraMemberList;
    }

    @Override
    public void onClickEditMember(int memberId, int position) {
        if (isMra()) {
            for (MraMember mraMember : mMraMemberList) {
                // Matches the id against the last list from setMraMember and passes the whole
                // MraMember as the MRA_BASIC extra, which MraMemberActivity stores as the draft.
                if (mraMember.getId() == memberId) {
                    startActivity(new Intent(mContext, MraMemberActivity.class).putExtra("tag", "edit")
                            .putExtra(PrefManager.MRA_BASIC, mraMember));
                }
            }
        } else {
            Intent intent = new Intent(mContext, EditMemberActivity.class);
            intent.putExtra("extra_member_id_key", memberId);
            // Offline edits pass only the member id, under extra_member_id_key.
            startActivityForResult(intent, EDIT_MEMBER_REQUEST);
        }
    }

    @Override
    public void onClickDeleteMember(final int memberId) {
        DialogInterface.OnClickListener onCallListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both dialog buttons share one listener; only the positive button deletes.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.deleteMember(memberId);
                }
            }
        };
        new AlertDialog.Builder(this).setMessage("Delete this member?").setPositiveButton("Yes", onCallListener)
                .setNegativeButton("No", onCallListener).show();
    }

    @Override
    public void onMemberDeleted() {
        // An empty server list brings no callback, so the last row is removed here.
        mAdapter.removeLastItem();
        // Asks for the full list again once the deletion is done.
        mPresenter.getAllNewMember();
    }

    @Override
    public void onClickSyncError(int memberId) {
        mPresenter.getSyncError(memberId);
    }

    @Override
    public void showSyncError(List<UploadError> uploadErrorList) {
        Utils.showErrorList(this, uploadErrorList);
    }

    @Override
    public void showProgress() {
        // Each call opens a new dialog and keeps only the latest one in mDialog.
        mDialog = ProgressDialog.show(this, "", "Loading...");
    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress being called before any showProgress.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }
}
