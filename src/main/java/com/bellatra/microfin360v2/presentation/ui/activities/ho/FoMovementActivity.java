/*
 * Shows field officers' recorded positions as red markers on a Google map, with a branch spinner
 * and a filter dialog that narrow the query. Creation binds views, requests the map asynchronously
 * and asks the presenter for today's movements across all branches. The presenter answers through
 * the View callbacks: showBranchList fills the spinner, showFoLocation draws markers and
 * noLocationFound clears them. Results can arrive before onMapReady, so showFoLocation parks them
 * in mPendingFoMovements and onMapReady replays them. hashMapMarker links each drawn marker to its
 * record so the info window adapter can render its details.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.FoMovement;
import com.bellatra.microfin360v2.presentation.presenters.ho.FoMovementPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.impl.FoMovementPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.dialog.FilterDialog;
import com.bellatra.microfin360v2.storage.impl.ho.BranchRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoMovementActivity extends AppCompatActivity implements OnMapReadyCallback,
        FoMovementPresenter.View {

    @BindView(R.id.spinner_branch)
    Spinner spinnerBranch;

    /**
     * Links each marker now on the map to the movement it shows; it is cleared whenever the map is
     * cleared, so old markers never resolve to old records.
     */
    private HashMap<Marker, FoMovement> hashMapMarker = new HashMap<>();
    /**
     * Camera centre: starts at a fixed default and is overwritten by the last plotted movement in
     * showFoLocation.
     */
    private double mLatitude = 23.8103, mLongitude = 90.4125;
    private GoogleMap mGoogleMap;
    /**
     * Movements that arrived while mGoogleMap was still null; onMapReady consumes them once, and a
     * newer result replaces an older one.
     */
    private List<FoMovement> mPendingFoMovements;
    private FoMovementPresenter mPresenter;
    private Date mCurrentDate;
    private SupportMapFragment mapFragment;
    private SecurePreferences mSecurePreferences;
    private FilterDialog.DialogButtonClickListener mFilterListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fo_movement);
        // Binding must follow setContentView so that spinnerBranch can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        setUpToolBar();
        init();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void init() {


        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back later, so mGoogleMap stays null until then and presenter
        // results must be buffered.
        mapFragment.getMapAsync(this);
        mSecurePreferences = new SecurePreferences(this,
                "microfin365-preference", "com.bellatra.microfin360", true);

        mCurrentDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = DateUtils.formatDate(mCurrentDate, sdf);

        // The API key read from secure preferences is handed to the presenter along with the
        // executor, main thread and branch repository.
        mPresenter = new FoMovementPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this, mSecurePreferences.getString("api_key"),
                new BranchRepositoryImpl());

        // -1 for branch and for field officer means no filter, and from and to are both today's
        // date as yyyy-MM-dd, so the first load covers the current day for everyone.
        mPresenter.getFoMovement(-1, -1, date,
                date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The filter dialog opens only when a network is available; offline, a toast is shown and
        // the click falls through to the superclass.
        if (Utils.isNetworkConnected(this)) {
            if (id == R.id.action_filter) {
                mFilterListener = new FilterDialog.DialogButtonClickListener() {
                    @Override
                    public void onButtonClick(int branchId, int fieldOfficerId, String fromDate, String toDate) {
                        // The dialog's branch, officer and date range replace the current query;
                        // the map redraws only when the presenter calls back.
                        mPresenter.getFoMovement(branchId, fieldOfficerId, fromDate,
                                toDate);
                    }
                };
                FilterDialog filterDialog = new FilterDialog(this, mFilterListener);
                filterDialog.setCanceledOnTouchOutside(false);
                filterDialog.show();
                return true;
            }
        } else {
            showError(getResources().getString(R.string.connection_failed));
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_map, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
        // Offline only produces a warning; the presenter is resumed regardless.
        if (!Utils.isNetworkConnected(this)) {
            showError(getResources().getString(R.string.connection_failed));
        }
    }

    @Override
    public void showBranchList(List<Branch> branches) {
        final List<String> branchList = new ArrayList<>();
        final Map<String, Integer> branchMap = new HashMap<>();
        branchList.add("All");
        branchMap.put("all", -1);
        if (branches != null && branches.size() > 0) {
            for (Branch branch : branches) {
                // The label "Name (Code )" is both the spinner text and the map key, so two
                // branches with the same label keep only the later id.
                branchList.add(branch.getName() + " ("
                        + branch.getCode() + " )");
                branchMap.put(branch.getName() + " (" + branch.getCode()
                        + " )", branch.getId());
            }
        }
        InputUtils.prepareSpinnerTransparent(this, spinnerBranch, branchList);

        // Choosing an entry re-queries today's movements for that branch and all officers,
        // ignoring any date range picked in the filter dialog.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = DateUtils.formatDate(mCurrentDate, sdf);
                try {
                    // The selected label is turned back into a branch id through branchMap.
                    mPresenter.getFoMovement(branchMap.get(spinnerBranch.getSelectedItem().toString()), -1, date,
                            date);
                } catch (Exception e) {
                    // Any exception from the lookup or the call falls back to the unfiltered query
                    // for today.
                    mPresenter.getFoMovement(-1, -1, date,
                            date);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showFoLocation(List<FoMovement> foMovementList) {
        // The map is not ready yet, so the list is stored for onMapReady instead of being drawn.
        if (mGoogleMap == null) {
            mPendingFoMovements = foMovementList;
            return;
        }
        // Both the map and the marker table are cleared so markers from the previous query
        // disappear, even when the new list turns out empty.
        mGoogleMap.clear();
        hashMapMarker.clear();
        if (foMovementList != null && foMovementList.size() > 0) {
            for (FoMovement foMovement : foMovementList) {

                // Only strictly positive coordinates are plotted; zero or negative values are
                // skipped, so a record at 0,0 never appears.
                if (foMovement.getLatitude() > 0 && foMovement.getLongitude() > 0) {
                    Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(foMovement.getLatitude(),
                                    foMovement.getLongitude()))
                            .title(foMovement.getName())
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    );

                    // The camera ends on the last plotted point; if no record passes the check,
                    // the centre keeps its previous value.
                    mLatitude = foMovement.getLatitude();
                    mLongitude = foMovement.getLongitude();

                    hashMapMarker.put(marker, foMovement);
                }


            }
            // Moves to zoom 7 on that point, then animates one zoom step in, ending at zoom 8.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude,
                    mLongitude), 7));
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }


    }

    @Override
    public void noLocationFound() {
        // Dropping the pending list stops a later onMapReady from drawing a result this call has
        // superseded.
        mPendingFoMovements = null;
        hashMapMarker.clear();
        if (mGoogleMap == null) {
            return;
        }
        mGoogleMap.clear();
    }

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
        // Short toast used both for connectivity warnings and for presenter errors.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The first view is centred on mLatitude/mLongitude at zoom 5, before any movement is
        // drawn.
        mGoogleMap = googleMap;

        LatLng foLocation = new LatLng(mLatitude, mLongitude);

        mGoogleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setCompassEnabled(true);

        // For zooming automatically to the location
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(foLocation, 5));

        // For showing a move to my location button
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);

        // Pending is cleared before the call so that showFoLocation, now seeing a map, draws the
        // list instead of storing it again.
        if (mPendingFoMovements != null) {
            List<FoMovement> pending = mPendingFoMovements;
            mPendingFoMovements = null;
            showFoLocation(pending);
        }


    }

    /**
     * Supplies the marker info window; since getInfoWindow always returns a view, the Maps library
     * uses it as the whole window.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View mWindow;

        private final View mContents;

        /**
         * Both layouts are inflated once and reused for every marker; each render overwrites their
         * badge and text.
         */
        CustomInfoWindowAdapter() {
            mWindow = getLayoutInflater().inflate(R.layout.map_custom_info_window, null);
            mContents = getLayoutInflater().inflate(R.layout.map_custom_info_contents, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            render(marker, mContents);
            return mContents;
        }

        private void render(Marker marker, View view) {
            ((ImageView) view.findViewById(R.id.badge)).setImageResource(0);
            // The record comes from hashMapMarker, which holds only markers added by
            // showFoLocation since the last clear.
            FoMovement foMovement = hashMapMarker.get(marker);
            String title = foMovement.getName() + " (" + foMovement.getCode() + ")";
            String branch = foMovement.getBranchName() + " (" + foMovement.getBranchCode() + ")";
            TextView titleUi = ((TextView) view.findViewById(R.id.title));
            TextView branchUi = ((TextView) view.findViewById(R.id.branch));
            TextView checkInUi = ((TextView) view.findViewById(R.id.check_in));
            TextView checkOutUi = ((TextView) view.findViewById(R.id.check_out));

            if (title != null) {
                // Spannable string allows us to edit the formatting of the text.
                SpannableString titleText = new SpannableString(title);
                titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), 0);
                titleUi.setText(titleText);
            } else {
                titleUi.setText("");
            }

            if (branch != null) {
                SpannableString branchText = new SpannableString(branch);
                branchText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, branchText.length(), 0);
                branchUi.setText(branchText);

                String checkIn = "";
                String checkOut = "";

                // Times are parsed by DateUtils and shown on a 12-hour clock with AM/PM, so an
                // afternoon time appears as 02:30 PM; a parse failure leaves the text empty after
                // the label.
                try {
                    checkIn = DateUtils.formatDate(DateUtils.createDateFromString(
                            foMovement.getCheckInTime()), new SimpleDateFormat("yyyy-MM-dd hh:mm a"));
                } catch (ParseException e) {

                }
                try {
                    checkOut = DateUtils.formatDate(DateUtils.createDateFromString(
                            foMovement.getCheckOutTime()), new SimpleDateFormat("yyyy-MM-dd hh:mm a"));
                } catch (ParseException e) {

                }

                // Each time is prefixed with its localized label and a colon.
                checkInUi.setText(getResources().getString(R.string.check_in) + ": "
                        + checkIn);
                checkOutUi.setText(getResources().getString(R.string.check_out) + ": "
                        + checkOut);
            } else {
                branchUi.setText("");
            }
        }


    }


}
