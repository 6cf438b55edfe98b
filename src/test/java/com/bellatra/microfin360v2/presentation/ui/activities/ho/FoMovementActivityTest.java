/*
 * Checks the field-officer movement screen, reached from a head-office login, against a stub
 * server. Play services draw no map in the test, so map and factory calls go to dynamic proxies
 * that note each marker title and count each clear, and the test reads those records instead of a
 * drawn map. Proxies are wired in and the map is handed over before the activity's lifecycle runs.
 * The test waits for the first loads, filters by branch, officer and a date range through the
 * filter dialog, then waits for the markers that match.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.dialog.FilterDialog;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field-officer movement screen and its filter. Play services draw no map here, so the map
 * handed to the screen keeps the titles of the markers it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class FoMovementActivityTest {

    /**
     * Written by the proxy's handler as markers are added and emptied on each clear, and read by
     * the waits.
     */
    private final List<String> mMarkers = new ArrayList<>();
    /**
     * Counts clear() calls on the map proxy; the first wait needs two.
     */
    private int mClears;

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void filterShowsTheMovementsOfTheChosenBranchOfficerAndDays() throws Exception {
        // The server address goes into a system property before login, so every later request
        // reaches the stub server.
        System.setProperty("microfin.server", StubServer.start());
        MainActivity main = HoSession.login();
        HoSession.tapRow((RecyclerView) main.findViewById(R.id.rv_drawer), 7);
        ActivityController<FoMovementActivity> controller = Robolectric.buildActivity(FoMovementActivity.class, HoSession.nextIntent(main));
        // Proxies go to both factories before the map is handed over, so camera updates and marker
        // icons built by the screen reach a proxy.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) fake(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza((zze) fake(zze.class));
        // The map goes to the activity from get() before setup(), so it is already set when the
        // screen's loads run.
        controller.get().onMapReady(new GoogleMap((IGoogleMapDelegate) fake(IGoogleMapDelegate.class)));
        final FoMovementActivity activity = controller.setup().get();
        // nobody has moved today: the first loads clear the map
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled until the branch spinner has its 3 entries and the map has been cleared
                // twice, since no movement exists for today.
                return ((Spinner) activity.findViewById(R.id.spinner_branch)).getCount() == 3 && mClears == 2;
            }
        });

        // The filter dialog is found as the last shown dialog of its type, since other dialogs may
        // have been shown before it.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Dialog filter = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            filter = dialog instanceof FilterDialog ? dialog : filter;
        }
        // Each choice waits for the spinner to fill: the branch spinner with 3 items, the officer
        // spinner with 2, which it holds once a branch is chosen.
        choose((Spinner) filter.findViewById(R.id.spinner_branch), 3, 1);
        choose((Spinner) filter.findViewById(R.id.spinner_fo), 2, 1);
        pickDate(filter, R.id.text_view_date_from);
        pickDate(filter, R.id.text_view_date_to);
        // Both dates are set the same way, so the end of the range reads 2024-06-01.
        assertEquals("2024-06-01", ((TextView) filter.findViewById(R.id.text_view_date_to)).getText().toString());
        filter.findViewById(R.id.button_filter).performClick();

        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled until the only marker left after the filter's clear carries the chosen
                // officer's title.
                return mMarkers.equals(Collections.singletonList("Rahim Uddin"));
            }
        });
    }

    /** Waits for the spinner's items, then selects one. */
    private void choose(final Spinner spinner, final int count, int position) throws Exception {
        // The spinner fills after a load, so the selection waits for the expected count before it
        // is made.
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return spinner.getCount() == count;
            }
        });
        spinner.setSelection(position);
        // Idling the main looper delivers the selection's callbacks before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date field and sets 1 June 2024 in the picker it opens. */
    private void pickDate(Dialog filter, int field) {
        filter.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is June and the picker holds 1 June 2024.
        picker.updateDate(2024, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A stand-in for a map service interface: keeps the marker titles, answers defaults. */
    private Object fake(Class<?> type) {
        // Every method of the interface goes to one handler that records and answers by name and
        // return type.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("addMarker")) {
                    // Only the title of each marker's options is kept, in the order the markers
                    // are added.
                    mMarkers.add(((MarkerOptions) args[0]).getTitle());
                } else if (method.getName().equals("clear")) {
                    mMarkers.clear();
                    mClears++;
                }
                Class<?> result = method.getReturnType();
                // An interface result gets another proxy of that interface, so calls made on what
                // the map returns reach a proxy rather than null.
                if (result.isInterface()) {
                    return fake(result);
                }
                // A primitive result gets its default by reading a new one-element array, e.g. an
                // int array yields 0 and a boolean array false; void and other types get null.
                return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
            }
        });
    }
}
