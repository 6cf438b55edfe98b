/*
 * Shows a map in a dialog where the user picks a location and receives it back when the dialog
 * closes. The map opens at the coordinates given to setLatLang, or at the default pair in
 * mLatitude and mLongitude, with a marker there. A long press clears the map and drops a draggable
 * marker, and dragging that marker updates the stored coordinates. On dismiss, the last stored
 * latitude and longitude go to the DialogDismissListener, and onDestroy removes the map fragment.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapDialog extends DialogFragment implements GoogleMap.OnMapLongClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener {
    private DialogDismissListener mDialogDismissListener;
    private SupportMapFragment mapFragment;

    /**
     * This is the position until setLatLang, a long press or a drag changes it, and it is what the
     * listener receives.
     */
    private double mLatitude = 23.8103;
    private double mLongitude = 90.4125;

    private GoogleMap mGoogleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity's inflater puts the layout's map fragment in the activity's fragment manager
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_map, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide title
        // Sizes the dialog window to its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ButterKnife.bind(this, rootView);

        init(rootView);

        return rootView;
    }

    /**
     * Affects the starting marker only if called before onMapReady, which reads these values once;
     * later calls only change what the listener receives.
     */
    public void setLatLang(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * Must be set before the dialog is dismissed, because onDismiss calls the listener without a
     * check.
     */
    public void setDismissListener(DialogDismissListener dismissListener) {
        mDialogDismissListener = dismissListener;
    }

    private void init(View rootView) {
        // The map fragment is looked up in the activity's fragment manager, where the layout put it.
        mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs once the map has loaded; until then mGoogleMap is null.
        mapFragment.getMapAsync(this);

    }

    @OnClick(R.id.button_cancel)
    void clickLongitude() {
        this.dismiss();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Add a marker at the current location and move the camera
        LatLng latLang = new LatLng(mLatitude, mLongitude);
        // This first marker is not draggable, so only markers dropped by a long press can update
        // the coordinates through onMarkerDragEnd.
        googleMap.addMarker(new MarkerOptions().position(latLang).title("Marker"));

        // Centres the camera on the point at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang, (float) 15));
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        mGoogleMap.setOnMarkerDragListener(this);
        mGoogleMap.setOnMapLongClickListener(this);
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Only the final position is stored, since onMarkerDrag ignores the moves in between.
        LatLng latLang = marker.getPosition();
        mLatitude = latLang.latitude;
        mLongitude = latLang.longitude;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // clear removes the earlier marker, so at most one marker is on the map.
        mGoogleMap.clear();
        mGoogleMap.addMarker(new MarkerOptions().position(latLng).draggable(true));

        mLatitude = latLng.latitude;
        mLongitude = latLng.longitude;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        this.dismiss();
        // Sends the coordinates last stored; if the user changed nothing, this is the starting
        // point.
        mDialogDismissListener.onDismiss(mLatitude, mLongitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FragmentManager fm = getFragmentManager();
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        fm.beginTransaction().remove(mapFragment).commitAllowingStateLoss();
    }

    public interface DialogDismissListener {
        public void onDismiss(double latitude, double longitude);
    }
}
