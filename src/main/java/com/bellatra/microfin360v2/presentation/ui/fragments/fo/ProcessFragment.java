/*
 * Gates a grid of six navigation tiles behind a check-in step tied to the device location. Tapping
 * the check-in view shows a confirm snackbar. On yes, the location permission is checked or
 * requested, then setLocation reads GPS coordinates and asks the presenter to add a check-in
 * record. The presenter calls back onLocationDataAdded, which stores the new record id and a
 * checked-in flag in PrefManager and reveals the grid. Check-out hides the grid, clears the flag
 * and passes that stored id with the current time to the presenter, so it relies on an earlier
 * check-in having saved the id.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.presentation.model.fo.ProcessItem;
import com.bellatra.microfin360v2.presentation.presenters.fo.ProcessFragmentPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.ProcessFragmentPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AutoProcessSamityActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.BatchProcessSamityActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MemberActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SamityLoanActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SamityActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SamitySavingActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ProcessAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.storage.impl.fo.LocationDataRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.GPSTracker;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProcessFragment extends Fragment implements ClickListener, ProcessFragmentPresenter.View {

    /**
     * Shared instance handed out by getsInstance. It survives repeated calls until removeInstance
     * sets it to null, after which the next getsInstance builds a fresh fragment.
     */
    private static ProcessFragment sInstance;
    @BindView(R.id.layout_process)
    RelativeLayout layoutProcess;
    @BindView(R.id.rv_process)
    RecyclerView recyclerViewProcess;
    @BindView(R.id.image_button_check_out)
    ImageButton imageButtonCheckOut;
    @BindView(R.id.layout_check_in)
    View includeCheckIn;
    private Context mContext;
    private PrefManager mPrefManager;
    private ArrayList<ProcessItem> processItems;
    private ProcessAdapter processAdapter;
    private GridLayoutManager gridLayoutManager;
    private ProcessFragmentPresenter mPresenter;

    public static ProcessFragment getsInstance() {
        if (sInstance == null) {
            sInstance = new ProcessFragment();
        }
        return sInstance;
    }

    public static void removeInstance() {
        sInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_process, container, false);
        // Views must be bound before init runs, because init configures recyclerViewProcess and
        // toggles the two panels that ButterKnife fills in.
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @OnClick(R.id.image_view_check_in)
    void onClickCheckIn() {
        showCheckInSnackbar(getView(), getActivity());
    }

    @OnClick(R.id.image_button_check_out)
    void onClickCheckOut() {
        showCheckOutSnackbar(getView(), getActivity());
    }

    /**
     * The tile order here fixes the positions onClick relies on: 0 auto, 1 batch, 2 member, 3
     * loan, 4 saving, 5 samity. Reordering or inserting items requires changing onClick too.
     */
    private void init(View view) {
        // The context comes from the hosting activity, and the listeners, permission checks and
        // setLocation below all use it, so init only works while the fragment is attached.
        mContext = getActivity();
        // The presenter gets a background executor and the main-thread handle. Its results come
        // back through the View callbacks at the end of this class, such as onLocationDataAdded.
        mPresenter = new ProcessFragmentPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, new LocationDataRepositoryImpl());
        mPrefManager = PrefManager.getInstance(mContext);
        processItems = new ArrayList<>();
        processItems.add(new ProcessItem(mContext.getString(R.string.auto_process), R.drawable.process));
        processItems.add(new ProcessItem(mContext.getString(R.string.batch_process), R.drawable.batch));
        processItems.add(new ProcessItem(mContext.getString(R.string.member), R.drawable.member_process));
        processItems.add(new ProcessItem(mContext.getString(R.string.loan), R.drawable.loan));
        processItems.add(new ProcessItem(mContext.getString(R.string.saving), R.drawable.savings));
        processItems.add(new ProcessItem(mContext.getString(R.string.samity), R.drawable.member_process));
        processAdapter = new ProcessAdapter(mContext, processItems);
        // The column count is computed from the device by Utils, so the six tiles wrap to fit the
        // screen width.
        gridLayoutManager = new GridLayoutManager(mContext, Utils.calculateNoOfColumns(mContext));
        recyclerViewProcess.setLayoutManager(gridLayoutManager);
        recyclerViewProcess.setItemAnimator(new DefaultItemAnimator());
        recyclerViewProcess.setAdapter(processAdapter);
        // Tile taps arrive at onClick(View, int), whose position is the index into processItems.
        processAdapter.setClickListener(this);
        // Restores the visible panel from the saved flag: true shows the grid, otherwise the
        // check-in panel is shown.
        if (mPrefManager.getBoolean(PrefManager.sIsCheckedIn)) {
            showProcessLayout();
        } else {
            hideProcessLayout();
        }
    }

    private void showCheckInSnackbar(View parent, final Context context) {
        // The text is empty because the visible content is the custom layout added below.
        // LENGTH_LONG means the prompt closes by itself if neither button is tapped.
        final Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        snackbarLayout.setPadding(0, 0, 0, 0);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View snackView = mInflater.inflate(R.layout.custom_snackbar_checked_in, snackbarLayout, false);
        TextView textViewYes = snackView.findViewById(R.id.text_view_yes);
        TextView textViewNo = snackView.findViewById(R.id.text_view_no);
        // Index 0 puts the custom view first among the snackbar layout's children.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission is requested only when both fine and coarse location are denied. If
                // either one is granted, setLocation runs at once.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Calling requestPermissions on the fragment sends the answer to this
                    // fragment's onRequestPermissionsResult with code 1, which must match the case
                    // handled there.
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1);
                } else {
                    Toast.makeText(mContext, "You need have granted permission", Toast.LENGTH_SHORT).show();
                    setLocation();
                }
                // Dismissed in both branches, after the permission request or the location call
                // has been started.
                snackbar.dismiss();
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }

    private void showCheckOutSnackbar(View parent, final Context context) {
        final Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        snackbarLayout.setPadding(0, 0, 0, 0);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View snackView = mInflater.inflate(R.layout.custom_snackbar_checked_out, snackbarLayout, false);
        TextView textViewYes = snackView.findViewById(R.id.text_view_yes);
        TextView textViewNo = snackView.findViewById(R.id.text_view_no);
        snackbarLayout.addView(snackView, 0);
        snackbar.show();

        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel and the flag change at once, without waiting for the presenter. No
                // View callback here is tied to check-out.
                snackbar.dismiss();
                hideProcessLayout();
                mPrefManager.putBoolean(PrefManager.sIsCheckedIn, false);
                // Uses the id saved by onLocationDataAdded at check-in, so the checkout time goes
                // to that same record.
                mPresenter.updateCheckoutTime(mPrefManager.getInt(PrefManager.sLastLocationId), DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S ")));
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * The grid and the check-in panel are always switched together, with one visible and the other
     * gone.
     */
    private void showProcessLayout() {
        layoutProcess.setVisibility(View.VISIBLE);
        includeCheckIn.setVisibility(View.GONE);
    }

    private void hideProcessLayout() {
        layoutProcess.setVisibility(View.GONE);
        includeCheckIn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, used by the check-in prompt, is handled. Any other code falls through and
        // is ignored here.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLocation();
                } else {
                    Toast.makeText(mContext, "You need to grant permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    private void setLocation() {
        // When GPSTracker cannot supply a location, its settings alert is shown and no check-in is
        // sent to the presenter.
        GPSTracker gpsTracker = new GPSTracker(mContext, getActivity());
        if (gpsTracker.canGetLocation()) {
            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
            // Coordinates are turned into strings by concatenation, so 23.81 becomes "23.81". The
            // same strings are passed to the presenter.
            mPrefManager.putString(PrefManager.sCurrentLatitude, latitude + "");
            mPrefManager.putString(PrefManager.sCurrentLongitude, longitude + "");
            // The leading 0 and trailing empty string are passed as-is. The id later used for
            // check-out is the one returned in onLocationDataAdded, not this 0.
            mPresenter.addNewCheckIn(0, mPrefManager.getInt(PrefManager.sFoId), mPrefManager.getInt(PrefManager.sBranchId), latitude + "", longitude + "", DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S ")), "");
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    @Override
    public void onClick(View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(mContext, AutoProcessSamityActivity.class);
            startActivity(intent);
        }
        if (position == 1) {
            Intent intent = new Intent(mContext, BatchProcessSamityActivity.class);
            startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(mContext, MemberActivity.class);
            startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(mContext, SamityLoanActivity.class);
            startActivity(intent);
        } else if (position == 4) {
            Intent intent = new Intent(mContext, SamitySavingActivity.class);
            startActivity(intent);
        } else if (position == 5) {
            startActivity(new Intent(mContext, SamityActivity.class));
        }
    }

    /**
     * The presenter's progress, retry and error callbacks are left empty, so those reports produce
     * no change on this screen.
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

    @Override
    public void onLocationDataAdded(LocationData locationData) {
        mPrefManager.putInt(PrefManager.sLastLocationId, locationData.getId());
        mPrefManager.putBoolean(PrefManager.sIsCheckedIn, true);
        showProcessLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name "Process" to the application's screen tracking each time the
        // fragment resumes.
        MainApplication.getInstance().trackScreenView("Process");

    }
}
