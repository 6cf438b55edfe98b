/*
 * Lets a head-office user download fresh data on demand. onCreateView reads the stored API key and
 * builds the presenter with it. A tap on the download area checks the network, asks for
 * confirmation and then starts the presenter's sync. On completion the fragment asks the presenter
 * to delete data, redraws the drawer header from the saved software date and shows a toast. As in
 * the dashboard fragment, the drawer arrives through getInstance and is kept in a static field.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.ho.DataSyncPresenterHo;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.DataSyncPresenterHoImpl;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataSyncFragment extends BaseFragment implements DataSyncPresenterHo.View {

    private static DataSyncFragment instance;

    private DataSyncPresenterHo mPresenter;
    private SecurePreferences mSecurePreferences;
    /**
     * Read once per view creation, so a key saved later reaches the presenter only when the view
     * is built again.
     */
    private String mApiKey;
    private TextView tvDay;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvMfiName;
    private TextView tvName;
    private PrefManager mPrefManager;
    private static NavigationView sNavigationView;
    private ProgressDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_data_sync_ho, container, false);
        ButterKnife.bind(this, viewRoot);
        // Same file name, key and flag as the dashboard fragment uses.
        mSecurePreferences = new SecurePreferences(getActivity(), "microfin365-preference", "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");

        mPresenter = new DataSyncPresenterHoImpl(ThreadExecutor.getInstance()
                , MainThreadImpl.getInstance()
                , this
                , getActivity()
                , mApiKey);

        mPrefManager = PrefManager.getInstance(getActivity());
        // Keeps this fragment object across configuration changes, but onCreateView still runs
        // again and builds a new presenter for the new view.
        setRetainInstance(true);
        return viewRoot;
    }

    public static DataSyncFragment getInstance(NavigationView navigationView) {
        DataSyncFragment fragment = instance = new DataSyncFragment();
        sNavigationView = navigationView;
        return fragment;
    }

    @OnClick(R.id.layout_download)
    void onClickDownload() {
        // Without a connection the sync is never offered; the user sees only the connection-failed
        // toast.
        if (Utils.isNetworkConnected(getActivity())) {

            showAlertDialog(new DialogButtonClickListener() {
                @Override
                public void onButtonClick() {
                    // Runs only after the user confirms the dialog.
                    mPresenter.startSyncProcess();
                }
            }, getResources().getString(R.string.sync_for_update));
        } else
            showError(getResources().getString(R.string.connection_failed));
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
    public void onSyncComplete() {
        // The order matters: the dialog closes first, then deleteData runs, then the header is
        // redrawn from the software date stored in preferences.
        hideProgress();
        mPresenter.deleteData();
        updateHeader();
        showToastMessage("Sync Completed");
    }

    /**
     * Refreshes the day, date and time lines of the drawer header. Returns early when no drawer
     * was passed to getInstance or when it was cleared on detach.
     */
    private void updateHeader() {
        if (sNavigationView == null) {
            return;
        }
        View headerLayout = sNavigationView.getHeaderView(0);
        // The software date is stored in preferences as milliseconds, so it is rebuilt into a Date
        // here.
        Date softWareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
        tvDay = (TextView) headerLayout.findViewById(R.id.tvDay);
        tvDate = (TextView) headerLayout.findViewById(R.id.tvDate);
        tvTime = (TextView) headerLayout.findViewById(R.id.tvTime);
        tvDay.setText(DateUtils.getDayFromDate(softWareDate));
        try {
            tvDate.setText(DateUtils.formatDate(softWareDate, new SimpleDateFormat("MMMM dd, yyyy")));
            tvTime.setText(DateUtils.formatDate(softWareDate, new SimpleDateFormat("hh:mm a")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        // Creates a new dialog on every call and keeps only the latest one in mDialog, which is
        // the one hideProgress dismisses.
        mDialog = ProgressDialog.show(getActivity(), "", "Please wait...");
        // Outside taps cannot dismiss it, so it stays until hideProgress runs.
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideProgress() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication.getInstance().trackScreenView("Data Sync HO");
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
}
