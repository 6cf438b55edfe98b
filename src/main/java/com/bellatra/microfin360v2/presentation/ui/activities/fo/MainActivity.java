/*
 * Main screen with the navigation drawer from BaseActivity. onCreate sets the layout before
 * calling super and binding views, shows the drawer, and sets the default navigation view only on
 * a fresh start. It then runs init, which reads the MFI name and field officer id from
 * PrefManager, fills the drawer header and calls DummyAccountProvider.CreateSyncAccount.
 * updateNavHeader shows the user name, the software date and the MFI name, and loads a profile
 * image from an address built from RestClient.BASEURL, the MFI name and the officer id.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.presentation.ui.activities.BaseActivity;
import com.bellatra.microfin360v2.sync.auth.DummyAccountProvider;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.view.ImageUtils;
import com.bellatra.microfin360v2.utils.view.ImageViewPopUpHelper;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Main Screen of the App.
 * It holds the Navigation drawer to open up the different features of the app.
 */
public class MainActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; updateNavHeader reads it, so binding must come
     * before init.
     */
    @BindView(R.id.tv_app_version)
    TextView mAppVersionTextView;



    private CoordinatorLayout coordinatorLayout;
    private NavigationView navigationView;
    private TextView tvName, tvDay, tvDate;
    private TextView tvMfiName;
    private ImageView mCircularImageView;
    private Date mSoftWareDate;
    private String mMfiName;
    private int mFoId;
    private Activity mActivity;
    private PrefManager mPrefManager;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is in place before super.onCreate runs, so the base class's setup already
        // sees these views.
        setContentView(R.layout.activity_base);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //Method inherited from the base class {@link BaseActivity}
        displayDrawer();

        // Skipped when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            //Method also inherited from the base class
            setDefaultNavigationView();

        }
        init();
    }

    private void init() {
        mActivity = this;
        // mPrefManager and the two preference values must be loaded before updateNavHeader, which
        // reads them.
        mPrefManager = PrefManager.getInstance(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        mMfiName = mPrefManager.getString(PrefManager.sMfiName);
        mFoId = mPrefManager.getInt(PrefManager.sFoId);
        updateNavHeader();

        // Create the dummy account
        DummyAccountProvider.CreateSyncAccount(this);


    }

    public void updateNavHeader() {

        mAppVersionTextView.setText(getString(R.string.version) + " 2021051801");

        View headerLayout = navigationView.getHeaderView(0);
        tvName = (TextView) headerLayout.findViewById(R.id.tvName);
        tvDay = (TextView) headerLayout.findViewById(R.id.tvDay);
        tvDate = (TextView) headerLayout.findViewById(R.id.tvDate);
        tvMfiName = (TextView) headerLayout.findViewById(R.id.tvMfiName);
        mCircularImageView = (ImageView) headerLayout.findViewById(R.id.ivProfile);
        tvName.setText(mPrefManager.getString(PrefManager.sUserName));
        // The software date is stored as a long of epoch milliseconds; if reading or formatting
        // throws, the stack trace is printed and the day and date stay unset.
        try {
            mSoftWareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
            tvDay.setText(DateUtils.getDayFromDate(mSoftWareDate));
            tvDate.setText(DateUtils.formatDate(mSoftWareDate,new SimpleDateFormat("MMMM dd, yyyy")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvMfiName.setText(mMfiName);


        // The MFI name and officer id are inserted unencoded, into both the path and the query.
        String imageUrl = RestClient.BASEURL + mMfiName + "/index.php/mobile_apps_api_fo/employees_image?employee_id=" + mFoId + "&mfi_name=" + mMfiName;

        new ImageUtils(mActivity, mCircularImageView).load(imageUrl);
        // Tapping the profile image opens it in a pop-up.
        ImageViewPopUpHelper.enablePopUpOnClick(this, mCircularImageView);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Takes a View so it can serve as a click handler.
     */
    public void onBackgroundCrashClick(View view) {
        /** Crashes on a background thread with an out-of-bounds array write */
        AsyncTask<Void, Void, Void> someTimeLoadTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                params[-1] = null;
                return null;
            }
        };

        // An empty Void array gives params a length of 0, so the index -1 write in doInBackground
        // throws on the AsyncTask worker thread.
        someTimeLoadTask.execute(new Void[0]);
    }

}
