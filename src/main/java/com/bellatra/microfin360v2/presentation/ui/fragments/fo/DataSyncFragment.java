/*
 * Runs the data sync screen, which offers a download and an upload action and shows the results
 * that come back from the presenter. Clicks from the two layouts arrive through the ButterKnife
 * binding. Download checks connectivity and hands off to ProgressActivity. Upload checks
 * connectivity and the check-in flag, then calls mPresenter.startUploadProcess. The presenter
 * answers through the DataSyncPresenter.View callbacks below, which drive the progress dialog, the
 * drawer header refresh and the dialog of records not yet uploaded. The static instance and
 * sNavigationView are shared by every instance and set only by getInstance, so updateHeader does
 * nothing unless a drawer was passed there.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.presenters.fo.DataSyncPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.DataSyncPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.ProgressActivity;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.NotUploadItem;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DataSyncFragment extends BaseFragment implements DataSyncPresenter.View {

    /**
     * Most recent fragment built by getInstance; onDetach compares itself against it before
     * clearing the shared drawer reference.
     */
    private static DataSyncFragment instance;
    private DataSyncPresenter mPresenter;
    /**
     * Drawer whose header shows the software day and date. It is static, so every getInstance call
     * replaces it for all live instances.
     */
    private static NavigationView sNavigationView;
    private TextView tvName;
    private TextView tvMfiName;

    private TextView tvDay;
    private TextView tvDate;
    /**
     * Created by showProgress. hideProgress reads it directly, so showProgress must have run
     * before the first hideProgress call.
     */
    private ProgressDialog mDialog;

    PrefManager mPrefManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_data_sync, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter receives this fragment as its View, so its results come back through the
        // View callbacks implemented below.
        mPresenter = new DataSyncPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), getActivity(), this);
        mPrefManager = PrefManager.getInstance(getActivity());
        // Keeps this fragment object across configuration changes, so mPresenter, mPrefManager and
        // mDialog survive activity recreation.
        setRetainInstance(true);
        return rootView;
    }

    /**
     * Each call builds a new fragment, records it as instance and overwrites the static drawer, so
     * the last call wins for every instance.
     */
    public static DataSyncFragment getInstance(NavigationView sNavigationView) {
        instance = new DataSyncFragment();
        DataSyncFragment.sNavigationView = sNavigationView;
        return instance;
    }

    @OnClick(R.id.layout_download)
    void onClickDownload() {

        // Offline, only the connection_failed toast is shown and nothing else runs.
        boolean isNetworkConnected = Utils.isNetworkConnected(getActivity());
        if (isNetworkConnected) {
            // Download goes through ProgressActivity rather than through the presenter; the two
            // numbers are passed on as they stand.
            ProgressActivity progressActivity = new ProgressActivity().getInstance();
            progressActivity.start(getContext(), 2, 512);
        } else {
            showError(getResources().getString(R.string.connection_failed));
        }
    }

    @OnClick(R.id.layout_upload)
    void onClickUpload() {

        boolean isNetworkConnected = Utils.isNetworkConnected(getActivity());
        if (isNetworkConnected) {
            // Upload is refused while the checked-in preference is true, so the user has to check
            // out first.
            if (mPrefManager.getBoolean(PrefManager.sIsCheckedIn)) {
                showAlertDialog("Please checkout from process!!");
            } else {
                mPresenter.startUploadProcess();
            }

        } else {
            showError(getResources().getString(R.string.connection_failed));
        }
    }


    /**
     * Order matters: the dialog is dismissed, then the presenter deletes transactional data, then
     * the header re-reads the software date, which the download may have changed.
     */
    @Override
    public void onSyncComplete() {
        hideProgress();
        mPresenter.deleteTransactionalData();
        updateHeader();
        showToastMessage("Download Complete");
    }

    /**
     * Reads the software date in milliseconds from preferences and writes its day name and its
     * "MMMM dd, yyyy" text into header view 0. It returns early when getInstance was given no
     * drawer.
     */
    private void updateHeader() {
        if (sNavigationView == null) {
            return;
        }
        View headerview = sNavigationView.getHeaderView(0);

        long millis = mPrefManager.getLong(PrefManager.sSoftwareDate);
        String date = DateUtils.formatDate(new Date(millis), new SimpleDateFormat("MMMM dd, yyyy"));
        tvDay = headerview.findViewById(R.id.tvDay);
        tvDate = headerview.findViewById(R.id.tvDate);
        tvDay.setText(DateUtils.getDayFromDate(new Date(millis)));
        try {
            tvDate.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadComplete() {
        hideProgress();
        showToastMessage("Upload Complete");
    }


    /**
     * Builds the not-uploaded dialog in three sections: savings (deposits and withdrawals), loans
     * (transactions and proposals) and members (new members and attendance). A section header is
     * made visible when any of its lists has entries.
     */
    @Override
    public void showNotUploadDialog(List<Deposit> depositList, List<Withdraw> withdrawList, List<LoanTransaction> loanTransactions, List<LoanProposal> loanProposalList, List<Member> memberList, List<MemberAttendance> memberAttendanceList, List<Member> activeMemberList) {
        Log.e("asd", "" + memberList.size());
        // The content root is used only as the parent for layout parameters; the inflated view is
        // not attached to it.
        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_not_uploaded, viewGroup, false);
        LinearLayout savingHeaderLayout = dialogView.findViewById(R.id.savingHeaderLayout);
        LinearLayout loanHeaderLayout = dialogView.findViewById(R.id.loanHeaderLayout);
        LinearLayout memberHeaderLayout = dialogView.findViewById(R.id.memberHeaderLayout);
        //containers
        LinearLayout savingContainer = dialogView.findViewById(R.id.linerLayoutSavings);
        LinearLayout loanContainer = dialogView.findViewById(R.id.linerLayoutLoan);
        LinearLayout memberContainer = dialogView.findViewById(R.id.linerLayoutMembers);
        Button btnOk = dialogView.findViewById(R.id.buttonOk);

        // Deposit, withdrawal and loan rows look up their member here by member id. An id missing
        // from activeMemberList yields null for that row's member.
        HashMap<Integer, Member> map = getMemberMap(activeMemberList);


        // Deposits and withdrawals share savingContainer, so deposit rows come first and
        // withdrawal rows follow under one header.
        if(depositList.size() > 0 && depositList != null){
            savingHeaderLayout.setVisibility(View.VISIBLE);
            for (Deposit deposit: depositList){
                savingContainer.addView(new NotUploadItem(getActivity(), deposit, map.get(deposit.getMemberId())));
            }
        }

        if(withdrawList.size() > 0 && withdrawList != null){
            savingHeaderLayout.setVisibility(View.VISIBLE);
            for (Withdraw withdraw: withdrawList){
                savingContainer.addView(new NotUploadItem(getActivity(), withdraw, map.get(withdraw.getMemberId())));
            }
        }

        // Loan transactions and then proposals fill loanContainer under the loan header.
        if(loanTransactions.size() > 0 && loanTransactions != null){
            loanHeaderLayout.setVisibility(View.VISIBLE);
            for (LoanTransaction transaction: loanTransactions){
                loanContainer.addView(new NotUploadItem(getActivity(), transaction, map.get(transaction.getMemberId())));
            }
        }

        if(loanProposalList.size() > 0 && loanProposalList != null){
            loanHeaderLayout.setVisibility(View.VISIBLE);
            for (LoanProposal proposal: loanProposalList){
                loanContainer.addView(new NotUploadItem(getActivity(), proposal, map.get(proposal.getMemberId())));
            }
        }

        // Member and attendance rows get a fresh empty Member instead of a lookup in map.
        if(memberList.size() > 0 && memberList != null){
            memberHeaderLayout.setVisibility(View.VISIBLE);
            for (Member member: memberList){
                memberContainer.addView(new NotUploadItem(getActivity(), member, new Member()));
            }
        }

        if(memberAttendanceList.size() > 0 && memberAttendanceList != null){
            memberHeaderLayout.setVisibility(View.VISIBLE);
            for (MemberAttendance attendance : memberAttendanceList){
                memberContainer.addView(new NotUploadItem(getActivity(), attendance, new Member()));
            }
        }





        // The dialog opens only when at least one header is visible. With all lists empty, nothing
        // is shown.
        if(savingHeaderLayout.getVisibility() == View.VISIBLE || loanHeaderLayout.getVisibility() == View.VISIBLE || memberHeaderLayout.getVisibility() == View.VISIBLE){

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The OK button only dismisses the dialog; the final alertDialog reference is captured
            // for that purpose.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

        }

    }

    @Override
    public void showProgress() {
        mDialog = ProgressDialog.show(getActivity(), "", "Please wait...");
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideProgress() {
        // Dismisses only when the dialog is showing, so repeated calls after one showProgress are
        // harmless.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showStatus(String message) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name "Data Sync" to the application's tracking each time the fragment
        // resumes.
        MainApplication.getInstance().trackScreenView("Data Sync");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // A newer getInstance has already handed its drawer on, so only the latest fragment
        // lets go of it.
        if (instance == this) {
            sNavigationView = null;
        }
        super.onDetach();
    }

    /**
     * Keys members by id. With a duplicate id the later member replaces the earlier one; for ids
     * [5, 7, 5], the map holds 2 entries and 5 maps to the third member. An empty list gives an
     * empty map, so every row lookup returns null.
     */
    private HashMap<Integer, Member>  getMemberMap(List<Member> members){

        HashMap<Integer, Member> memberMap = new HashMap<>();

        if(members.size() > 0 && members != null){
            for (Member member: members){
                memberMap.put(member.getId(), member);
            }
        }
        return memberMap;
    }
}
