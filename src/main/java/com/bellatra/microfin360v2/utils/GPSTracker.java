/*
 * Looks up a position once, in the constructor, and keeps it for the getters. Without fine
 * location permission it starts the system permission request and stops, so that instance never
 * has a position; since the lookup runs only from the constructor, a caller must create a new
 * tracker after the user grants it. canGetLocation tells a real position from the 0.0 fallback the
 * getters return, and showSettingsAlert is the prompt for when none was found.
 */
package com.bellatra.microfin360v2.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Reads the device's last known position from the GPS or network provider when it is made.
 * Without the location permission it asks for it, and has no position this time.
 */
public class GPSTracker {

    private static final int LOCATION_PERMISSION_REQUEST = 101;

    private Context mContext;
    private Activity mActivity;
    private Location mLocation;

    public GPSTracker(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        getLocation();
    }

    private void getLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous; its answer goes to the activity's
            // onRequestPermissionsResult with code 101, not to this object.
            ActivityCompat.requestPermissions(mActivity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        LocationManager locationManager =
                (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        // GPS is tried first; the network provider is read only when GPS is disabled or had no
        // last known fix, and its own result may also be null.
        for (String provider : providers) {
            if (mLocation == null && locationManager.isProviderEnabled(provider)) {
                mLocation = locationManager.getLastKnownLocation(provider);
            }
        }
    }

    public boolean canGetLocation() {
        return mLocation != null;
    }

    public double getLatitude() {
        return mLocation != null ? mLocation.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return mLocation != null ? mLocation.getLongitude() : 0.0;
    }

    /**
     * Offers to open the location settings.
     */
    public void showSettingsAlert() {
        // Built on mActivity rather than mContext, because a dialog needs an activity window.
        new AlertDialog.Builder(mActivity)
                .setTitle("Location")
                .setMessage("Your location is not available. Turn on location in settings?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.startActivity(
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
