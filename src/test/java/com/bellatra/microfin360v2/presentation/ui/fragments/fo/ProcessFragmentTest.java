/*
 * Tests check-in and check-out on the process screen, which is drawer entry 2, with the GPS faked
 * at a fixed position. The first test grants the location permission. It checks which panels show
 * before and after each step, the latitude kept in preferences, the stored LocationData with its
 * check-out time, and that an upload sends it as one more fo_movement row and clears it locally.
 * The second test starts without the permission: it answers the permission request by hand and
 * expects the process layout to appear.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.storage.impl.fo.LocationDataRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProcessFragmentTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Check-in and check-out keep the place and times; the upload sends them as a movement. */
    @Test
    public void checkInAndOutAreStoredWithTheLocationAndUploadedAsAMovement() throws Exception {
        // officerInSavar runs before login, so the location is known before check-in, and the
        // permission is granted on the application it returns.
        shadowOf(officerInSavar()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = (MainActivity) FoSession.login(false).get();
        main.onDrawerClick(null, 2);
        FoSession.idle(5);
        // before check-in only the check-in panel shows: no tiles, no check-out
        assertFalse(main.findViewById(R.id.rv_process).isShown());
        assertFalse(main.findViewById(R.id.image_button_check_out).isShown());
        main.findViewById(R.id.image_view_check_in).performClick();
        FoSession.idle(5);
        // text_view_yes confirms the check-in prompt opened by the tap above.
        main.findViewById(R.id.text_view_yes).performClick();
        FoSession.idle(10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_process).getVisibility());
        assertTrue(main.findViewById(R.id.rv_process).isShown());
        assertFalse(main.findViewById(R.id.image_view_check_in).isShown());
        // the samity form and its map start from this place
        assertEquals("23.8583", PrefManager.getInstance(main).getString(PrefManager.sCurrentLatitude));

        main.findViewById(R.id.image_button_check_out).performClick();
        FoSession.idle(5);
        main.findViewById(R.id.text_view_yes).performClick();
        FoSession.idle(10);
        assertEquals(View.GONE, main.findViewById(R.id.layout_process).getVisibility());
        // Exactly one LocationData record holds the check-in latitude, and after check-out its
        // check-out time is not empty.
        List<LocationData> stored = new LocationDataRepositoryImpl().getAllLocationData();
        assertEquals(1, stored.size());
        assertEquals("23.8583", stored.get(0).getLat());
        assertFalse(stored.get(0).getCheckOutTime().isEmpty());

        // The stub may already hold movement rows, so the new movement is expected at index
        // seeded, with the count one higher.
        int seeded = StubServer.rows("fo_movement").size();
        FoSession.upload(main);
        JsonArray movements = StubServer.rows("fo_movement");
        assertEquals(seeded + 1, movements.size());
        JsonObject movement = movements.get(seeded).getAsJsonObject();
        assertEquals("23.8583", movement.get("lat").getAsString());
        assertEquals(stored.get(0).getCheckOutTime(), movement.get("check_out_time").getAsString());
        // After a successful upload the local location data is emptied.
        assertEquals(0, new LocationDataRepositoryImpl().getAllLocationData().size());
    }

    /** Without the location permission, check-in asks for it and checks in once it is granted. */
    @Test
    public void checkInAsksForTheLocationPermissionAndGoesOnOnceGranted() throws Exception {
        Application app = officerInSavar();
        MainActivity main = (MainActivity) FoSession.login(false).get();
        main.onDrawerClick(null, 2);
        FoSession.idle(5);
        main.findViewById(R.id.image_view_check_in).performClick();
        FoSession.idle(5);
        main.findViewById(R.id.text_view_yes).performClick();
        FoSession.idle(5);
        // The last permission request is kept so that its request code and permissions can be
        // passed back unchanged.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The permission is granted on the application before the callback is called, so
        // permission checks made inside it succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        FoSession.idle(10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_process).getVisibility());
    }

    /** The GPS knows the officer is in Savar. */
    private static Application officerInSavar() {
        // The shadow location manager enables the GPS provider and sets its last known location at
        // latitude 23.8583 and longitude 90.2667.
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.8583);
        here.setLongitude(90.2667);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return app;
    }
}
